/*
 * A model element joining a source node to a target node along an ordered list of bending points.
 */
package info.fenlalor.pyro.core.graphmodel;

import java.util.List;

public interface Edge extends ModelElement {
	
	Node getsourceElement();
	
	void setsourceElement(final Node sourceElement);
	
	Node gettargetElement();
	
	void settargetElement(final Node targetElement);
	
	List<BendingPoint> getbendingPoints();
	
	void setbendingPoints(final List<BendingPoint> bendingPoints);
}
