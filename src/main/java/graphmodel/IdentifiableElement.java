package graphmodel;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

/**
 * In ExternalActivityImpl, getId is getDelegateId written as a decimal string.
 */
public interface IdentifiableElement {
	
	/**
	 * @return The ID of the element, as a string.
	 */
	public String getId();
	
	/**
	 * @return The internal long-ID of the persistence layer.
	 */
	public long getDelegateId();
	
	/**
	 * @return The entity holding the element's data.
	 */
	public PanacheEntity getDelegate();
}
