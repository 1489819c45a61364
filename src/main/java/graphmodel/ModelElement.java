package graphmodel;

/**
 * An element placed in a graph model, either directly or inside a container.
 */
public interface ModelElement extends IdentifiableElement {
	
	/**
	 * @return The graph model this element belongs to.
	 */
	public GraphModel getRootElement();
	
	/**
	 * @return The graph model or container holding this element.
	 */
	public ModelElementContainer getContainer();
	
	/**
	 * Removes this element (and what depends on it) from its graph model.
	 */
	public void delete();
}
