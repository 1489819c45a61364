/*
 * Carries a single ticket string as the JSON property "ticket"; the class-level Jackson filter id
 * lets a registered filter choose which properties are written.
 */
package info.fenlalor.pyro.sync.ticket;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonFilter("PYRO_Selective_Filter")
public class TicketMessage {

    private String ticket;

    @JsonProperty("ticket")
    public String getTicket() {
        return ticket;
    }

    @JsonProperty("ticket")
    public void setTicket(final String ticket) {
        this.ticket = ticket;
    }
}
