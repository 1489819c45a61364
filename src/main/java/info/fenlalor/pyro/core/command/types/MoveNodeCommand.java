/*
 * Records one node move as a JSON value object, pairing the new placement (containerId, x, y) with
 * the old one (oldContainerId, oldX, oldY); the inherited delegateId names the moved node.
 */
package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A node moved to (x, y) in a container, from (oldX, oldY) in its old container.
 */
@JsonTypeName("MoveNodeCommand")
public class MoveNodeCommand extends Command {
	/**
	 * Every field here is a plain long, so one missing from the JSON reads as 0.
	 */
	private long containerId;
	private long oldContainerId;
	private long x;
	private long y;
	/**
	 * Keep oldX and oldY paired with oldContainerId: a position means something only together with
	 * its container's id.
	 */
	private long oldX;
	private long oldY;
	
	@JsonProperty("containerId")
	public long getContainerId() {
		return this.containerId;
	}
	
	@JsonProperty("containerId")
	public void setContainerId(final long containerId) {
		this.containerId = containerId;
	}
	
	@JsonProperty("oldContainerId")
	public long getOldContainerId() {
		return this.oldContainerId;
	}
	
	@JsonProperty("oldContainerId")
	public void setOldContainerId(final long oldContainerId) {
		this.oldContainerId = oldContainerId;
	}
	
	@JsonProperty("x")
	public long getX() {
		return this.x;
	}
	
	@JsonProperty("x")
	public void setX(final long x) {
		this.x = x;
	}
	
	@JsonProperty("y")
	public long getY() {
		return this.y;
	}
	
	@JsonProperty("y")
	public void setY(final long y) {
		this.y = y;
	}
	
	@JsonProperty("oldX")
	public long getOldX() {
		return this.oldX;
	}
	
	@JsonProperty("oldX")
	public void setOldX(final long oldX) {
		this.oldX = oldX;
	}
	
	@JsonProperty("oldY")
	public long getOldY() {
		return this.oldY;
	}
	
	@JsonProperty("oldY")
	public void setOldY(final long oldY) {
		this.oldY = oldY;
	}
}
