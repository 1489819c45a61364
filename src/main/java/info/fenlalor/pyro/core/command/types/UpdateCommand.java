/*
 * A Jackson-mapped command value, under the type name UpdateCommand, pairing two snapshots of one
 * element.
 */
package info.fenlalor.pyro.core.command.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;

/**
 * The properties of an element changed: {@code element} holds the new ones, {@code prevElement} the old ones.
 */
@JsonTypeName("UpdateCommand")
public class UpdateCommand extends Command {
	/**
	 * Both snapshots are typed as IdentifiableElement, so each carries its own runtime type
	 * property in the JSON; the setters store the given objects as they are.
	 */
	private IdentifiableElement element;
	private IdentifiableElement prevElement;
	
	@JsonProperty("element")
	public IdentifiableElement getElement() {
		return this.element;
	}
	
	@JsonProperty("element")
	public void setElement(final IdentifiableElement element) {
		this.element = element;
	}
	
	@JsonProperty("prevElement")
	public IdentifiableElement getPrevElement() {
		return this.prevElement;
	}
	
	@JsonProperty("prevElement")
	public void setPrevElement(final IdentifiableElement prevElement) {
		this.prevElement = prevElement;
	}
}
