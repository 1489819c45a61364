/*
 * Wraps a persisted lane record as the API container node. Children, incoming and outgoing edges,
 * and neighbours are rebuilt from the record through the type registry on each call. Changes go to
 * the command executer first and then update and persist the record. Deleting removes contents,
 * then edges, then informs the executer and deletes the record. Moving and resizing report to the
 * executer before the coordinates are written. Creating child nodes is handed entirely to the
 * diagram executer, with this lane as parent.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.SwimlaneDB;

import graphmodel.Edge;
import graphmodel.GraphModel;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.End;
import info.fenlalor.cinco.product.flowgraph.flowgraph.ExternalActivity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagram;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.SubFlowGraph;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Swimlane;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class SwimlaneImpl implements Swimlane {

	/**
	 * Every read and write goes to this record; equality, hash and id derive from its id.
	 */
	private final SwimlaneDB delegate;
	/**
	 * The creation methods accept null here, but move and resize call it without a null check, so
	 * those two need an executer.
	 */
	private final CommandExecuter cmdExecuter;

	public SwimlaneImpl(SwimlaneDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	/**
	 * Builds a new, empty lane record and persists it right away.
	 */
	public SwimlaneImpl(CommandExecuter cmdExecuter) {
		this.delegate = new SwimlaneDB();
		this.delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equal when the other object is a lane with the same id string, whatever record instance
		// it wraps.
		return obj != null && obj instanceof Swimlane && ((Swimlane) obj).getId().equals(this.getId());
	}

	@Override
	public int hashCode() {
		// Narrows the long id to int; ids beyond the int range wrap around but stay consistent
		// with equals.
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
	public SwimlaneDB getDelegate() {
		return this.delegate;
	}

	@Override
	public Swimlane getSwimlaneView(){
		return this;
	}

	@Override
	public Swimlane eClass(){
		return this;
	}

	@Override
	public GraphModel getRootElement() {
		// A lane placed in a diagram gets the diagram back directly; a null container gives null.
		final ModelElementContainer container = this.getContainer();

		if (container instanceof GraphModel) {
			return (GraphModel) container;
		} else if (container instanceof ModelElement) {
			final ModelElement parent = (ModelElement) container;
			return parent.getRootElement();
		} else {
			return null;
		}
	}

	@Override
	public ModelElementContainer getContainer() {
		// The stored container record is turned into its API wrapper, which shares this lane's
		// executer.
		return (ModelElementContainer)TypeRegistry.getDBToApi(this.delegate.getContainer(), this.cmdExecuter);
	}

	@Override
	public void delete() {
		// Children and edges are cleared while the lane record still exists; only then is the
		// executer informed and the record deleted.
		this.removeModelElements();
		this.removeEdges();
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			// An executer of another type throws after contents and edges are already gone, so the
			// lane is left empty but not deleted.
			flowgraphdiagramcmdExecuter.removeSwimlane(this);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		this.delegate.delete();
	}
	
	private void removeModelElements() {
		// an element may already be gone with an element removed before it (an edge with its node)
		for (ModelElement e : this.getModelElements()) {
			if (e != null && e.getDelegate().isPersistent()) {
				// Each child runs its own delete, which may in turn remove the edges attached to
				// it.
				e.delete();
			}
		}
	}

	private void removeEdges() {
		// Both lists are taken up front as fresh lists, so removing from them does not change the
		// record's collections.
		List<Edge> outgoing = this.getOutgoing();
		List<Edge> incoming = this.getIncoming();
		// a fresh iterator is taken after each removal to avoid concurrent modification
		for(Iterator<Edge> iter_outgoing = outgoing.iterator(); iter_outgoing.hasNext();
				iter_outgoing = outgoing.iterator()) {
			// Each pass deletes the first edge and drops it from the list; with two outgoing
			// edges, for example, the loop runs twice and then hasNext is false.
			Edge e = iter_outgoing.next();
			if (e != null) {
				e.delete();
				// Removal matches by id through equals, so the wrapper taken from the list is the
				// one removed.
				outgoing.remove(e);
			}
		}
		for(Iterator<Edge> iter_incoming = incoming.iterator(); iter_incoming.hasNext();
				iter_incoming = incoming.iterator()) {
			Edge e = iter_incoming.next();
			if (e != null) {
				e.delete();
				incoming.remove(e);
			}
		}
	}
	
	@Override
	public List<ModelElement> getModelElements() {
		// A new list is built on each call, so callers may change it freely.
		List<ModelElement> elements = new LinkedList<ModelElement>();
		Collection<PanacheEntity> modelElements = this.delegate.getModelElements();
		for (PanacheEntity e : modelElements) {
			ModelElement element = (ModelElement)TypeRegistry.getDBToApi(e, this.cmdExecuter);
			elements.add(element);
		}
		return elements;
	}
	
	@Override
	public <T extends ModelElement> List<T> getModelElements(Class<T> clazz) {
		// Filters by runtime type in stored order; passing Activity.class keeps only activities.
		return getModelElements()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public int getX() {
		// The record's coordinate is narrowed to int by a cast; width and height below are handled
		// the same way.
		return (int) this.delegate.getX();
	}

	@Override
	public int getY() {
		return (int) this.delegate.getY();
	}

	@Override
	public int getWidth() {
		return (int) this.delegate.getWidth();
	}

	@Override
	public int getHeight() {
		return (int) this.delegate.getHeight();
	}

	@Override
	public List<Edge> getIncoming() {
		// Each stored edge record is mapped to its API wrapper in the record's order.
		List<Edge> edges = new LinkedList<Edge>();
		Collection<PanacheEntity> incoming = this.delegate.getIncoming();
		for (PanacheEntity e : incoming) {
			Edge edge = (Edge)TypeRegistry.getDBToApi(e, this.cmdExecuter);
			edges.add(edge);
		}
		return edges;
	}

	@Override
	public <T extends Edge> List<T> getIncoming(Class<T> clazz) {
		return getIncoming()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public List<Node> getPredecessors() {
		// One entry per incoming edge, so a node linked by two edges shows up twice, in the order
		// of the incoming list.
		return getIncoming()
				.stream()
				.map(n -> n.getSourceElement())
				.collect(Collectors.toList());
	}

	@Override
	public <T extends Node> List<T> getPredecessors(Class<T> clazz) {
		return getPredecessors()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public List<Edge> getOutgoing() {
		List<Edge> edges = new LinkedList<Edge>();
		Collection<PanacheEntity> outgoing = this.delegate.getOutgoing();
		for (PanacheEntity e : outgoing) {
			Edge edge = (Edge)TypeRegistry.getDBToApi(e, this.cmdExecuter);
			edges.add(edge);
		}
		return edges;
	}

	@Override
	public <T extends Edge> List<T> getOutgoing(Class<T> clazz) {
		return getOutgoing()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public List<Node> getSuccessors() {
		// As with predecessors, a target reached by several outgoing edges appears once per edge.
		return getOutgoing()
				.stream()
				.map(n -> n.getTargetElement())
				.collect(Collectors.toList());
	}

	@Override
	public <T extends Node> List<T> getSuccessors(Class<T> clazz) {
		return getSuccessors()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public void move(int x, int y) {
		// A move is a moveTo into the current container with new coordinates.
		moveTo(getContainer(), x, y);
	}

	private void changeContainer(PanacheEntity newContainer) {
		// Only a lane that currently sits in a diagram is re-parented; with any other current
		// container, neither the old nor the new container is touched.
		PanacheEntity c = this.delegate.getContainer();
		if (c instanceof FlowGraphDiagramDB) {
			final FlowGraphDiagramDB container = (FlowGraphDiagramDB) c;
			container.removeModelElements(this.delegate);
			setContainer(newContainer);
		}
	}

	private void setContainer(PanacheEntity c) {
		// The new container must be a diagram; the lane is added to its element list and its back
		// reference is set, so both sides stay in step.
		if (c instanceof FlowGraphDiagramDB) {
			final FlowGraphDiagramDB newContainer = (FlowGraphDiagramDB) c;
			newContainer.addModelElements(this.delegate);
			this.delegate.setContainer(newContainer);
		}
	}

	@Override
	public void moveTo(ModelElementContainer container, int x, int y) {
		// The executer is given the type names of the lane, the target and the current container,
		// all taken before anything changes, so the old container's type is still the previous
		// one.
		cmdExecuter.moveNode(TypeRegistry.getTypeOf(this), this, container, TypeRegistry.getTypeOf(container),
					TypeRegistry.getTypeOf(this.getContainer()), x, y);
		
		// The old container is kept so it can be persisted after its element list changes; when
		// moving within the same diagram, old and new are the same record, removed and then
		// re-added.
		PanacheEntity oldContainer = delegate.getContainer();
		PanacheEntity newContainer = TypeRegistry.getApiToDB(container);
		
		this.changeContainer(newContainer);
		
		// Coordinates are written only after the container change, and all three records are
		// persisted at the end.
		this.delegate.setX(x);
		this.delegate.setY(y);
		
		oldContainer.persist();
		newContainer.persist();
		delegate.persist();
	}

	@Override
	public void resize(int width, int height) {
		String type = TypeRegistry.getTypeOf(this);
		// The executer is called while the record still holds the old size; the new size is
		// written afterwards.
		cmdExecuter.resizeNode(type, this, width, height);
		
		this.delegate.setWidth(width);
		this.delegate.setHeight(height);
		delegate.persist();
	}

	@Override
	public String getActor() {
		return this.delegate.getActor();
	}

	@Override
	public void setActor(String actor) {
		// The snapshot is taken before the actor changes, so the executer gets the old value as
		// previous.
		info.fenlalor.pyro.flowgraph.rest.Swimlane prev = info.fenlalor.pyro.flowgraph.rest.Swimlane.fromEntityProperties(this.delegate, new ObjectCache());
		
		this.delegate.setActor(actor);

		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramcmdExecuter.updateSwimlaneProperties(this, prev);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}

		// Persisted last, after the executer has seen both values.
		this.delegate.persist();
	}

	@Override
	public Start newStart(int x, int y) {
		// Default sizes match the diagram's: starts and ends 36 by 36, activities, sub flow graphs
		// and external activities 96 by 32.
		return newStart(x, y, 36, 36);
	}

	@Override
	public Start newStart(int x, int y, int width, int height) {
		Start cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			// This lane is passed as parent, so the executer places the new node inside the lane
			// rather than on the diagram.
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
			// The referenced diagram follows this lane, which is the parent.
			cn = flowgraphdiagramcmdExecuter.createSubFlowGraph(x, y, width, height, this, subFlowGraph, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}

	@Override
	public ExternalActivity newExternalActivity(externallibrary.ExternalActivity activity, int x, int y) {
		return newExternalActivity(activity, x, y, 96, 32);
	}

	@Override
	public ExternalActivity newExternalActivity(externallibrary.ExternalActivity activity, int x, int y, int width, int height) {
		ExternalActivity cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			// The library activity follows this lane as parent; this is the only shown path that
			// creates an external activity.
			cn = flowgraphdiagramcmdExecuter.createExternalActivity(x, y, width, height, this, activity, null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
}
