package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.LabeledTransitionDB;

import graphmodel.Edge;

/**
 * The edge leaving an activity, a sub flow graph or an external activity: it goes to an end, a sub flow graph,
 * an activity or an external activity.
 */
public interface LabeledTransition extends Edge {
	
	@Override
	public LabeledTransitionDB getDelegate();
	
	public LabeledTransition getLabeledTransitionView();
	
	public LabeledTransition eClass();
	
	/**
	 * The label is the only property this edge adds beyond its ends.
	 */
	public String getLabel();
	
	public void setLabel(String label);
}
