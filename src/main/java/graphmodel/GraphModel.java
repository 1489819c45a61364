package graphmodel;

/**
 * The root container, which model elements return from getRootElement.
 */
public interface GraphModel extends ModelElementContainer {
	
	/**
	 * Removes the graph model with all its elements.
	 */
	public void delete();
}
