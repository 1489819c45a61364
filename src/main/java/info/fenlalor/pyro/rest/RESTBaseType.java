/*
 * Contract for REST objects identified by a long JSON "id"; @JsonIdentityInfo makes Jackson write
 * an object that appears again in the same graph as a reference instead of repeating it.
 */
package info.fenlalor.pyro.rest;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.voodoodyne.jackson.jsog.JSOGGenerator;

@JsonIdentityInfo(generator = JSOGGenerator.class)
public interface RESTBaseType {
    @JsonProperty("id")
    long getId();
    @JsonProperty("id")
    void setId(final long id);
}
