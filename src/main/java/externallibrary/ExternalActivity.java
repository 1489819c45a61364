package externallibrary;

import entity.externallibrary.ExternalActivityDB;

import externallibrary.impl.ExternalActivityImpl;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EObject;

/**
 * Activity view over EMF EObject; getDelegate exposes the persisted entity behind it.
 */
public interface ExternalActivity extends EObject {
	
	public PanacheEntity getDelegate();
	
	public void delete();

	/**
	 * Return the name of the activity.
	 */
	public String getName();

	/**
	 * Set the name of the activity.
	 */
	public void setName(String name);

	public String getDescription();
	

	/**
	 * Set the description for the activity.
	 */
	public void setDescription(String description);
	
	/**
	 * Every row is cast to ExternalActivityDB and wrapped in a new ExternalActivityImpl, so
	 * repeated calls return distinct wrappers. No match gives an empty list.
	 */
	public static List<ExternalActivity> find (String query, Object... params) {
		return ExternalActivityDB.find(query, params).list().stream().map(n-> new ExternalActivityImpl((ExternalActivityDB) n)).collect(Collectors.toList());
	}
}
