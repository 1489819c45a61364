/*
 * Serves GET /ecore/ to users in the role "user". It loads the external libraries whose userId is
 * the caller's id and returns them as a tree with up to three levels. One map is shared by the
 * whole response, and TreeViewNodeRest.fromEntity returns the node already stored for an entity,
 * so an entity reached twice yields the same node object. Only activities are marked draggable. A
 * library's label is its filename, an activity library's label is the fixed text
 * "ExternalActivityLibrary", and an activity's label is its name.
 */
package info.fenlalor.pyro.plugin.controller;

import entity.core.PyroUserDB;
import entity.externallibrary.ExternalActivityDB;
import entity.externallibrary.ExternalActivityLibraryDB;
import entity.externallibrary.ExternalLibraryDB;
import info.fenlalor.pyro.core.ExternalLibraryController;
import info.fenlalor.pyro.plugin.rest.TreeViewNodeRest;
import info.fenlalor.pyro.plugin.rest.TreeViewRest;
import info.fenlalor.pyro.rest.ObjectCache;
import io.quarkus.hibernate.orm.panache.PanacheEntity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * The external libraries of the signed-in user as a tree: each library with its activity libraries and
 * activities; an activity may be dragged into a swimlane of a diagram.
 */
@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/ecore")
@RequestScoped
public class EcoreRestController {

    @Inject
    ExternalLibraryController externalLibraryController;

    @Inject
    ObjectCache objectCache;

    @GET
    @Path("/")
    @RolesAllowed("user")
    public Response load(@Context SecurityContext securityContext) {
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Panache's field and value form selects the rows whose userId equals the subject's id. If
        // there are none, the response is a tree with an empty layer.
        List<ExternalLibraryDB> libraries = ExternalLibraryDB.list("userId", subject.id);
        return Response.ok(buildResponseExternalLibrary(libraries)).build();
    }

    public TreeViewRest buildResponseExternalLibrary(List<ExternalLibraryDB> libraries) {
        // The map lives for this response only, so nodes are never shared across requests.
        Map<PanacheEntity, TreeViewNodeRest> cache = new HashMap<>();
        TreeViewRest result = new TreeViewRest();
        result.setlayer(libraries.stream().map(l -> buildResponseExternalLibrary(l, cache)).collect(Collectors.toList()));
        return result;
    }

    /**
     * A library's children list its activity libraries first, then the activities that sit
     * directly under the library.
     */
    public TreeViewNodeRest buildResponseExternalLibrary(ExternalLibraryDB library, Map<PanacheEntity, TreeViewNodeRest> cache) {
        TreeViewNodeRest result = TreeViewNodeRest.fromEntity(library, library.getFilename(), false, cache);
        result.setchildren(Stream.concat(
                library.getLibraries().stream().map(e -> buildResponseExternalActivityLibrary(e, cache)),
                library.getActivities().stream().map(e -> buildResponseExternalActivity(e, cache)))
                .collect(Collectors.toList()));
        return result;
    }

    /**
     * Takes a PanacheEntity and casts it, so anything other than an ExternalActivityLibraryDB
     * fails with a ClassCastException.
     */
    public TreeViewNodeRest buildResponseExternalActivityLibrary(PanacheEntity entity, Map<PanacheEntity, TreeViewNodeRest> cache) {
        ExternalActivityLibraryDB library = (ExternalActivityLibraryDB) entity;
        TreeViewNodeRest result = TreeViewNodeRest.fromEntity(library, "ExternalActivityLibrary", false, cache);
        result.setchildren(library.getActivities().stream().map(e -> buildResponseExternalActivity(e, cache)).collect(Collectors.toList()));
        return result;
    }

    /**
     * Activity nodes are leaves: no children are set, so they keep the empty default list.
     */
    public TreeViewNodeRest buildResponseExternalActivity(PanacheEntity entity, Map<PanacheEntity, TreeViewNodeRest> cache) {
        return TreeViewNodeRest.fromEntity(entity, ((ExternalActivityDB) entity).getName(), true, cache);
    }
}
