/*
 * Declares the typed view of a start node: its outgoing plain transitions, one factory overload
 * per allowed target kind, and successor lists filtered by node kind.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.StartDB;

import graphmodel.Node;

import java.util.List;

/**
 * The start of a flow: it has outgoing transitions only.
 */
public interface Start extends Node {
	
	@Override
	public StartDB getDelegate();
	
	public Start getStartView();
	
	public Start eClass();
	
	public List<Transition> getOutgoingTransitions();
	
	/**
	 * No overload takes a start, so one start cannot be linked to another here.
	 */
	public Transition newTransition(End target);
	
	public Transition newTransition(SubFlowGraph target);
	
	public Transition newTransition(Activity target);
	
	public Transition newTransition(ExternalActivity target);
	
	public List<End> getEndSuccessors();
	
	public List<SubFlowGraph> getSubFlowGraphSuccessors();
	
	public List<Activity> getActivitySuccessors();
	
	public List<ExternalActivity> getExternalActivitySuccessors();
	
	public String getName();
}
