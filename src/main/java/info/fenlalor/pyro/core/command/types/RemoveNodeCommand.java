/*
 * A Jackson-mapped command value, written and read under the type name RemoveNodeCommand, with one
 * getter and setter per field and no further logic.
 */
package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;

/**
 * A node removed; the command keeps where it was, its size, the element it referred to ({@code primeId})
 * and its properties ({@code element}).
 */
@JsonTypeName("RemoveNodeCommand")
public class RemoveNodeCommand extends Command {
	/**
	 * Id of the container the node sat in, stored as a number so the command holds no reference to
	 * the container object.
	 */
	private long containerId;
	/**
	 * Coordinates use long, the same type as Node's getx and gety, so values copy over without
	 * conversion.
	 */
	private long x;
	private long y;
	private long width;
	private long height;
	private long primeId;
	/**
	 * Declared as IdentifiableElement, so the JSON for it carries the runtime type property and
	 * Jackson picks the concrete class when reading it back.
	 */
	private IdentifiableElement element;
	
	@JsonProperty("containerId")
	public long getContainerId() {
		return this.containerId;
	}
	
	@JsonProperty("containerId")
	public void setContainerId(final long containerId) {
		this.containerId = containerId;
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
	
	@JsonProperty("primeId")
	public long getPrimeId() {
		return this.primeId;
	}
	
	@JsonProperty("primeId")
	public void setPrimeId(final long primeId) {
		this.primeId = primeId;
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
