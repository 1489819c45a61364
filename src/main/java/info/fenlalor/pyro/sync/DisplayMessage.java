/*
 * A plain Jackson bean with a message kind and its text. Both properties keep their field names in
 * JSON.
 */
package info.fenlalor.pyro.sync;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A message shown to the user: its kind (e.g. info, warning, error) and its text.
 */
public class DisplayMessage {
    private String messageType;
    private String content;

    /**
     * Jackson needs a no-argument constructor to create the object when reading JSON; the
     * two-argument constructor is for building messages in code.
     */
    public DisplayMessage() {
    }

    public DisplayMessage(final String messageType, final String content) {
        this.messageType = messageType;
        this.content = content;
    }

    @JsonProperty("messageType")
    public String getMessageType() {
        return this.messageType;
    }

    @JsonProperty("messageType")
    public void setMessageType(final String messageType) {
        this.messageType = messageType;
    }

    @JsonProperty("content")
    public String getContent() {
        return this.content;
    }

    @JsonProperty("content")
    public void setContent(final String content) {
        this.content = content;
    }
}
