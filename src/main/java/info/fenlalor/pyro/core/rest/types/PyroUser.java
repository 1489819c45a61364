/*
 * Maps a user entity to a REST object exposing its id and user name.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroUserDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;

public class PyroUser extends RESTBaseImpl {

    private String username;

    @JsonProperty("username")
    public String getusername() {
        return username;
    }

    @JsonProperty("username")
    public void setusername(final String username) {
        this.username = username;
    }

    /**
     * Creates a new object on each call without reading or filling the cache, so two calls for one
     * user give two instances.
     */
    public static PyroUser fromEntity(final PyroUserDB entity, ObjectCache objectCache) {
        final PyroUser result = new PyroUser();
        result.setId(entity.id);
        result.setusername(entity.username);
        return result;
    }
}
