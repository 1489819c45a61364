/*
 * Typed view of a flow-graph activity node. It narrows getDelegate to ActivityDB and lists
 * incoming and outgoing edges and neighbours filtered by their concrete type. It also offers
 * factory methods that create a labeled transition to a given target, plus name and description
 * accessors.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.ActivityDB;

import graphmodel.Node;

import java.util.List;

public interface Activity extends Node {
	
	/**
	 * ActivityDB replaces the PanacheEntity return type, so callers need no cast.
	 */
	@Override
	public ActivityDB getDelegate();
	
	public Activity getActivityView();
	
	public Activity eClass();
	
	public List<Transition> getIncomingTransitions();
	
	public List<LabeledTransition> getIncomingLabeledTransitions();
	
	public List<Start> getStartPredecessors();
	
	public List<SubFlowGraph> getSubFlowGraphPredecessors();
	
	public List<Activity> getActivityPredecessors();
	
	public List<ExternalActivity> getExternalActivityPredecessors();
	
	public List<LabeledTransition> getOutgoingLabeledTransitions();
	
	/**
	 * Overloads exist for End, SubFlowGraph, Activity and ExternalActivity targets, with none for
	 * Start.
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
	
	public void setName(String name);
	
	public String getDescription();
	
	public void setDescription(String description);
}
