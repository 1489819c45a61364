/*
 * Builds the REST form of one editor grid area: its position, its size and the widgets it shows,
 * each widget converted through the shared object cache. fromEntity registers the result in the
 * cache first, then fills the fields from the entity's getters.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroEditorGridItemDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;
import java.util.List;
import java.util.stream.Collectors;

/**
 * An area of an editor grid, with the widgets it shows as tabs.
 */
public class PyroEditorGridItem extends RESTBaseImpl {

    /**
     * Position and size are whole numbers copied from the entity; no range is checked here.
     */
    private long x;

    private long y;

    private long width;

    private long height;

    /**
     * fromEntity fills this with a new list; setwidgets keeps the given list itself.
     */
    private List<PyroEditorWidget> widgets;

    @JsonProperty("x")
    public long getx() {
        return x;
    }

    @JsonProperty("x")
    public void setx(final long x) {
        this.x = x;
    }

    @JsonProperty("y")
    public long gety() {
        return y;
    }

    @JsonProperty("y")
    public void sety(final long y) {
        this.y = y;
    }

    @JsonProperty("width")
    public long getwidth() {
        return width;
    }

    @JsonProperty("width")
    public void setwidth(final long width) {
        this.width = width;
    }

    @JsonProperty("height")
    public long getheight() {
        return height;
    }

    @JsonProperty("height")
    public void setheight(final long height) {
        this.height = height;
    }

    @JsonProperty("widgets")
    public List<PyroEditorWidget> getwidgets() {
        return widgets;
    }

    @JsonProperty("widgets")
    public void setwidgets(final List<PyroEditorWidget> widgets) {
        this.widgets = widgets;
    }

    /**
     * A cached object for this entity is returned as is; the cache must not be null, because it is
     * used without a check.
     */
    public static PyroEditorGridItem fromEntity(final PyroEditorGridItemDB entity, ObjectCache objectCache) {
        if (objectCache.containsRestTo(entity)) {
            return (PyroEditorGridItem) objectCache.getRestTo(entity);
        }
        final PyroEditorGridItem result = new PyroEditorGridItem();
        objectCache.putRestTo(entity, result);
        result.setId(entity.id);
        result.setx(entity.getX());
        result.sety(entity.getY());
        result.setwidth(entity.getWidth());
        result.setheight(entity.getHeight());
        // Widgets keep the entity's order, and a widget already converted for the grid comes back
        // as the same object.
        result.setwidgets(entity.getWidgets().stream()
                .map(widget -> PyroEditorWidget.fromEntity(widget, objectCache)).collect(Collectors.toList()));
        return result;
    }
}
