/*
 * An element that sits inside a container, which is held as any identifiable element.
 */
package info.fenlalor.pyro.core.graphmodel;

public interface ModelElement extends IdentifiableElement {
	
	IdentifiableElement getcontainer();
	
	void setcontainer(final IdentifiableElement container);
}
