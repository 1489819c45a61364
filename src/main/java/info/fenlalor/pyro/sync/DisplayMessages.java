/*
 * Holds a list of DisplayMessage objects that Jackson reads and writes under the JSON key
 * messages.
 */
package info.fenlalor.pyro.sync;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedList;
import java.util.List;

public class DisplayMessages {
    private List<DisplayMessage> messages;

    public DisplayMessages() {
        // The list starts empty, so a fresh object serializes with an empty list instead of null.
        this.messages = new LinkedList<>();
    }

    @JsonProperty("messages")
    public List<DisplayMessage> getMessages() {
        return this.messages;
    }

    @JsonProperty("messages")
    public void setMessages(final List<DisplayMessage> messages) {
        this.messages = messages;
    }
}
