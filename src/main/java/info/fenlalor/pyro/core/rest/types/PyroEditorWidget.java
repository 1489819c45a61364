/*
 * Maps a widget entity to a REST object holding its id, tab and key, with one REST object per
 * entity in a given object cache.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroEditorWidgetDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;

public class PyroEditorWidget extends RESTBaseImpl {

    private String tab;

    private String key;

    @JsonProperty("tab")
    public String gettab() {
        return tab;
    }

    @JsonProperty("tab")
    public void settab(final String tab) {
        this.tab = tab;
    }

    @JsonProperty("key")
    public String getkey() {
        return key;
    }

    @JsonProperty("key")
    public void setkey(final String key) {
        this.key = key;
    }

    /**
     * Returns the cached object for the entity if there is one; otherwise registers the new object
     * before copying tab and key from the entity's getters.
     */
    public static PyroEditorWidget fromEntity(final PyroEditorWidgetDB entity, ObjectCache objectCache) {
        if (objectCache.containsRestTo(entity)) {
            return (PyroEditorWidget) objectCache.getRestTo(entity);
        }
        final PyroEditorWidget result = new PyroEditorWidget();
        objectCache.putRestTo(entity, result);
        result.setId(entity.id);
        result.settab(entity.getTab());
        result.setkey(entity.getKey());
        return result;
    }
}
