/*
 * Maps a key to the open sessions under it, each session with the user it belongs to; subclasses
 * give the key its meaning. send(id, …) fans a message out to every session under a key, and
 * send(session, …) writes one message as JSON. close removes a session from every key before
 * closing it.
 */
package info.fenlalor.pyro.sync;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.enterprise.inject.spi.CDI;
import javax.websocket.CloseReason;
import javax.websocket.Session;

/**
 * The open websockets under a key (a graph model, a user), each with the user it belongs to.
 */
public abstract class WebSocketRegistry {

    /**
     * Concurrent because sessions open, close and receive on different threads; the callers shown
     * also create the inner maps as ConcurrentHashMap.
     */
    private final Map<Long, Map<Session, Long>> currentOpenSockets = new ConcurrentHashMap<>();

    public Map<Long, Map<Session, Long>> getCurrentOpenSockets() {
        return currentOpenSockets;
    }

    public void send(long id, WebSocketMessage message) {
        // A key with no entry sends nothing.
        Map<Session, Long> sessions = currentOpenSockets.get(id);
        if (sessions != null) {
            sessions.keySet().forEach(session -> send(session, message));
        }
    }

    public void send(Session session, WebSocketMessage message) {
        // A closed session is skipped silently. sendText on the async remote returns without
        // waiting for delivery.
        if (session.isOpen()) {
            try {
                ObjectMapper mapper = CDI.current().select(ObjectMapper.class).get();
                session.getAsyncRemote().sendText(mapper.writeValueAsString(message));
            } catch (JsonProcessingException e) {
                // A serialization failure becomes unchecked. Inside send(id, …) it stops the
                // forEach, so the sessions after it receive nothing.
                throw new IllegalStateException(e);
            }
        }
    }

    public void close(Session session, int code) throws IOException {
        // Removes the session from every key's map. Inner maps left empty stay in the outer map.
        currentOpenSockets.values().forEach(sessions -> sessions.remove(session));
        if (session.isOpen()) {
            // getCloseCode turns the int back into a CloseCode, and the reason phrase is null.
            session.close(new CloseReason(CloseReason.CloseCodes.getCloseCode(code), null));
        }
    }
}
