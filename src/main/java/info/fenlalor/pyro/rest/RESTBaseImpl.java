/*
 * Holds an id and a runtimeType for REST payloads, and its equality and hash rest on the id alone.
 */
package info.fenlalor.pyro.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RESTBaseImpl implements RESTBaseType {
    private long id;
    private String runtimeType;

    @JsonProperty("id")
    public long getId() {return id;}
    @JsonProperty("id")
    public void setId(final long id){ this.id = id; }

    @JsonProperty("runtimeType")
    public String getRuntimeType() {return runtimeType;}
    @JsonProperty("runtimeType")
    public void setRuntimeType(final String runtimeType){ this.runtimeType = runtimeType; }

    @Override
    public int hashCode() {
        return Long.hashCode(this.getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) { return true; }
        // Because isInstance is checked on this object's runtime class, a subclass instance can
        // equal its parent while the reverse comparison returns false.
        if (!this.getClass().isInstance(obj) ) { return false; }

        final RESTBaseType baseObj = (RESTBaseType)obj;
        // A negative id never matches another object: two instances with id -1 are unequal, while
        // two with id 7 are equal and share Long.hashCode(7).
        return (this.getId() >= 0 && baseObj.getId() >= 0)
                && this.getId() == baseObj.getId();
    }
}
