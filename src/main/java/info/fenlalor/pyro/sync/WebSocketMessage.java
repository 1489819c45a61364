/*
 * A Jackson bean carrying the id of whoever caused the message and content of any type, which
 * Jackson writes by its runtime type. For example, content may be the string "open" or a map
 * holding a dialogId and a dialog.
 */
package info.fenlalor.pyro.sync;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the server sends over a websocket: who caused it, and what it is.
 */
public class WebSocketMessage {

    private long senderId;

    private Object content;

    @JsonProperty("senderId")
    public long getSenderId() {
        return senderId;
    }

    @JsonProperty("senderId")
    public void setSenderId(final long senderId) {
        this.senderId = senderId;
    }

    @JsonProperty("content")
    public Object getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(final Object content) {
        this.content = content;
    }

    /**
     * Despite its name, it takes no entity: it only sets the two fields from its arguments.
     */
    public static WebSocketMessage fromEntity(long senderId, Object content) {
        final WebSocketMessage result = new WebSocketMessage();
        result.setSenderId(senderId);
        result.setContent(content);
        return result;
    }
}
