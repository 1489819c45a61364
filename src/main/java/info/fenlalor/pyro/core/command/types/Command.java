package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import info.fenlalor.pyro.util.Constants;

/**
 * One change of a graph model: the element it concerns ({@code delegateId}) and that element's type
 * (e.g. {@code flowgraph.Activity}). The JSON carries the kind of command under {@link Constants#PYRO_RUNTIME_TYPE}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = Constants.PYRO_RUNTIME_TYPE)
@JsonSubTypes({
	// Each subtype's @JsonTypeName is the value expected under the runtime type property. Listing
	// a subtype here lets Jackson resolve that name when reading.
	@JsonSubTypes.Type(CreateNodeCommand.class),
	@JsonSubTypes.Type(MoveNodeCommand.class),
	@JsonSubTypes.Type(ResizeNodeCommand.class),
	@JsonSubTypes.Type(RemoveNodeCommand.class),
	@JsonSubTypes.Type(CreateEdgeCommand.class),
	@JsonSubTypes.Type(RemoveEdgeCommand.class),
	@JsonSubTypes.Type(UpdateCommand.class)
})
public abstract class Command {
	// Defaults to 0 when the JSON omits delegateId.
	private long delegateId;
	private String type;
	
	@JsonProperty("delegateId")
	public long getDelegateId() {
		return this.delegateId;
	}
	
	@JsonProperty("delegateId")
	public void setDelegateId(final long delegateId) {
		this.delegateId = delegateId;
	}
	
	@JsonProperty("type")
	public String getType() {
		return this.type;
	}
	
	@JsonProperty("type")
	public void setType(final String type) {
		this.type = type;
	}
}
