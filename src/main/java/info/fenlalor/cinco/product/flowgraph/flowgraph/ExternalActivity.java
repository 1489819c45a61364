/*
 * Declares the typed view of a node that wraps an entry from the external library. It offers a
 * narrowed accessor for its persistent record, its incoming plain and labeled edges, predecessor
 * and successor lists split by node kind, and overloads that create an outgoing labeled edge to
 * each allowed target kind.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.ExternalActivityDB;

import graphmodel.Node;

import java.util.List;

/**
 * A node using an activity of an external library. It lives in a swimlane only.
 */
public interface ExternalActivity extends Node {
	
	/**
	 * Narrows the generic node delegate to this node's own record type, so callers need no cast.
	 */
	@Override
	public ExternalActivityDB getDelegate();
	
	public ExternalActivity getExternalActivityView();
	
	public ExternalActivity eClass();
	
	/**
	 * @return The library activity this node uses.
	 */
	public externallibrary.ExternalActivity getActivity();
	
	public List<Transition> getIncomingTransitions();
	
	public List<LabeledTransition> getIncomingLabeledTransitions();
	
	public List<Start> getStartPredecessors();
	
	public List<SubFlowGraph> getSubFlowGraphPredecessors();
	
	public List<Activity> getActivityPredecessors();
	
	public List<ExternalActivity> getExternalActivityPredecessors();
	
	public List<LabeledTransition> getOutgoingLabeledTransitions();
	
	/**
	 * There is no overload taking a start, so a labeled edge to a start cannot be made here.
	 */
	public LabeledTransition newLabeledTransition(End target);
	
	public LabeledTransition newLabeledTransition(SubFlowGraph target);
	
	public LabeledTransition newLabeledTransition(Activity target);
	
	public LabeledTransition newLabeledTransition(ExternalActivity target);
	
	public List<End> getEndSuccessors();
	
	public List<SubFlowGraph> getSubFlowGraphSuccessors();
	
	public List<Activity> getActivitySuccessors();
	
	public List<ExternalActivity> getExternalActivitySuccessors();
	
	public String getName();
}
