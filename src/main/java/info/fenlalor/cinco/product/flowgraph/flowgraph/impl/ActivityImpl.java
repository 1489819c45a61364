/*
 * Wraps a persisted ActivityDB entity as an Activity node of the flow graph, reading geometry,
 * name, description and edges from the entity and writing changes back with persist(). Calls that
 * change the node (delete, moveTo, resize, setName, setDescription) report to the CommandExecuter
 * before the entity is persisted or deleted; newLabeledTransition only asks the executer to create
 * the edge. TypeRegistry converts between entities and API objects in both directions, so each
 * edge or container query builds fresh wrappers. The typed neighbour queries narrow the generic
 * incoming, outgoing, predecessor and successor lists by class.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.ActivityDB;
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
import info.fenlalor.cinco.product.flowgraph.flowgraph.LabeledTransition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.SubFlowGraph;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Transition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityImpl implements Activity {
	
	/**
	 * Backing entity; all state is read from and written to it, and its id defines identity for
	 * equals and hashCode.
	 */
	private final ActivityDB delegate;
	/**
	 * Receives every change so it can be recorded; it may be null, in which case the
	 * diagram-specific notifications are skipped.
	 */
	private final CommandExecuter cmdExecuter;
	
	public ActivityImpl(ActivityDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	/**
	 * getId and hashCode read delegate.id, so this constructor persists the new entity at once
	 * rather than leaving it without an id.
	 */
	public ActivityImpl(CommandExecuter cmdExecuter) {
		delegate = new ActivityDB();
		delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}
	
	
	/**
	 * Identity is by entity id, compared as strings, so two wrappers around the same ActivityDB
	 * are equal even though they are distinct objects.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof Activity && ((Activity) obj).getId().equals(this.getId());
	}
	
	/**
	 * Uses the low 32 bits of the id; equal ids give equal hashes, which keeps this consistent
	 * with equals.
	 */
	@Override
	public int hashCode() {
		return delegate.id.intValue();
	}

	@Override
	public String getId() {
		return Long.toString(delegate.id);
	}
	
	@Override
	public long getDelegateId() {
		return delegate.id;
	}
	
	@Override
	public ActivityDB getDelegate() {
		return delegate;
	}

	@Override
	public Activity getActivityView() {
		return this;
	}
	
	@Override
	public Activity eClass() {
		return this;
	}
	
	/**
	 * Walks up the containment chain: a GraphModel container is the root itself, a ModelElement
	 * container (for example a swimlane) is asked for its own root, and any other value, including
	 * null, yields null.
	 */
	@Override
	public GraphModel getRootElement() {
		ModelElementContainer container = this.getContainer();
		
		if (container instanceof GraphModel) {
			return (GraphModel) container;
		} else if (container instanceof ModelElement) {
			ModelElement parent = (ModelElement) container;
			return parent.getRootElement();
		} else {
			return null;
		}
	}

	/**
	 * The container entity is wrapped with this node's executer, so changes made through the
	 * returned object are reported to the same executer.
	 */
	@Override
	public ModelElementContainer getContainer() {
		return (ModelElementContainer) TypeRegistry.getDBToApi(delegate.getContainer(), cmdExecuter);
	}
	
	/**
	 * Edges go first so none is left pointing at a removed node; the executer is told next, and
	 * the entity is deleted last. A non-null executer of another type throws before anything
	 * beyond the edges is deleted.
	 */
	@Override
	public void delete() {
		this.removeEdges();
		
		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramCommandExecuter.removeActivity(this);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		delegate.delete();
	}
	
	/**
	 * The lists are local snapshots. Each pass takes the first edge, deletes it, removes it from
	 * the snapshot and then starts a new iterator, so no iterator is ever used after the list it
	 * walks has changed.
	 */
	private void removeEdges() {
		List<Edge> outgoing = this.getOutgoing();
		List<Edge> incoming = this.getIncoming();
		
		for(Iterator<Edge> iter = outgoing.iterator(); iter.hasNext(); iter = outgoing.iterator()) {
			Edge e = iter.next();
			if (e != null) {					
				e.delete();
				outgoing.remove(e);
			}
		}
		
		for(Iterator<Edge> iter = incoming.iterator(); iter.hasNext(); iter = incoming.iterator()) {
			Edge e = iter.next();
			if (e != null) {					
				e.delete();
				incoming.remove(e);
			}
		}
	}
		
	/**
	 * Narrows the stored value to int, dropping any fractional part; getY, getWidth and getHeight
	 * do the same.
	 */
	@Override
	public int getX() {
		return (int) delegate.getX();
	}

	@Override
	public int getY() {
		return (int) delegate.getY();
	}

	@Override
	public int getWidth() {
		return (int) delegate.getWidth();
	}

	@Override
	public int getHeight() {
		return (int) delegate.getHeight();
	}
	
	/**
	 * Returns a new list with one wrapper per incoming edge entity, in the entity's order, so
	 * changing the list does not change the model.
	 */
	@Override
	public List<Edge> getIncoming() {
		List<Edge> edges = new LinkedList<Edge>();
		
		Collection<PanacheEntity> incoming = delegate.getIncoming();
		for (PanacheEntity e: incoming) {
			Edge edge = (Edge) TypeRegistry.getDBToApi(e, cmdExecuter);
			edges.add(edge);
		}
		
		return edges;
	}
	
	/**
	 * Keeps only edges of the given type, for example only LabeledTransition instances, and casts
	 * them so callers get a typed list.
	 */
	@Override
	public <T extends Edge> List<T> getIncoming(Class<T> clazz) {
		return getIncoming().stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}
	
	/**
	 * Maps each incoming edge to its source node without removing duplicates: two edges from the
	 * same node give that node twice.
	 */
	@Override
	public List<Node> getPredecessors() {
		return getIncoming().stream()
				.map(n -> n.getSourceElement())
				.collect(Collectors.toList());
	}
	
	@Override
	public <T extends Node> List<T> getPredecessors(Class<T> clazz) {
		return getPredecessors().stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}	
	
	@Override
	public List<Edge> getOutgoing() {
		List<Edge> edges = new LinkedList<Edge>();
		
		Collection<PanacheEntity> outgoing = delegate.getOutgoing();
		for (PanacheEntity e : outgoing) {
			Edge edge = (Edge) TypeRegistry.getDBToApi(e, cmdExecuter);
			edges.add(edge);
		}
		
		return edges;
	}
	
	@Override
	public  <T extends Edge> List<T> getOutgoing(Class<T> clazz) {
		return getOutgoing().stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}
	
	/**
	 * Mirror of getPredecessors over outgoing edges, mapping each edge to its target; duplicates
	 * are kept as well.
	 */
	@Override
	public List<Node> getSuccessors() {
		return getOutgoing().stream()
				.map(n -> n.getTargetElement())
				.collect(Collectors.toList());
	}
	
	@Override
	public <T extends Node> List<T> getSuccessors(Class<T> clazz) {
		return getSuccessors().stream()
				.filter(n -> clazz.isInstance(n))
				.map(n ->  clazz.cast(n))
				.collect(Collectors.toList());
	}
	
	/**
	 * Moves within the current container by passing that container to moveTo.
	 */
	@Override
	public void move(int x, int y) {
		this.moveTo(this.getContainer(), x, y);
	}
	
	/**
	 * Detaches the node from its current container only if that container is a SwimlaneDB or a
	 * FlowGraphDiagramDB; for any other container nothing happens, and the new container is not
	 * attached either.
	 */
	private void changeContainer(PanacheEntity newContainer) {
		PanacheEntity c = delegate.getContainer();
		if (c instanceof SwimlaneDB) {
			SwimlaneDB container = (SwimlaneDB) c;
			container.removeModelElements(delegate);
			setContainer(newContainer);
		} else if (c instanceof FlowGraphDiagramDB) {
			FlowGraphDiagramDB container = (FlowGraphDiagramDB) c;
			container.removeModelElements(delegate);
			setContainer(newContainer);
		}
	}

	/**
	 * Keeps both sides of the link in step: the container's element list gains the node and the
	 * node's container reference points back to it. Entities of other types are ignored.
	 */
	private void setContainer(PanacheEntity c) {
		if (c instanceof SwimlaneDB) {
			SwimlaneDB newContainer = (SwimlaneDB) c;
			newContainer.addModelElements(delegate);
			delegate.setContainer(newContainer);
		} else if (c instanceof FlowGraphDiagramDB) { 
			FlowGraphDiagramDB newContainer = (FlowGraphDiagramDB) c;
			newContainer.addModelElements(delegate);
			delegate.setContainer(newContainer);
		}
	}
	
	/**
	 * The executer is called before any change, so getContainer still yields the old container and
	 * its type is reported as the source. Then the node is moved to the new container, its
	 * coordinates are set, and the old container, the new container and the node are persisted.
	 * For a move within one container, old and new are the same entity: it loses the node and
	 * regains it.
	 */
	@Override
	public void moveTo(ModelElementContainer container, int x, int y) {
		cmdExecuter.moveNode(TypeRegistry.getTypeOf(this), this, container, TypeRegistry.getTypeOf(container), TypeRegistry.getTypeOf(this.getContainer()), x, y);

		
		PanacheEntity oldContainer = delegate.getContainer();
		PanacheEntity newContainer =  TypeRegistry.getApiToDB(container);

		changeContainer(newContainer);
		
		delegate.setX(x);
		delegate.setY(y);
		
		oldContainer.persist();
		newContainer.persist();
		delegate.persist();
	}
	
	/**
	 * The executer is notified with the new size before the entity is updated and persisted.
	 */
	@Override
	public void resize(int width, int height) {
		String type = TypeRegistry.getTypeOf(this);
		cmdExecuter.resizeNode(type, this, width, height);
		
		delegate.setWidth(width);
		delegate.setHeight(height);
		delegate.persist();
	}
	
	@Override
	public List<Transition> getIncomingTransitions() {
		return getIncoming(Transition.class);
	}
	@Override
	public List<LabeledTransition> getIncomingLabeledTransitions() {
		return getIncoming(LabeledTransition.class);
	}

	/**
	 * Each typed predecessor query keeps only sources of one node kind; a source of any other kind
	 * is left out.
	 */
	@Override
	public List<Start> getStartPredecessors() {
		return getPredecessors(Start.class);
	}
	@Override
	public List<SubFlowGraph> getSubFlowGraphPredecessors() {
		return getPredecessors(SubFlowGraph.class);
	}
	@Override
	public List<Activity> getActivityPredecessors() {
		return getPredecessors(Activity.class);
	}
	@Override
	public List<ExternalActivity> getExternalActivityPredecessors() {
		return getPredecessors(ExternalActivity.class);
	}

	@Override
	public List<LabeledTransition> getOutgoingLabeledTransitions() {
		return getOutgoing(LabeledTransition.class);
	}
	/**
	 * The executer creates the edge and returns it; with no executer the result is null, and a
	 * non-null executer of another type throws. The three overloads that follow differ only in the
	 * target type.
	 */
	@Override
	public LabeledTransition newLabeledTransition(End target) {
		LabeledTransition transition = null;
		
		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			transition = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		return transition;
	}
	@Override
	public LabeledTransition newLabeledTransition(SubFlowGraph target) {
		LabeledTransition transition = null;
		
		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			transition = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		return transition;
	}
	@Override
	public LabeledTransition newLabeledTransition(Activity target) {
		LabeledTransition transition = null;
		
		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			transition = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		return transition;
	}
	@Override
	public LabeledTransition newLabeledTransition(ExternalActivity target) {
		LabeledTransition transition = null;
		
		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			transition = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		return transition;
	}

	@Override
	public List<End> getEndSuccessors() {
		return getSuccessors(End.class);
	}
	@Override
	public List<SubFlowGraph> getSubFlowGraphSuccessors() {
		return getSuccessors(SubFlowGraph.class);
	}
	@Override
	public List<Activity> getActivitySuccessors() {
		return getSuccessors(Activity.class);
	}
	@Override
	public List<ExternalActivity> getExternalActivitySuccessors() {
		return getSuccessors(ExternalActivity.class);
	}

	@Override
	public String getName() {
		return delegate.getName();
	}
	
	/**
	 * A REST snapshot of the entity is taken before the change and given to the executer with the
	 * updated node, so the previous properties can be recorded. If the executer throws, the entity
	 * already holds the new name but this method does not persist it.
	 */
	@Override
	public void setName(String name) {
		info.fenlalor.pyro.flowgraph.rest.Activity prev = info.fenlalor.pyro.flowgraph.rest.Activity.fromEntityProperties(delegate, new ObjectCache());
		
		delegate.setName(name);

		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramCommandExecuter.updateActivityProperties(this, prev);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}

		delegate.persist();
	}

	@Override
	public String getDescription() {
		return delegate.getDescription();
	}
	
	/**
	 * Follows the same order as setName: snapshot the old properties, apply the change, notify the
	 * executer, then persist.
	 */
	@Override
	public void setDescription(String description) {
		info.fenlalor.pyro.flowgraph.rest.Activity prev = info.fenlalor.pyro.flowgraph.rest.Activity.fromEntityProperties(delegate, new ObjectCache());
		
		delegate.setDescription(description);

		if (cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramCommandExecuter.updateActivityProperties(this, prev);
		} else if (cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}

		delegate.persist();
	}
}
