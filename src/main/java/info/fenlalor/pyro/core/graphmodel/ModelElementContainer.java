/*
 * An element holding model elements; graph models and container nodes extend it.
 */
package info.fenlalor.pyro.core.graphmodel;

import java.util.List;

public interface ModelElementContainer extends IdentifiableElement {
	
	List<ModelElement> getmodelElements();
	
	void setmodelElements(final List<ModelElement> modelElements);
}
