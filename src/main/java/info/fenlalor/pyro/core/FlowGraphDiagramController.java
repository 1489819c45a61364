/*
 * Serves FlowGraph diagrams over REST: creating, loading and deleting them, and applying the edit
 * commands that clients send. Each endpoint first calls GraphModelController.checkPermission and
 * then, mostly through getOwnDiagram, checks that the diagram exists (404) and belongs to the
 * caller (403). Edits run through a FlowGraphDiagramCommandExecuter built for the diagram.
 * sendBatch takes the batch of commands it recorded, sends it over GraphModelWebSocket to the
 * clients open on that diagram and returns it as the HTTP answer. Deleting a diagram first
 * removes, in every diagram that holds one, the SubFlowGraph nodes that point to it.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroUserDB;
import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.SubFlowGraphDB;
import graphmodel.IdentifiableElement;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagram;
import info.fenlalor.cinco.product.flowgraph.flowgraph.LabeledTransition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Swimlane;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.core.command.types.Action;
import info.fenlalor.pyro.core.command.types.Command;
import info.fenlalor.pyro.core.command.types.CompoundCommandMessage;
import info.fenlalor.pyro.core.command.types.CreateEdgeCommand;
import info.fenlalor.pyro.core.command.types.CreateNodeCommand;
import info.fenlalor.pyro.core.command.types.Message;
import info.fenlalor.pyro.core.command.types.MoveNodeCommand;
import info.fenlalor.pyro.core.command.types.RemoveEdgeCommand;
import info.fenlalor.pyro.core.command.types.RemoveNodeCommand;
import info.fenlalor.pyro.core.command.types.ResizeNodeCommand;
import info.fenlalor.pyro.core.command.types.UpdateCommand;
import info.fenlalor.pyro.core.rest.types.CreateGraphModel;
import info.fenlalor.pyro.flowgraph.rest.ExternalActivity;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.sync.GraphModelWebSocket;
import info.fenlalor.pyro.sync.WebSocketMessage;
import io.quarkus.hibernate.orm.panache.PanacheEntity;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.BadRequestException;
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

@Transactional
@Produces("application/json")
@Consumes("application/json")
@Path("/flowGraphDiagram")
@RequestScoped
public class FlowGraphDiagramController {

    @Inject
    FileController fileController;

    @Inject
    GraphModelController graphModelController;

    @Inject
    GraphModelWebSocket graphModelWebSocket;

    @Inject
    ObjectCache objectCache;

    @POST
    @Path("/")
    @RolesAllowed("user")
    public Response createGraphModel(@Context SecurityContext securityContext, CreateGraphModel graph) {
        // The permission check comes before anything is persisted, so a refused caller leaves no
        // empty diagram behind.
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        FlowGraphDiagramDB diagram = new FlowGraphDiagramDB();
        // Ownership is the stored user id; getOwnDiagram and removeGraphModel compare against it
        // later.
        diagram.setUserId(subject.id);
        diagram.setFilename(graph.getfilename());
        diagram.setExtension("flowgraph");
        diagram.persist();
        return Response.ok(info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram.fromEntity(diagram, objectCache)).build();
    }

    @GET
    @Path("/{id}")
    @RolesAllowed("user")
    public Response load(@Context SecurityContext securityContext, @PathParam("id") long id) {
        graphModelController.checkPermission(securityContext);
        FlowGraphDiagramDB diagram = getOwnDiagram(PyroUserDB.getCurrentUser(securityContext), id);
        return Response.ok(TypeRegistry.getDBToRest(diagram, objectCache)).build();
    }

    @DELETE
    @Path("/{id}")
    @RolesAllowed("user")
    public Response removeGraphModel(@Context SecurityContext securityContext, @PathParam("id") long id) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Looked up directly rather than through getOwnDiagram, so a foreign diagram is answered
        // from the boolean below as 403 instead of by an exception.
        FlowGraphDiagramDB diagram = FlowGraphDiagramDB.findById(id);
        if (diagram == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        if (removeGraphModel(subject, diagram)) {
            return Response.ok().build();
        }
        return Response.status(Response.Status.FORBIDDEN).build();
    }

    /**
     * Deletes the diagram with its elements, when it is the user's, and tells the clients open on it.
     */
    public boolean removeGraphModel(PyroUserDB user, FlowGraphDiagramDB diagram) {
        return removeGraphModel(user, diagram, true);
    }

    /**
     * Deletes the diagram with its elements, when it is the user's; tells the clients open on it if asked to.
     * The SubFlowGraph nodes that refer to it go with it, and the clients open on their diagrams are told.
     */
    public boolean removeGraphModel(PyroUserDB user, FlowGraphDiagramDB diagram, boolean notify) {
        // A null user or a diagram of another user returns false without touching anything; the
        // REST caller turns that into 403.
        if (user == null || diagram.getUserId() != user.id) {
            return false;
        }
        // The id is read before the diagram is deleted because the "removed" notification below
        // still has to address the diagram's clients.
        long id = diagram.id;
        Map<PanacheEntity, FlowGraphDiagramDB> subFlowGraphs = new LinkedHashMap<>();
        // Finds every SubFlowGraph node that refers to this diagram and maps it to the diagram
        // holding it, either directly or through the Swimlane it sits in. The LinkedHashMap keeps
        // the order of the query.
        for (SubFlowGraphDB node : SubFlowGraphDB.<SubFlowGraphDB>list("subFlowGraph_FlowGraphDiagram", diagram)) {
            subFlowGraphs.put(node, node.getContainer_Swimlane() == null ? node.getContainer_FlowGraphDiagram()
                    : node.getContainer_Swimlane().getContainer_FlowGraphDiagram());
        }
        // The referring nodes are removed, and their diagrams' clients told, before the referred
        // diagram itself is deleted.
        removeNodes(subFlowGraphs, user.id, graphModelWebSocket);
        // The deletion goes through the model element of a fresh executer; that executer's batch
        // is never sent, and the clients get the single "removed" message instead.
        buildExecuter(diagram, null).getGraphModel().delete();
        if (notify) {
            graphModelWebSocket.send(id, WebSocketMessage.fromEntity(user.id, "removed"));
        }
        return true;
    }

    /**
     * Applies the commands a client sends and answers with the commands that were carried out; the other
     * clients open on the diagram receive them too. Elements the message creates may be named by negative ids.
     */
    @POST
    @Path("/{id}/message")
    @RolesAllowed("user")
    public Response receiveMessage(@Context SecurityContext securityContext, @PathParam("id") long id, Message message) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Existence and ownership are checked before the message type, so a bad message on a
        // foreign diagram gives 403, not 400.
        FlowGraphDiagramDB diagram = getOwnDiagram(subject, id);
        // Only a compound message carries a command queue; any other kind is refused with 400.
        if (!(message instanceof CompoundCommandMessage)) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        FlowGraphDiagramCommandExecuter executer = buildExecuter(diagram, securityContext);
        // Maps the ids the client gave to elements created in this message (the command's delegate
        // id) to the created elements. Example: CreateNode with id -1, then CreateEdge from -1 to
        // 5: the edge's source resolves from this map and its target from the diagram.
        Map<Long, IdentifiableElement> created = new HashMap<>();
        try {
            // Commands run in queue order, because a later command may name an element that an
            // earlier one created.
            for (Command command : ((CompoundCommandMessage) message).getCmd().getQueue()) {
                execute(executer, command, created);
            }
        } catch (IllegalArgumentException | ClassCastException e) {
            throw new BadRequestException(e.getMessage());
        }
        // Every change the executer recorded goes to the diagram's clients, and the same message
        // is the answer.
        return Response.ok(sendBatch(executer, id, subject.id, graphModelWebSocket)).build();
    }

    /**
     * Dispatches one command by its class. Every id is resolved through find, so an id that is
     * neither in the diagram nor in created fails with IllegalArgumentException; a command of a
     * class not listed here is skipped.
     */
    private void execute(FlowGraphDiagramCommandExecuter executer, Command command, Map<Long, IdentifiableElement> created) {
        if (command instanceof CreateNodeCommand) {
            CreateNodeCommand cmd = (CreateNodeCommand) command;
            // The cast fails with ClassCastException, and so 400, when the id names an element
            // that cannot contain nodes.
            ModelElementContainer container = (ModelElementContainer) find(executer, cmd.getContainerId(), created);
            IdentifiableElement node = createNode(executer, cmd, container);
            // The client's id for the node, possibly negative, now resolves to the real element
            // for the rest of the message.
            created.put(cmd.getDelegateId(), node);
        } else if (command instanceof CreateEdgeCommand) {
            CreateEdgeCommand cmd = (CreateEdgeCommand) command;
            Node source = (Node) find(executer, cmd.getSourceId(), created);
            Node target = (Node) find(executer, cmd.getTargetId(), created);
            IdentifiableElement edge;
            // The edge type chooses the executer method, and the command's REST element must be of
            // the matching class, or the cast fails.
            if (TypeRegistry.TRANSITION.equals(cmd.getType())) {
                edge = executer.createTransition(source, target, cmd.getPositions(),
                        (info.fenlalor.pyro.flowgraph.rest.Transition) cmd.getElement());
            } else if (TypeRegistry.LABELED_TRANSITION.equals(cmd.getType())) {
                edge = executer.createLabeledTransition(source, target, cmd.getPositions(),
                        (info.fenlalor.pyro.flowgraph.rest.LabeledTransition) cmd.getElement());
            } else {
                throw new IllegalArgumentException("unknown edge type " + cmd.getType());
            }
            created.put(cmd.getDelegateId(), edge);
        } else if (command instanceof MoveNodeCommand) {
            // The long coordinates and sizes are narrowed with (int), which keeps only the low 32
            // bits: 4294967396 becomes 100.
            MoveNodeCommand cmd = (MoveNodeCommand) command;
            ((Node) find(executer, cmd.getDelegateId(), created)).moveTo(
                    (ModelElementContainer) find(executer, cmd.getContainerId(), created), (int) cmd.getX(), (int) cmd.getY());
        } else if (command instanceof ResizeNodeCommand) {
            ResizeNodeCommand cmd = (ResizeNodeCommand) command;
            ((Node) find(executer, cmd.getDelegateId(), created)).resize((int) cmd.getWidth(), (int) cmd.getHeight());
        } else if (command instanceof RemoveNodeCommand || command instanceof RemoveEdgeCommand) {
            ((ModelElement) find(executer, command.getDelegateId(), created)).delete();
        } else if (command instanceof UpdateCommand) {
            // The element is found by the id inside the update's element, not by the command's
            // delegate id.
            update(find(executer, ((UpdateCommand) command).getElement().getId(), created), ((UpdateCommand) command).getElement());
        }
    }

    private IdentifiableElement createNode(FlowGraphDiagramCommandExecuter executer, CreateNodeCommand cmd, ModelElementContainer container) {
        // Position and size are passed to the executer as the command carries them, with no range
        // check here.
        long x = cmd.getX(), y = cmd.getY(), w = cmd.getWidth(), h = cmd.getHeight();
        // String.valueOf turns a null type into "null", so the switch reaches default and throws
        // IllegalArgumentException rather than a NullPointerException.
        switch (String.valueOf(cmd.getType())) {
            case TypeRegistry.START:
                return executer.createStart(x, y, w, h, container, (info.fenlalor.pyro.flowgraph.rest.Start) cmd.getElement());
            case TypeRegistry.END:
                return executer.createEnd(x, y, w, h, container, (info.fenlalor.pyro.flowgraph.rest.End) cmd.getElement());
            case TypeRegistry.ACTIVITY:
                return executer.createActivity(x, y, w, h, container, (info.fenlalor.pyro.flowgraph.rest.Activity) cmd.getElement());
            case TypeRegistry.SWIMLANE:
                return executer.createSwimlane(x, y, w, h, container, (info.fenlalor.pyro.flowgraph.rest.Swimlane) cmd.getElement());
            case TypeRegistry.SUB_FLOW_GRAPH:
                // The prime id names the diagram the SubFlowGraph will point to; it must exist and
                // have the same owner as the diagram being edited, or the request gets 400.
                FlowGraphDiagramDB sub = FlowGraphDiagramDB.findById(cmd.getPrimeId());
                if (sub == null || sub.getUserId() != executer.getGraphModel().getDelegate().getUserId()) {
                    throw new IllegalArgumentException("no diagram " + cmd.getPrimeId());
                }
                // The referred diagram is wrapped as a model object bound to this executer before
                // it is handed to the new node.
                return executer.createSubFlowGraph(x, y, w, h, container, (FlowGraphDiagram) TypeRegistry.getDBToApi(sub, executer),
                        (info.fenlalor.pyro.flowgraph.rest.SubFlowGraph) cmd.getElement());
            case TypeRegistry.EXTERNAL_ACTIVITY:
                // The prime id names an external library activity; it must exist and
                // ExternalLibraryController.holdsActivity must accept it for the diagram's owner.
                PanacheEntity activity = TypeRegistry.findById(TypeRegistry.EXTERNAL_LIBRARY_ACTIVITY, cmd.getPrimeId());
                if (activity == null || !ExternalLibraryController.holdsActivity(executer.getGraphModel().getDelegate().getUserId(), activity)) {
                    throw new IllegalArgumentException("no library activity " + cmd.getPrimeId());
                }
                return executer.createExternalActivity(x, y, w, h, container,
                        (externallibrary.ExternalActivity) TypeRegistry.getDBToApi(activity, executer), (ExternalActivity) cmd.getElement());
            // Any type not listed, including "null", ends the message with 400.
            default:
                throw new IllegalArgumentException("unknown node type " + cmd.getType());
        }
    }

    private void update(IdentifiableElement element, info.fenlalor.pyro.core.graphmodel.IdentifiableElement properties) {
        // Updates only three pairs of model element and matching REST type: Activity sets name and
        // description, Swimlane sets actor, LabeledTransition sets label. Any other element, or a
        // REST type that does not match, gives IllegalArgumentException and so 400.
        if (element instanceof Activity && properties instanceof info.fenlalor.pyro.flowgraph.rest.Activity) {
            info.fenlalor.pyro.flowgraph.rest.Activity rest = (info.fenlalor.pyro.flowgraph.rest.Activity) properties;
            ((Activity) element).setName(rest.getname());
            ((Activity) element).setDescription(rest.getdescription());
        } else if (element instanceof Swimlane && properties instanceof info.fenlalor.pyro.flowgraph.rest.Swimlane) {
            ((Swimlane) element).setActor(((info.fenlalor.pyro.flowgraph.rest.Swimlane) properties).getactor());
        } else if (element instanceof LabeledTransition && properties instanceof info.fenlalor.pyro.flowgraph.rest.LabeledTransition) {
            ((LabeledTransition) element).setLabel(((info.fenlalor.pyro.flowgraph.rest.LabeledTransition) properties).getlabel());
        } else {
            throw new IllegalArgumentException("no properties to update on " + element.getId());
        }
    }

    /**
     * The element of the diagram with the id, or the one created under that id earlier in the same message.
     */
    private static IdentifiableElement find(FlowGraphDiagramCommandExecuter executer, long id, Map<Long, IdentifiableElement> created) {
        // Ids created earlier in this message are looked up first, so such an id hides an element
        // of the diagram with the same id for the rest of the message.
        IdentifiableElement element = created.containsKey(id) ? created.get(id) : executer.findElement(id);
        if (element == null) {
            throw new IllegalArgumentException("no element " + id + " in this diagram");
        }
        return element;
    }

    /**
     * Builds a new executer on each call, so commands recorded by one executer never appear in
     * another's batch; the security context is not used.
     */
    public FlowGraphDiagramCommandExecuter buildExecuter(PanacheEntity graph, SecurityContext securityContext) {
        return new FlowGraphDiagramCommandExecuter((FlowGraphDiagramDB) graph);
    }

    @GET
    @Path("/{id}/{elementId}/customActions")
    @RolesAllowed("user")
    public Response fetchCustomActions(@Context SecurityContext securityContext, @PathParam("id") long id,
            @PathParam("elementId") long elementId) {
        checkElement(securityContext, id, elementId);
        // The list of custom actions is always empty, but only after the permission, diagram and
        // element checks.
        return Response.ok(Collections.emptyList()).build();
    }

    @POST
    @Path("/{id}/{elementId}/customActions")
    @RolesAllowed("user")
    public Response triggerCustomActions(@Context SecurityContext securityContext, @PathParam("id") long id,
            @PathParam("elementId") long elementId, Action action) {
        // Runs the checks and answers an empty command message carrying the caller's id.
        return noCommands(checkElement(securityContext, id, elementId));
    }

    @POST
    @Path("/{id}/{elementId}/doubleClickActions")
    @RolesAllowed("user")
    public Response triggerDoubleClickActions(@Context SecurityContext securityContext, @PathParam("id") long id,
            @PathParam("elementId") long elementId, Action action) {
        return noCommands(checkElement(securityContext, id, elementId));
    }

    @POST
    @Path("/{id}/{elementId}/postSelectActions")
    @RolesAllowed("user")
    public Response triggerPostSelectActions(@Context SecurityContext securityContext, @PathParam("id") long id,
            @PathParam("elementId") long elementId, Action action) {
        return noCommands(checkElement(securityContext, id, elementId));
    }

    /**
     * FlowGraph declares no generator: nothing is generated.
     */
    @POST
    @Path("/{id}/generate")
    @RolesAllowed("user")
    public Response generate(@Context SecurityContext securityContext, @PathParam("id") long id, String body) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // Called only for its 404 and 403 checks; the diagram itself is not used.
        getOwnDiagram(subject, id);
        return noCommands(subject);
    }

    /**
     * FlowGraph declares no custom actions and no hooks: the same checks, no commands.
     */
    private PyroUserDB checkElement(SecurityContext securityContext, long id, long elementId) {
        graphModelController.checkPermission(securityContext);
        PyroUserDB subject = PyroUserDB.getCurrentUser(securityContext);
        // An element id the diagram does not hold gives 404.
        if (buildExecuter(getOwnDiagram(subject, id), securityContext).findElement(elementId) == null) {
            throw new NotFoundException();
        }
        return subject;
    }

    /**
     * Removes each node from the diagram it is mapped to through the model layer, with its edges, and sends the
     * removals to the clients open on those diagrams.
     */
    static void removeNodes(Map<PanacheEntity, FlowGraphDiagramDB> nodes, long senderId, GraphModelWebSocket graphModelWebSocket) {
        // Builds one executer per diagram when that diagram's first node comes up, so all removals
        // in one diagram share a batch. Example: nodes A and B in diagram 7 and C in diagram 9
        // give two executers and two messages.
        Map<FlowGraphDiagramDB, FlowGraphDiagramCommandExecuter> executers = new LinkedHashMap<>();
        // Each node entity is turned into a model element bound to its diagram's executer, so
        // delete records its remove commands there.
        nodes.forEach((node, diagram) -> ((ModelElement) TypeRegistry.getDBToApi(node,
                executers.computeIfAbsent(diagram, FlowGraphDiagramCommandExecuter::new))).delete());
        // Each diagram's batch is sent once, after all deletions, with the deleting user as
        // sender.
        executers.forEach((diagram, executer) -> sendBatch(executer, diagram.id, senderId, graphModelWebSocket));
    }

    /**
     * Sends the commands the executer carried out to the clients open on the diagram; answers them as a message.
     */
    private static CompoundCommandMessage sendBatch(FlowGraphDiagramCommandExecuter executer, long diagramId, long senderId,
            GraphModelWebSocket graphModelWebSocket) {
        CompoundCommandMessage message = new CompoundCommandMessage();
        message.setSenderId(senderId);
        message.setCmd(executer.getBatch());
        // The same message object is sent to the clients and returned to the caller.
        graphModelWebSocket.send(diagramId, WebSocketMessage.fromEntity(senderId, message));
        return message;
    }

    /**
     * An empty command message for endpoints that change nothing; only the sender id is set.
     */
    private static Response noCommands(PyroUserDB subject) {
        CompoundCommandMessage response = new CompoundCommandMessage();
        response.setSenderId(subject.id);
        return Response.ok(response).build();
    }

    /**
     * The user's diagram: 404 when there is none with the id, 403 when it is another user's.
     */
    static FlowGraphDiagramDB getOwnDiagram(PyroUserDB user, long id) {
        // Static so that GraphModelController and PyroFileController apply the same check.
        // Existence is checked before ownership, so an unknown id gives 404 to every caller, and a
        // null user gets 403.
        FlowGraphDiagramDB diagram = FlowGraphDiagramDB.findById(id);
        if (diagram == null) {
            throw new NotFoundException();
        }
        if (user == null || diagram.getUserId() != user.id) {
            throw new ForbiddenException();
        }
        return diagram;
    }
}
