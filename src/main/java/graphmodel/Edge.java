/*
 * An element of the graph model that links a source node to a target node.
 */
package graphmodel;

public interface Edge extends ModelElement {
	
	public Node getSourceElement();
	
	public Node getTargetElement();
}
