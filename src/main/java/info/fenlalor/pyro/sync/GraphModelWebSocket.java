/*
 * A websocket endpoint at /ws/graphModel/{graphModelId}/{ticket}. On open it consumes the ticket
 * and, on a worker thread, checks that the user owns the diagram. It then records the user id on
 * the session, registers the session in the graph model registry under the model id and in the
 * dialog registry under the user id, and sends "open". Incoming text is read as a dialog answer
 * and passed to DialogRegistry. Closing removes the session from both registries. send broadcasts
 * to every session on a graph model.
 */
package info.fenlalor.pyro.sync;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import entity.core.PyroUserDB;
import entity.flowgraph.FlowGraphDiagramDB;
import info.fenlalor.pyro.sync.helper.WorkerThreadHelper;
import info.fenlalor.pyro.sync.ticket.TicketRegistrationHandler;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

/**
 * A client opens it on a graph model with a ticket from the TicketController, and then receives
 * every change of that graph model; it answers dialogs through it.
 */
@ServerEndpoint("/ws/graphModel/{graphModelId}/{ticket}")
@ApplicationScoped
public class GraphModelWebSocket {

    /**
     * The user id is put into the session's properties only after every check passes, so onMessage
     * ignores messages from a session that was not accepted.
     */
    private static final String USER_ID = "userId";

    @Inject
    DialogRegistry dialogRegistry;

    @Inject
    GraphModelRegistry graphModelRegistry;

    @OnOpen
    public void onOpen(Session session, @PathParam("graphModelId") long graphModelId, @PathParam("ticket") String ticket) {
        // checkGetRelated removes the ticket, so each ticket opens one socket. A null, unknown or
        // already used ticket yields null, and the socket is refused.
        PyroUserDB user = TicketRegistrationHandler.checkGetRelated(ticket);
        if (user == null) {
            refuse(session);
            return;
        }
        // The session is registered only after this lookup ends, so answers that arrive earlier
        // find no user id and are dropped.
        WorkerThreadHelper.runWorkerThread(() -> {
            // the open's own request context, and its entity manager, may have ended by now
            ManagedContext requestContext = Arc.container().requestContext();
            requestContext.activate();
            FlowGraphDiagramDB diagram;
            try {
                diagram = FlowGraphDiagramDB.findById(graphModelId);
            } finally {
                // terminate runs in finally, so the activated context ends even when findById
                // throws.
                requestContext.terminate();
            }
            // The socket is refused when the diagram does not exist or belongs to another user.
            if (diagram == null || diagram.getUserId() != user.id) {
                refuse(session);
                return;
            }
            session.getUserProperties().put(USER_ID, user.id);
            // The same session is stored in both registries, each time with the user id as its
            // value.
            graphModelRegistry.getCurrentOpenSockets().computeIfAbsent(graphModelId, k -> new ConcurrentHashMap<>()).put(session, user.id);
            dialogRegistry.getCurrentOpenSockets().computeIfAbsent(user.id, k -> new ConcurrentHashMap<>()).put(session, user.id);
            graphModelRegistry.send(session, WebSocketMessage.fromEntity(user.id, "open"));
        });
    }

    /**
     * A client's answer to a dialog: {"dialogId": ..., "answer": "..."}.
     */
    @OnMessage
    public void onMessage(Session session, String message) throws IOException {
        Object userId = session.getUserProperties().get(USER_ID);
        // readTree throws a Jackson exception, which is an IOException, on text that is not JSON.
        // For {"dialogId": 7, "answer": "yes"} this leads to notify(userId, 7, "yes"); if "answer"
        // is missing, path gives a missing node, and asText(null) passes null.
        JsonNode answer = CDI.current().select(ObjectMapper.class).get().readTree(message);
        // Messages without a non-null dialogId, or from a session with no user id, are ignored.
        if (userId != null && answer.hasNonNull("dialogId")) {
            dialogRegistry.notify((Long) userId, answer.get("dialogId").asLong(), answer.path("answer").asText(null));
        }
    }

    @OnClose
    public void onClose(Session session) throws IOException {
        // The graph model registry removes and closes the session first. The dialog registry then
        // finds it closed, so it only removes it from its map.
        graphModelRegistry.close(session, CloseReason.CloseCodes.NORMAL_CLOSURE.getCode());
        dialogRegistry.close(session, CloseReason.CloseCodes.NORMAL_CLOSURE.getCode());
    }

    /**
     * Sends the message to every client open on the graph model.
     */
    public void send(long graphModelId, WebSocketMessage message) {
        graphModelRegistry.send(graphModelId, message);
    }

    /**
     * Closes the socket with VIOLATED_POLICY through the graph model registry; removing a session
     * that was never added does nothing. An IOException is swallowed.
     */
    private void refuse(Session session) {
        try {
            graphModelRegistry.close(session, CloseReason.CloseCodes.VIOLATED_POLICY.getCode());
        } catch (IOException e) {
            // already gone
        }
    }
}
