/*
 * Declares the root model of a flow graph: a graph model whose record is narrowed to its own type,
 * with factory methods that place swimlanes, starts, ends, activities and sub flow graph nodes
 * directly on the diagram.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph;

import entity.flowgraph.FlowGraphDiagramDB;

import graphmodel.GraphModel;

/**
 * A flow graph diagram, holding swimlanes, starts, ends, activities and sub flow graphs, and the edges between them.
 */
public interface FlowGraphDiagram extends GraphModel {
	
	@Override
	public FlowGraphDiagramDB getDelegate();
	
	public FlowGraphDiagram getFlowGraphDiagramView();
	
	public FlowGraphDiagram eClass();
	
	public Swimlane newSwimlane(int x, int y);
	
	public Swimlane newSwimlane(int x, int y, int width, int height);
	
	public Start newStart(int x, int y);
	
	public Start newStart(int x, int y, int width, int height);
	
	public End newEnd(int x, int y);
	
	public End newEnd(int x, int y, int width, int height);
	
	public Activity newActivity(int x, int y);
	
	public Activity newActivity(int x, int y, int width, int height);
	
	/**
	 * The diagram passed in is the one the new node refers to, not the one it is placed in.
	 */
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y);
	
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y, int width, int height);
}
