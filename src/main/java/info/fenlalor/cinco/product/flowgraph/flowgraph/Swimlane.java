/*
 * Declares the typed view of a lane container: it carries an actor string and offers factory
 * methods that create starts, ends, activities, sub flow graph nodes and external activities
 * inside the lane.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.SwimlaneDB;

import graphmodel.Container;

/**
 * A lane of a flow graph diagram, holding starts, ends, activities, sub flow graphs and external activities.
 */
public interface Swimlane extends Container {
	
	@Override
	public SwimlaneDB getDelegate();
	
	public Swimlane getSwimlaneView();
	
	public Swimlane eClass();
	
	public String getActor();
	
	public void setActor(String actor);
	
	public Start newStart(int x, int y);
	
	public Start newStart(int x, int y, int width, int height);
	
	public End newEnd(int x, int y);
	
	public End newEnd(int x, int y, int width, int height);
	
	public Activity newActivity(int x, int y);
	
	public Activity newActivity(int x, int y, int width, int height);
	
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y);
	
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y, int width, int height);
	
	/**
	 * Only the lane offers this factory; the diagram interface has no method that creates an
	 * external activity.
	 */
	public ExternalActivity newExternalActivity(externallibrary.ExternalActivity activity, int x, int y);
	
	public ExternalActivity newExternalActivity(externallibrary.ExternalActivity activity, int x, int y, int width, int height);
}
