/*
 * Builds the REST form of an editor grid from its entity, converting its items and its unplaced
 * widgets through one shared object cache.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroEditorGridDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The editor layout of a user: its areas, and the widgets in no area.
 */
public class PyroEditorGrid extends RESTBaseImpl {

    private List<PyroEditorGridItem> items;

    private List<PyroEditorWidget> availableWidgets;

    @JsonProperty("items")
    public List<PyroEditorGridItem> getitems() {
        return items;
    }

    @JsonProperty("items")
    public void setitems(final List<PyroEditorGridItem> items) {
        this.items = items;
    }

    @JsonProperty("availableWidgets")
    public List<PyroEditorWidget> getavailableWidgets() {
        return availableWidgets;
    }

    @JsonProperty("availableWidgets")
    public void setavailableWidgets(final List<PyroEditorWidget> availableWidgets) {
        this.availableWidgets = availableWidgets;
    }

    /**
     * Needs a non-null cache, because containsRestTo is called on it without a check; a grid that
     * is already cached is returned as is.
     */
    public static PyroEditorGrid fromEntity(final PyroEditorGridDB entity, ObjectCache objectCache) {
        if (objectCache.containsRestTo(entity)) {
            return (PyroEditorGrid) objectCache.getRestTo(entity);
        }
        final PyroEditorGrid result = new PyroEditorGrid();
        // Registered before the children are converted, so any lookup of this grid during that
        // conversion finds this instance.
        objectCache.putRestTo(entity, result);
        result.setId(entity.id);
        // Items and available widgets share the cache, so a widget entity reached through both
        // lists becomes one REST object: a widget held by item 1 and also listed in
        // availableWidgets is the same instance in both places.
        result.setitems(entity.getItems().stream()
                .map(item -> PyroEditorGridItem.fromEntity(item, objectCache)).collect(Collectors.toList()));
        result.setavailableWidgets(entity.getAvailableWidgets().stream()
                .map(widget -> PyroEditorWidget.fromEntity(widget, objectCache)).collect(Collectors.toList()));
        return result;
    }
}
