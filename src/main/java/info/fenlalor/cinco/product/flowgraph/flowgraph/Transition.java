package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.TransitionDB;

import graphmodel.Edge;

/**
 * The edge leaving a start: it goes to an end, a sub flow graph, an activity or an external activity.
 */
public interface Transition extends Edge {
	
	@Override
	public TransitionDB getDelegate();
	
	public Transition getTransitionView();
	
	public Transition eClass();
	
	/**
	 * The source is narrowed to a start, since only starts create plain transitions.
	 */
	@Override
	public Start getSourceElement();
}
