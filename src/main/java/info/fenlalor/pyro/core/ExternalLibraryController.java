/*
 * Handles the caller's external libraries over REST: creating one from activities sent by the
 * client, loading it, and removing it together with the diagram nodes that use its activities.
 * Each endpoint first calls the GraphModelController's permission check on the security context,
 * then works on the current user's libraries, with getOwnLibrary deciding between 404 and 403. The
 * package-level holdsActivity and getOwnLibrary are static and keep no state, so other classes of
 * the package can call them.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroUserDB;
import entity.externallibrary.ExternalActivityDB;
import entity.externallibrary.ExternalActivityLibraryDB;
import entity.externallibrary.ExternalLibraryDB;
import entity.flowgraph.FlowGraphDiagramDB;
import info.fenlalor.pyro.core.rest.types.CreateEcore;
import info.fenlalor.pyro.externallibrary.rest.ExternalActivity;
import info.fenlalor.pyro.externallibrary.rest.ExternalLibrary;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.sync.GraphModelWebSocket;
import io.quarkus.hibernate.orm.panache.PanacheEntity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.ForbiddenException;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * The external libraries of the signed-in user: the contents of Ecore files whose activities the ExternalActivity
 * nodes of a FlowGraph diagram use.
 */
@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/externalLibrary")
@RequestScoped
public class ExternalLibraryController {

    @Inject
    GraphModelController graphModelController;

    @Inject
    GraphModelWebSocket graphModelWebSocket;

    @Inject
    ObjectCache objectCache;

    /**
     * Creates a library of the caller's holding one activity library with the activities sent.
     */
    @POST
    @Path("/")
    @RolesAllowed("user")
    public Response createEcore(@Context SecurityContext securityContext, CreateEcore ecore) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // The activities are persisted one by one and added to a new activity library, which is
        // persisted before the outer library that holds it; an empty activity list yields an
        // activity library with no activities.
        ExternalActivityLibraryDB activityLibrary = new ExternalActivityLibraryDB();
        for (ExternalActivity activity : ecore.getactivities()) {
            ExternalActivityDB activityDB = new ExternalActivityDB();
            activityDB.setName(activity.getname());
            activityDB.setDescription(activity.getdescription());
            activityDB.persist();
            activityLibrary.addActivities(activityDB);
        }
        activityLibrary.persist();
        ExternalLibraryDB library = new ExternalLibraryDB();
        library.setUserId(subject.id);
        // The extension is always ecore, whatever filename is sent.
        library.setFilename(ecore.getfilename());
        library.setExtension("ecore");
        library.addLibraries(activityLibrary);
        library.persist();
        return Response.ok(ExternalLibrary.fromEntity(library, objectCache)).build();
    }

    @GET
    @Path("/{id}")
    @RolesAllowed("user")
    public Response load(@Context SecurityContext securityContext, @PathParam("id") long id) {
        graphModelController.checkPermission(securityContext);
        ExternalLibraryDB library = getOwnLibrary(PyroUserDB.getCurrentUser(securityContext), id);
        return Response.ok(ExternalLibrary.fromEntity(library, objectCache)).build();
    }

    /**
     * Removes the library; its parent is the user it belongs to, as there are no folders here. The diagram nodes
     * that use its activities are removed with it, and the clients open on their diagrams are told.
     */
    @DELETE
    @Path("/{id}/{parentId}")
    @RolesAllowed("user")
    public Response removeGraphModel(@Context SecurityContext securityContext, @PathParam("id") long id,
            @PathParam("parentId") long parentId) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        ExternalLibraryDB library = getOwnLibrary(subject, id);
        // parentId must equal the owner's id, which getOwnLibrary has already matched to the
        // caller, so any other parentId answers 404 and nothing is removed.
        if (library.getUserId() != parentId) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // The LinkedHashMap keeps each using node once, in the order found, and pairs it with the
        // diagram of the swimlane that contains it.
        Map<PanacheEntity, FlowGraphDiagramDB> nodes = new LinkedHashMap<>();
        for (PanacheEntity activity : library.allActivities()) {
            // Finds the diagram nodes whose activity_ExternalActivity field is this library
            // activity.
            List<entity.flowgraph.ExternalActivityDB> using = entity.flowgraph.ExternalActivityDB.list("activity_ExternalActivity", activity);
            for (entity.flowgraph.ExternalActivityDB node : using) {
                nodes.put(node, node.getContainer_Swimlane().getContainer_FlowGraphDiagram());
            }
        }
        // The nodes are removed, and the open diagrams told, before the library is deleted, so no
        // node is left pointing at a deleted activity.
        FlowGraphDiagramController.removeNodes(nodes, subject.id, graphModelWebSocket);
        library.delete();
        return Response.ok().build();
    }

    /**
     * Whether one of the user's libraries holds the library activity.
     */
    static boolean holdsActivity(long userId, PanacheEntity activity) {
        // Scans every library of the user and compares activity ids with equals, so another
        // instance with the same id counts as held; a user with no libraries gets false.
        List<ExternalLibraryDB> libraries = ExternalLibraryDB.list("userId", userId);
        for (ExternalLibraryDB library : libraries) {
            for (PanacheEntity held : library.allActivities()) {
                if (held.id.equals(activity.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The user's library: 404 when there is none with the id, 403 when it is another user's.
     */
    static ExternalLibraryDB getOwnLibrary(PyroUserDB user, long id) {
        // Existence is checked before ownership, so an unknown id answers 404 even to a caller
        // without a user, while a null user otherwise answers 403.
        ExternalLibraryDB library = ExternalLibraryDB.findById(id);
        if (library == null) {
            throw new NotFoundException();
        }
        if (user == null || library.getUserId() != user.id) {
            throw new ForbiddenException();
        }
        return library;
    }
}
