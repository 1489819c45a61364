/*
 * Exposes a settings entity's style as a JSON property.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroSettingsDB;
import entity.core.PyroStyleDB;
import info.fenlalor.pyro.rest.ObjectCache;

public class PyroSettings {

    /**
     * Holds the style entity itself, which Jackson serializes directly.
     */
    private PyroStyleDB style;

    @JsonProperty("style")
    public PyroStyleDB getstyle() {
        return style;
    }

    @JsonProperty("style")
    public void setstyle(final PyroStyleDB style) {
        this.style = style;
    }

    /**
     * Creates a new object on every call, with no cache lookup or registration.
     */
    public static PyroSettings fromEntity(final PyroSettingsDB entity, ObjectCache objectCache) {
        final PyroSettings result = new PyroSettings();
        result.setstyle(entity.style);
        return result;
    }
}
