/*
 * Wraps an ExternalActivityDB entity as an ExternalActivity, passing reads straight to the entity
 * and persisting it after each setter. The no-argument constructor creates and persists a new
 * entity, while the other adopts one it is given. Identity follows the entity id: equals compares
 * string ids and hashCode uses the long id.
 */
package externallibrary.impl;

import entity.externallibrary.ExternalActivityDB;

import externallibrary.ExternalActivity;

import org.eclipse.emf.ecore.EObject;

public class ExternalActivityImpl implements ExternalActivity {
	
	private final ExternalActivityDB delegate;
	
	public ExternalActivityImpl(ExternalActivityDB delegate) {
		this.delegate = delegate;
	}
	
	public ExternalActivityImpl() {
		this.delegate = new ExternalActivityDB();
		// getId, hashCode and equals all read delegate.id, so the new entity is persisted as soon
		// as it is made.
		this.delegate.persist();
	}
	
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof ExternalActivity && ((ExternalActivity) obj).getId().equals(this.getId());
	}
	
	@Override
	public int hashCode() {
		// intValue keeps only the low 32 bits, so ids 1 and 4294967297 hash alike; equals still
		// tells them apart.
		return delegate.id.intValue();
	}
	
	@Override
	public String getId() {
		return Long.toString(delegate.id);
	}
	
	@Override
	public long getDelegateId() {
		return delegate.id;
	}
	
	@Override
	public ExternalActivityDB getDelegate() {
		return delegate;
	}
	
	/**
	 * The library holding the activity is not part of the API.
	 */
	@Override
	public EObject eContainer() {
		return null;
	}
	
	@Override
	public void delete() {
		delegate.delete();
	}
	
	@Override
	public String getName() {
		return delegate.getName();
	}
	
	@Override
	public void setName(String name) {
		delegate.setName(name);
		// Each setter persists right after the change, so every single edit is written out on its
		// own.
		delegate.persist();
	}
	
	@Override
	public String getDescription() {
		return delegate.getDescription();
	}
	
	@Override
	public void setDescription(String description) {
		delegate.setDescription(description);
		delegate.persist();
	}
}
