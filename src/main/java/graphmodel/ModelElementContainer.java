package graphmodel;

import java.util.List;

/**
 * GraphModel and Container both extend this, so nodes can hold further elements.
 */
public interface ModelElementContainer extends IdentifiableElement {
	
	/**
	 * @return The elements held directly by this container.
	 */
	public List<ModelElement> getModelElements();
	
	public <T extends ModelElement> List<T> getModelElements(Class<T> clazz);
}
