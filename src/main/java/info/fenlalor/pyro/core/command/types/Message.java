package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import info.fenlalor.pyro.util.Constants;

/**
 * A message between a client and the server about a graph model. The JSON carries the kind of message under
 * {@link Constants#PYRO_RUNTIME_TYPE}; {@code senderId} is the user the message comes from.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = Constants.PYRO_RUNTIME_TYPE)
@JsonSubTypes({
	// CompoundCommandMessage is the only subtype listed, so its type name is the only value
	// accepted under the runtime type property.
	@JsonSubTypes.Type(CompoundCommandMessage.class)
})
public abstract class Message {
	// Defaults to 0 when the JSON omits senderId.
	private long senderId;
	
	@JsonProperty("senderId")
	public long getSenderId() {
		return this.senderId;
	}
	
	@JsonProperty("senderId")
	public void setSenderId(final long senderId) {
		this.senderId = senderId;
	}
}
