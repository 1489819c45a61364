/*
 * Holds one created edge as a JSON value object. The inherited delegateId and type name the edge,
 * sourceId and targetId are the delegate ids of its end nodes, and positions lists its bending
 * points in order.
 */
package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import info.fenlalor.pyro.core.graphmodel.BendingPoint;
import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;

import java.util.LinkedList;
import java.util.List;

/**
 * An edge connecting a source node to a target node through bending points; {@code element} holds the edge's
 * properties.
 */
@JsonTypeName("CreateEdgeCommand")
public class CreateEdgeCommand extends Command {
	/**
	 * A plain long, so a source id missing from the JSON reads as 0, as does the target id.
	 */
	private long sourceId;
	private long targetId;
	/**
	 * Starts as an empty list, so JSON without positions yields no bending points rather than
	 * null; an explicit null in the JSON still replaces it.
	 */
	private List<BendingPoint> positions = new LinkedList<>();
	private IdentifiableElement element;
	
	@JsonProperty("sourceId")
	public long getSourceId() {
		return this.sourceId;
	}
	
	@JsonProperty("sourceId")
	public void setSourceId(final long sourceId) {
		this.sourceId = sourceId;
	}
	
	@JsonProperty("targetId")
	public long getTargetId() {
		return this.targetId;
	}
	
	@JsonProperty("targetId")
	public void setTargetId(final long targetId) {
		this.targetId = targetId;
	}
	
	@JsonProperty("positions")
	public List<BendingPoint> getPositions() {
		return this.positions;
	}
	
	@JsonProperty("positions")
	public void setPositions(final List<BendingPoint> positions) {
		this.positions = positions;
	}
	
	@JsonProperty("element")
	public IdentifiableElement getElement() {
		return this.element;
	}
	
	@JsonProperty("element")
	public void setElement(final IdentifiableElement element) {
		this.element = element;
	}
}
