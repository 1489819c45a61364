/*
 * Declares the typed view of a node that refers to another diagram. Besides that reference, it
 * offers incoming edges split into plain and labeled transitions, predecessors and successors by
 * node kind, and overloads creating an outgoing labeled edge to each allowed target kind.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.SubFlowGraphDB;

import graphmodel.Node;

import java.util.List;

/**
 * A node standing for another flow graph diagram.
 */
public interface SubFlowGraph extends Node {
	
	@Override
	public SubFlowGraphDB getDelegate();
	
	public SubFlowGraph getSubFlowGraphView();
	
	public SubFlowGraph eClass();
	
	/**
	 * @return The diagram this node refers to.
	 */
	public FlowGraphDiagram getSubFlowGraph();
	
	/**
	 * Plain incoming transitions come from starts, which is why starts appear among the
	 * predecessors.
	 */
	public List<Transition> getIncomingTransitions();
	
	public List<LabeledTransition> getIncomingLabeledTransitions();
	
	public List<Start> getStartPredecessors();
	
	public List<SubFlowGraph> getSubFlowGraphPredecessors();
	
	public List<Activity> getActivityPredecessors();
	
	public List<ExternalActivity> getExternalActivityPredecessors();
	
	public List<LabeledTransition> getOutgoingLabeledTransitions();
	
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
