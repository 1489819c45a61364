/*
 * Lists and renames the caller's FlowGraph diagrams, and holds checkPermission, which
 * FlowGraphDiagramController and PyroFileController call before anything else. A rename is sent
 * over GraphModelWebSocket to the clients open on that diagram, and the same REST object is the
 * answer. As a singleton it serves every request with the same injected collaborators.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroGraphModelPermissionVectorDB;
import entity.core.PyroUserDB;
import entity.flowgraph.FlowGraphDiagramDB;
import info.fenlalor.pyro.core.graphmodel.GraphModel;
import info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.sync.GraphModelWebSocket;
import info.fenlalor.pyro.sync.WebSocketMessage;
import java.util.List;
import java.util.stream.Collectors;
import javax.annotation.security.RolesAllowed;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.ForbiddenException;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/graphModels")
@Singleton
public class GraphModelController {

    @Inject
    FlowGraphDiagramController flowgraphdiagramController;

    @Inject
    GraphModelWebSocket graphModelWebSocket;

    @Inject
    ObjectCache objectCache;

    @GET
    @Path("/")
    @RolesAllowed("user")
    public Response listGraphModels(@Context SecurityContext securityContext) {
        checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Only diagrams whose user id is the caller's are listed; each is converted with
        // fromEntityProperties, as in updateGraphModel.
        List<FlowGraphDiagramDB> diagrams = FlowGraphDiagramDB.find("userId", subject.id).list();
        return Response.ok(diagrams.stream()
                .map(d -> FlowGraphDiagram.fromEntityProperties(d, objectCache))
                .collect(Collectors.toList())).build();
    }

    /**
     * Renames a graph model; the clients open on it are told.
     */
    @PUT
    @Path("/")
    @RolesAllowed("user")
    public Response updateGraphModel(@Context SecurityContext securityContext, GraphModel graphModel) {
        checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // The body's id chooses the diagram, and getOwnDiagram refuses it with 404 or 403 before
        // anything changes.
        FlowGraphDiagramDB diagram = FlowGraphDiagramController.getOwnDiagram(subject, graphModel.getId());
        // Only the file name is taken from the body; the extension and the elements stay as they
        // are.
        diagram.setFilename(graphModel.getfilename());
        diagram.persist();
        FlowGraphDiagram result = FlowGraphDiagram.fromEntityProperties(diagram, objectCache);
        graphModelWebSocket.send(diagram.id, WebSocketMessage.fromEntity(subject.id, result));
        return Response.ok(result).build();
    }

    /**
     * Refuses a caller who is no user or whose permission vectors leave out FlowGraph diagrams.
     */
    public void checkPermission(SecurityContext securityContext) {
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Permission means at least one permission vector row for this user and the FlowGraph
        // diagram type; a count of zero, or no current user, gives 403.
        if (subject == null || PyroGraphModelPermissionVectorDB.count("userId = ?1 and graphModelType = ?2",
                subject.id, PyroGraphModelPermissionVectorDB.FLOW_GRAPH_DIAGRAM) == 0) {
            throw new ForbiddenException();
        }
    }
}
