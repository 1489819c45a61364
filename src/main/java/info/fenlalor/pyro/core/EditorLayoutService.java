package info.fenlalor.pyro.core;

import entity.core.PyroEditorGridDB;
import entity.core.PyroEditorGridItemDB;
import entity.core.PyroEditorWidgetDB;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;

/**
 * Arranges the areas and widgets of editor grids.
 */
@ApplicationScoped
public class EditorLayoutService {

    /**
     * The editor's widgets: the key names the front end's view, the tab is its title.
     */
    private enum Widget {
        CANVAS("Canvas"),
        PALETTE("Palette"),
        PROPERTIES("Properties"),
        CHECK("Checks"),
        COMMAND_HISTORY("Command History"),
        ACTIVE_USERS("Active Users");

        final String tab;

        Widget(String tab) {
            this.tab = tab;
        }

        /**
         * For example, COMMAND_HISTORY gives command_history.
         */
        String key() {
            return name().toLowerCase();
        }
    }

    /**
     * Replaces the areas and widgets of a grid with the arrangement of a layout (on a grid
     * 12 columns wide); the widgets the layout places in no area are available.
     */
    public void setLayout(PyroEditorGridDB grid, EditorGridLayout layout) {
        // Copies are needed because clearing empties the grid's own collections, and their entries
        // still have to be deleted afterwards.
        List<PyroEditorGridItemDB> areas = new ArrayList<>(grid.getItems());
        List<PyroEditorWidgetDB> widgets = new ArrayList<>(grid.getAvailableWidgets());
        grid.getItems().clear();
        grid.getAvailableWidgets().clear();
        areas.forEach(PyroEditorGridItemDB::delete);
        widgets.forEach(PyroEditorWidgetDB::delete);

        // Each widget placed is taken out of this set, and whatever remains is created as
        // available at the end. That way every widget exists exactly once.
        Set<Widget> left = EnumSet.allOf(Widget.class);
        // Coordinates are columns and rows, with heights summing to 12. In COMPLETE, columns 0-2,
        // 2-9 and 9-12 fill rows 0-9 above a full-width strip from row 9 to 12. Any layout not
        // named here gets the default.
        switch (layout) {
            case MINIMAL:
                place(grid, left, 0, 0, 9, 12, Widget.CANVAS);
                place(grid, left, 9, 0, 3, 12, Widget.PALETTE, Widget.PROPERTIES);
                break;
            case MAXIMUM_CANVAS:
                place(grid, left, 0, 0, 12, 12, Widget.CANVAS);
                break;
            case COMPLETE:
                place(grid, left, 0, 0, 2, 9, Widget.PALETTE);
                place(grid, left, 2, 0, 7, 9, Widget.CANVAS);
                place(grid, left, 9, 0, 3, 9, Widget.PROPERTIES, Widget.ACTIVE_USERS);
                place(grid, left, 0, 9, 12, 3, Widget.CHECK, Widget.COMMAND_HISTORY);
                break;
            default:
                place(grid, left, 0, 0, 2, 12, Widget.PALETTE);
                place(grid, left, 2, 0, 7, 12, Widget.CANVAS);
                place(grid, left, 9, 0, 3, 12, Widget.PROPERTIES, Widget.CHECK);
        }
        for (Widget widget : left) {
            createWidget(grid, null, widget.tab, widget.key());
        }
    }

    private void place(PyroEditorGridDB grid, Set<Widget> left, long x, long y, long width, long height, Widget... widgets) {
        PyroEditorGridItemDB area = createGridArea(grid, x, y, width, height);
        for (Widget widget : widgets) {
            createWidget(grid, area, widget.tab, widget.key());
            left.remove(widget);
        }
    }

    /**
     * A new empty area of the grid.
     */
    public PyroEditorGridItemDB createGridArea(PyroEditorGridDB grid, Long x, Long y, Long width, Long height) {
        PyroEditorGridItemDB area = new PyroEditorGridItemDB();
        area.setX(x);
        area.setY(y);
        area.setWidth(width);
        area.setHeight(height);
        // The area is persisted before it joins the grid.
        area.persist();
        grid.getItems().add(area);
        return area;
    }

    /**
     * A new widget in an area of the grid, or available in the grid where the area is null.
     */
    public PyroEditorWidgetDB createWidget(PyroEditorGridDB grid, PyroEditorGridItemDB area, String tab, String key) {
        PyroEditorWidgetDB widget = new PyroEditorWidgetDB();
        widget.setTab(tab);
        widget.setKey(key);
        widget.persist();
        (area == null ? grid.getAvailableWidgets() : area.getWidgets()).add(widget);
        return widget;
    }
}
