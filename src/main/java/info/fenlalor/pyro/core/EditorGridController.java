/*
 * Serves the signed-in user's editor grid over REST: reading it, resizing its areas, switching to
 * a preset layout, and moving widgets between areas and the grid's pool of available widgets.
 * Every call that names a grid id first passes findGrid, which checks the caller and the grid's
 * owner, and every reply is the grid or area rebuilt as its REST type through the shared
 * ObjectCache. Because the class is @Transactional, a NotFoundException or ForbiddenException
 * thrown partway through a call rolls back the changes that call has made so far.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroEditorGridDB;
import entity.core.PyroEditorGridItemDB;
import entity.core.PyroEditorWidgetDB;
import entity.core.PyroUserDB;

import info.fenlalor.pyro.core.rest.types.PyroEditorGrid;
import info.fenlalor.pyro.core.rest.types.PyroEditorGridItem;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.security.ForbiddenException;

import java.util.stream.Stream;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * The editor grid of the signed-in user: the areas of the editor and the widgets they show.
 */
@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/editorGrid")
@RequestScoped
public class EditorGridController {

    @Inject
    EditorLayoutService editorLayoutService;

    @Inject
    ObjectCache objectCache;

    @Inject
    ProjectService projectService;

    @GET
    @Path("/")
    @RolesAllowed("user")
    public Response get(@Context SecurityContext securityContext) {
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        checkPermission(subject);
        // A user without a grid gets one created on first read, rather than that read failing.
        PyroEditorGridDB grid = PyroEditorGridDB.find("userId", subject.id).firstResult();
        if (grid == null) {
            grid = projectService.createEditorGrid(subject);
        }
        return Response.ok(PyroEditorGrid.fromEntity(grid, objectCache)).build();
    }

    /**
     * Takes the positions and sizes of the grid's areas.
     */
    @PUT
    @Path("/{gridId}")
    @RolesAllowed("user")
    public Response update(@Context SecurityContext securityContext, @PathParam("gridId") long gridId, PyroEditorGrid grid) {
        PyroEditorGridDB gridDB = findGrid(securityContext, gridId);
        // Each sent item must be an area of this grid; otherwise findArea throws 404 and the whole
        // update is rolled back. Areas left out of the request keep their values.
        for (PyroEditorGridItem item : grid.getitems()) {
            PyroEditorGridItemDB area = findArea(gridDB, item.getId());
            area.setX(item.getx());
            area.setY(item.gety());
            area.setWidth(item.getwidth());
            area.setHeight(item.getheight());
        }
        return Response.ok(PyroEditorGrid.fromEntity(gridDB, objectCache)).build();
    }

    @PUT
    @Path("/{gridId}/layout/{layout}")
    @RolesAllowed("user")
    public Response setLayout(@Context SecurityContext securityContext, @PathParam("gridId") long gridId, @PathParam("layout") EditorGridLayout layout) {
        PyroEditorGridDB grid = findGrid(securityContext, gridId);
        editorLayoutService.setLayout(grid, layout);
        return Response.ok(PyroEditorGrid.fromEntity(grid, objectCache)).build();
    }

    /**
     * Adds an empty area below the others.
     */
    @POST
    @Path("/{gridId}/areas")
    @RolesAllowed("user")
    public Response createWidgetArea(@Context SecurityContext securityContext, @PathParam("gridId") long gridId) {
        PyroEditorGridDB grid = findGrid(securityContext, gridId);
        // bottom is the largest y plus height over the areas, or 0 for none; areas at y 0 height 9
        // and y 9 height 3 give 12, so the new 4 by 4 area starts at x 0, y 12.
        long bottom = grid.getItems().stream().mapToLong(area -> area.getY() + area.getHeight()).max().orElse(0);
        PyroEditorGridItemDB area = editorLayoutService.createGridArea(grid, 0L, bottom, 4L, 4L);
        return Response.ok(PyroEditorGridItem.fromEntity(area, objectCache)).build();
    }

    /**
     * Removes an area; its widgets become available.
     */
    @DELETE
    @Path("/{gridId}/areas/{areaId}")
    @RolesAllowed("user")
    public Response removeWidgetArea(@Context SecurityContext securityContext, @PathParam("gridId") long gridId, @PathParam("areaId") long areaId) {
        PyroEditorGridDB grid = findGrid(securityContext, gridId);
        PyroEditorGridItemDB area = findArea(grid, areaId);
        // The widgets go to the available list, and the area's own list is emptied, before the
        // area is removed and deleted, so no widget is lost with it.
        grid.getAvailableWidgets().addAll(area.getWidgets());
        area.getWidgets().clear();
        grid.getItems().remove(area);
        area.delete();
        return Response.ok(PyroEditorGrid.fromEntity(grid, objectCache)).build();
    }

    @PUT
    @Path("/{gridId}/widgets/{widgetId}/area/{areaId}")
    @RolesAllowed("user")
    public Response moveWidget(@Context SecurityContext securityContext, @PathParam("gridId") long gridId, @PathParam("widgetId") long widgetId, @PathParam("areaId") long areaId) {
        PyroEditorGridDB grid = findGrid(securityContext, gridId);
        // Widget and area are both looked up before detach, so a wrong id fails with 404 before
        // anything changes; moving a widget to the area it is already in removes it and adds it
        // back.
        PyroEditorWidgetDB widget = findWidget(grid, widgetId);
        PyroEditorGridItemDB area = findArea(grid, areaId);
        detach(grid, widget);
        area.getWidgets().add(widget);
        return Response.ok(PyroEditorGrid.fromEntity(grid, objectCache)).build();
    }

    /**
     * Takes a widget out of its area; it becomes available.
     */
    @DELETE
    @Path("/{gridId}/widgets/{widgetId}")
    @RolesAllowed("user")
    public Response removeWidget(@Context SecurityContext securityContext, @PathParam("gridId") long gridId, @PathParam("widgetId") long widgetId) {
        PyroEditorGridDB grid = findGrid(securityContext, gridId);
        PyroEditorWidgetDB widget = findWidget(grid, widgetId);
        detach(grid, widget);
        grid.getAvailableWidgets().add(widget);
        return Response.ok(PyroEditorGrid.fromEntity(grid, objectCache)).build();
    }

    public void checkPermission(PyroUserDB user) {
        if (user == null) {
            throw new ForbiddenException();
        }
    }

    /**
     * Answers 403 for a null user or for a grid whose userId differs from the user's id.
     */
    public void checkPermission(PyroUserDB user, PyroEditorGridDB grid) {
        checkPermission(user);
        if (grid.getUserId() != user.id) {
            throw new ForbiddenException();
        }
    }

    private PyroEditorGridDB findGrid(SecurityContext securityContext, long gridId) {
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        checkPermission(subject);
        // Order of checks: 403 without a user, 404 for an unknown grid id, then 403 for another
        // user's grid.
        PyroEditorGridDB grid = PyroEditorGridDB.findById(gridId);
        if (grid == null) {
            throw new NotFoundException();
        }
        checkPermission(subject, grid);
        return grid;
    }

    private static PyroEditorGridItemDB findArea(PyroEditorGridDB grid, long areaId) {
        // Only this grid's areas are searched, so the id of another grid's area answers 404.
        return grid.getItems().stream().filter(area -> area.id == areaId).findFirst()
                .orElseThrow(NotFoundException::new);
    }

    private static PyroEditorWidgetDB findWidget(PyroEditorGridDB grid, long widgetId) {
        // A widget is found whether it sits in one of the grid's areas or in its available list.
        return Stream.concat(grid.getItems().stream().flatMap(area -> area.getWidgets().stream()),
                grid.getAvailableWidgets().stream())
                .filter(widget -> widget.id == widgetId).findFirst().orElseThrow(NotFoundException::new);
    }

    private static void detach(PyroEditorGridDB grid, PyroEditorWidgetDB widget) {
        // The widget is removed from every area and from the available list, so it is held nowhere
        // until the caller adds it back.
        grid.getItems().forEach(area -> area.getWidgets().remove(widget));
        grid.getAvailableWidgets().remove(widget);
        // an area's widgets share one join table that holds a widget once: write the removal first
        grid.flush();
    }
}
