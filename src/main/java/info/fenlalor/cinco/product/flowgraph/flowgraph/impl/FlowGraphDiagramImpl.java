/*
 * Wraps a persisted diagram record and a command executer as the diagram API. Reads rebuild API
 * objects from the record's stored elements through the type registry on every call. Each creation
 * is handed to the diagram-specific command executer, which builds and returns the node. With an
 * executer of another type the call throws, and with a null executer it returns null and creates
 * nothing. Deleting removes each still persistent contained element before the diagram record
 * itself.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.FlowGraphDiagramDB;

import graphmodel.ModelElement;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.End;
import info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagram;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.SubFlowGraph;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Swimlane;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class FlowGraphDiagramImpl implements FlowGraphDiagram {

	/**
	 * Every read and write goes to this record, and equality, hash and id all derive from its id.
	 */
	private final FlowGraphDiagramDB delegate;
	/**
	 * May be null; the creation methods then return null instead of creating a node.
	 */
	private final CommandExecuter cmdExecuter;

	public FlowGraphDiagramImpl(FlowGraphDiagramDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	/**
	 * Builds a new, empty record and persists it at once, so the wrapper starts with a stored
	 * diagram.
	 */
	public FlowGraphDiagramImpl(CommandExecuter cmdExecuter) {
		this.delegate = new FlowGraphDiagramDB();
		this.delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}

	@Override
	public boolean equals(final Object obj) {
		// Two wrappers are equal when both are diagrams with the same id string, even if they wrap
		// different record instances.
		return obj != null && obj instanceof FlowGraphDiagram && ((FlowGraphDiagram) obj).getId().equals(this.getId());
	}

	@Override
	public int hashCode() {
		// Narrows the long id to int, so ids beyond the int range wrap around; equal wrappers
		// still share a hash because both use the same id.
		return this.delegate.id.intValue();
	}
	
	@Override
	public String getId() {
		return Long.toString(this.delegate.id);
	}

	@Override
	public long getDelegateId() {
		return this.delegate.id;
	}

	@Override
	public FlowGraphDiagramDB getDelegate() {
		return this.delegate;
	}

	@Override
	public FlowGraphDiagram getFlowGraphDiagramView(){
		return this;
	}

	@Override
	public FlowGraphDiagram eClass(){
		return this;
	}

	@Override
	public void delete() {
		// an element may already be gone with an element removed before it (an edge with its node)
		for (ModelElement e : this.getModelElements()) {
			if (e != null && e.getDelegate().isPersistent()) {
				e.delete();
			}
		}
		// The record goes last, after its contents, so nothing in it still belongs to a deleted
		// diagram.
		this.delegate.delete();
	}
	
	@Override
	public List<ModelElement> getModelElements() {
		// A new list is built on each call, so changing it leaves the stored elements untouched.
		List<ModelElement> elements = new LinkedList<ModelElement>();
		Collection<PanacheEntity> modelElements = this.delegate.getModelElements();
		for (PanacheEntity e : modelElements) {
			// The registry maps each stored record to its API wrapper, which gets this diagram's
			// executer.
			ModelElement element = (ModelElement)TypeRegistry.getDBToApi(e, this.cmdExecuter);
			elements.add(element);
		}
		return elements;
	}
	
	@Override
	public <T extends ModelElement> List<T> getModelElements(Class<T> clazz) {
		// Filters the full list by runtime type in stored order; for example, passing
		// Swimlane.class keeps only the lanes.
		return getModelElements()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public Swimlane newSwimlane(int x, int y) {
		// Default sizes: lanes 400 by 100, starts and ends 36 by 36, activities and sub flow
		// graphs 96 by 32.
		return newSwimlane(x, y, 400, 100);
	}

	@Override
	public Swimlane newSwimlane(int x, int y, int width, int height) {
		Swimlane cn = null;
		// The executer, not this class, creates and persists the node, with this diagram as its
		// parent.
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createSwimlane(x, y, width, height, this, null);
		} else if (this.cmdExecuter != null) {
			// Any other executer type cannot build flow graph nodes, so this throws; only a null
			// executer leads to a null result.
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}

	@Override
	public Start newStart(int x, int y) {
		return newStart(x, y, 36, 36);
	}

	@Override
	public Start newStart(int x, int y, int width, int height) {
		Start cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createStart(x, y, width, height, this, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}

	@Override
	public End newEnd(int x, int y) {
		return newEnd(x, y, 36, 36);
	}

	@Override
	public End newEnd(int x, int y, int width, int height) {
		End cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createEnd(x, y, width, height, this, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}

	@Override
	public Activity newActivity(int x, int y) {
		return newActivity(x, y, 96, 32);
	}

	@Override
	public Activity newActivity(int x, int y, int width, int height) {
		Activity cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createActivity(x, y, width, height, this, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}

	@Override
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y) {
		return newSubFlowGraph(subFlowGraph, x, y, 96, 32);
	}

	@Override
	public SubFlowGraph newSubFlowGraph(FlowGraphDiagram subFlowGraph, int x, int y, int width, int height) {
		SubFlowGraph cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			// Argument order differs from this method's: position and size first, then this
			// diagram as parent, then the referenced diagram.
			cn = flowgraphdiagramcmdExecuter.createSubFlowGraph(x, y, width, height, this, subFlowGraph, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
}
