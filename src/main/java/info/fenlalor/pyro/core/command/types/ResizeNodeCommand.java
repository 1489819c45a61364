/*
 * A Jackson-mapped command value, under the type name ResizeNodeCommand, carrying the new and the
 * previous size of a node as four long fields.
 */
package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * A node resized to width x height, from oldWidth x oldHeight.
 */
@JsonTypeName("ResizeNodeCommand")
public class ResizeNodeCommand extends Command {
	private long width;
	private long height;
	/**
	 * The size before the change travels with the new one: a resize from 100x50 to 200x80 carries
	 * width 200, height 80, oldWidth 100 and oldHeight 50.
	 */
	private long oldWidth;
	private long oldHeight;
	
	@JsonProperty("width")
	public long getWidth() {
		return this.width;
	}
	
	@JsonProperty("width")
	public void setWidth(final long width) {
		this.width = width;
	}
	
	@JsonProperty("height")
	public long getHeight() {
		return this.height;
	}
	
	@JsonProperty("height")
	public void setHeight(final long height) {
		this.height = height;
	}
	
	@JsonProperty("oldWidth")
	public long getOldWidth() {
		return this.oldWidth;
	}
	
	@JsonProperty("oldWidth")
	public void setOldWidth(final long oldWidth) {
		this.oldWidth = oldWidth;
	}
	
	@JsonProperty("oldHeight")
	public long getOldHeight() {
		return this.oldHeight;
	}
	
	@JsonProperty("oldHeight")
	public void setOldHeight(final long oldHeight) {
		this.oldHeight = oldHeight;
	}
}
