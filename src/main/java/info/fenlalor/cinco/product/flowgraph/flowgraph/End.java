/*
 * Typed view of an end node. getDelegate is narrowed to EndDB, and the other methods list incoming
 * transitions and predecessors by concrete type, plus the name.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.EndDB;

import graphmodel.Node;

import java.util.List;

/**
 * The end of a flow: it has incoming edges only.
 */
public interface End extends Node {
	
	@Override
	public EndDB getDelegate();
	
	public End getEndView();
	
	public End eClass();
	
	public List<Transition> getIncomingTransitions();
	
	public List<LabeledTransition> getIncomingLabeledTransitions();
	
	public List<Start> getStartPredecessors();
	
	public List<SubFlowGraph> getSubFlowGraphPredecessors();
	
	public List<Activity> getActivityPredecessors();
	
	public List<ExternalActivity> getExternalActivityPredecessors();
	
	/**
	 * Only a getter is declared, unlike Activity, which also has setName.
	 */
	public String getName();
}
