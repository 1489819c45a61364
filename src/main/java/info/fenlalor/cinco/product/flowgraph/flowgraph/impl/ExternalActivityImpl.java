/*
 * Presents a stored ExternalActivityDB entity as an ExternalActivity node of the flow graph.
 * Position, size, container and edges are read from the entity, and related entities are turned
 * back into API objects through TypeRegistry. Move, resize, delete and transition creation first
 * tell the CommandExecuter and then change and persist the entity. In delete and
 * newLabeledTransition, a FlowGraphDiagramCommandExecuter does the work, any other non-null
 * executer throws, and a null executer skips the command step. Identity is the entity's database
 * id, so two wrappers around the same row are equal.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.ExternalActivityDB;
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

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ExternalActivityImpl implements ExternalActivity {
	
	/**
	 * The stored entity behind this view: every getter reads from it, and every change ends by
	 * persisting or deleting it.
	 */
	private final ExternalActivityDB delegate;
	/**
	 * Gets a command for each move, resize, delete and transition creation; its runtime type
	 * decides whether delete and newLabeledTransition run, throw or skip the command.
	 */
	private final CommandExecuter cmdExecuter;
	
	
	/**
	 * Wraps an existing entity as it is, without persisting it.
	 */
	public ExternalActivityImpl(ExternalActivityDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	/**
	 * Persists a new entity at once so it gets the database id that getId, equals and hashCode
	 * rely on.
	 */
	public ExternalActivityImpl(CommandExecuter cmdExecuter) {
		this.delegate = new ExternalActivityDB();
		this.delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Compares the string form of the database ids, so any ExternalActivity with the same id
		// counts as equal: two wrappers of entity 42 both return "42".
		return obj != null
			&& obj instanceof ExternalActivity
			&& ((ExternalActivity)obj).getId().equals(this.getId())
		;
	}
	
	@Override
	public int hashCode() {
		// intValue keeps only the low 32 bits of the long id; equal ids still give equal hashes,
		// which keeps this consistent with equals.
		return this.delegate.id.intValue();
	}
	
	@Override
	public String getId() {
		return Long.toString(this.delegate.id);
	}

	/**
	 * @return The internal long-ID of the persistence layer.
	 */
	@Override
	public long getDelegateId() {
		return this.delegate.id;
	}

	@Override
	public ExternalActivityDB getDelegate() {
		return this.delegate;
	}

	@Override
	public ExternalActivity getExternalActivityView() {
		return this;
	}
	
	@Override
	public ExternalActivity eClass() {
		return this;
	}
	
	@Override
	public GraphModel getRootElement() {
		// Walks up the containment chain: a graph model is the root itself, a model element passes
		// the lookup on to its own container, and anything else, including null, gives null.
		ModelElementContainer container = this.getContainer();
		if (container instanceof GraphModel) {
			return (GraphModel) container;
		}
		else if (container instanceof ModelElement) {
			ModelElement parent = (ModelElement) container;
			return parent.getRootElement();
		}
		else {
			return null;
		}
	}
	
	@Override
	public ModelElementContainer getContainer() {
		// The entity stores its container as a plain entity; TypeRegistry maps it back to the
		// matching API wrapper, using this same executer.
		return (ModelElementContainer) TypeRegistry.getDBToApi(this.delegate.getContainer(), this.cmdExecuter);
	}
	
	@Override
	public void delete() {
		// Edges go first, so no transition still points at this node when it is unregistered and
		// its entity deleted.
		this.removeEdges();
		if (this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter =
				(FlowGraphDiagramCommandExecuter) this.cmdExecuter;
			// The linked activity is read here, while the entity still exists, and handed over
			// with the node.
			flowgraphdiagramCommandExecuter.removeExternalActivity(this, getActivity());
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		// The entity is deleted last, after its edges and the command step are done.
		this.delegate.delete();
	}
	
	private void removeEdges() {
		// Both lists are new LinkedLists built from the entity, so removing from them changes only
		// these local copies.
		List<Edge> outgoing = this.getOutgoing();
		List<Edge> incoming = this.getIncoming();
		// the iterator is recreated after each removal to avoid concurrent modification
		for (Iterator<Edge> iter_outgoing = outgoing.iterator(); iter_outgoing.hasNext(); iter_outgoing = outgoing.iterator()) {
			// Each pass takes the head edge, deletes it and removes it from the local list, so the
			// list shrinks by one until hasNext is false.
			Edge e = iter_outgoing.next();
			if (e != null) {
				e.delete();
				outgoing.remove(e);
			}
		}
		for (Iterator<Edge> iter_incoming = incoming.iterator(); iter_incoming.hasNext(); iter_incoming = incoming.iterator()) {
			Edge e = iter_incoming.next();
			if (e != null) {
				e.delete();
				incoming.remove(e);
			}
		}
	}
	
	@Override
	public int getX() {
		// The entity keeps coordinates in a wider numeric type, and they are narrowed to int here;
		// the same holds for Y, width and height.
		return (int)this.delegate.getX();
	}
	@Override
	public int getY() {
		return (int)this.delegate.getY();
	}
	@Override
	public int getWidth() {
		return (int)this.delegate.getWidth();
	}
	@Override
	public int getHeight() {
		return (int)this.delegate.getHeight();
	}
	
	@Override
	public List<Edge> getIncoming() {
		// Each incoming entity is converted through TypeRegistry, and the order of the entity's
		// collection is kept.
		List<Edge> edges = new LinkedList<>();
		Collection<PanacheEntity> incoming = this.delegate.getIncoming();
		for (PanacheEntity e : incoming) {
			Edge edge = (Edge) TypeRegistry.getDBToApi(e, this.cmdExecuter);
			edges.add(edge);
		}
		return edges;
	}
	
	@Override
	public <T extends Edge> List<T> getIncoming(final Class<T> clazz) {
		// Keeps only edges of the requested type and casts them, giving an empty list when none
		// match.
		return this.getIncoming().stream().filter(n -> clazz.isInstance(n)).map(n -> clazz.cast(n)).collect(Collectors.toList());
	}
	
	@Override
	public List<Node> getPredecessors() {
		// Maps each incoming edge to its source node; a node joined by two edges appears twice, as
		// nothing is deduplicated.
		return this.getIncoming().stream().map(n -> n.getSourceElement()).collect(Collectors.toList());
	}

	@Override
	public <T extends Node> List<T> getPredecessors(final Class<T> clazz) {
		return this.getPredecessors().stream().filter(n -> clazz.isInstance(n)).map(n -> clazz.cast(n)).collect(Collectors.toList());
	}

	@Override
	public List<Edge> getOutgoing() {
		List<Edge> edges = new LinkedList<>();
		Collection<PanacheEntity> outgoing = this.delegate.getOutgoing();
		for (PanacheEntity e : outgoing) {
			Edge edge = (Edge) TypeRegistry.getDBToApi(e, this.cmdExecuter);
			edges.add(edge);
		}
		return edges;
	}
	
	@Override
	public <T extends Edge> List<T> getOutgoing(final Class<T> clazz) {
		return this.getOutgoing().stream().filter(n -> clazz.isInstance(n)).map(n -> clazz.cast(n)).collect(Collectors.toList());
	}
	
	@Override
	public List<Node> getSuccessors() {
		// Maps each outgoing edge to its target node, keeping duplicates in the same way as
		// getPredecessors.
		return this.getOutgoing().stream().map(n -> n.getTargetElement()).collect(Collectors.toList());
	}
	
	@Override
	public <T extends Node> List<T> getSuccessors(final Class<T> clazz) {
		return this.getSuccessors().stream().filter(n -> clazz.isInstance(n)).map(n -> clazz.cast(n)).collect(Collectors.toList());
	}	
	
	@Override
	public void move(int x, int y) {
		// A move inside the current container is a moveTo with that same container.
		this.moveTo(this.getContainer(), x, y);
	}
	private void changeContainer(PanacheEntity newContainer) {
		// Only a swimlane container is left; with any other current container, the element stays
		// where it is and setContainer is not called.
		PanacheEntity c = this.delegate.getContainer();
		if (c instanceof SwimlaneDB) {
			SwimlaneDB container = (SwimlaneDB)c;
		
			// We need to remove the delegate from the current Container.
			container.removeModelElements(this.delegate);
			
			// Set the new Container to the object
			this.setContainer(newContainer);
		}
	}
	private void setContainer(PanacheEntity c) {
		// Only a swimlane is accepted as the new container. Both sides of the link are set: the
		// swimlane's element list and the entity's container field.
		if (c instanceof SwimlaneDB) {
			SwimlaneDB newContainer = (SwimlaneDB) c;

			newContainer.addModelElements(this.delegate);
			this.delegate.setContainer(newContainer);
		}
	}
	
	@Override
	public void moveTo(ModelElementContainer container, int x, int y) {
    	// The executer is given the old and new container types before the entity changes, so it
    	// records the move against the current container.
    	this.cmdExecuter.moveNode(
			TypeRegistry.getTypeOf(this),
			this,
			container,
			TypeRegistry.getTypeOf(container), 
			TypeRegistry.getTypeOf(this.getContainer()), 
			x, 
			y
		);
    	// The old container is taken before changeContainer replaces it, so both ends of the move
    	// can be persisted.
    	PanacheEntity oldContainer = this.delegate.getContainer();
		PanacheEntity newContainer = TypeRegistry.getApiToDB(container);
		this.changeContainer(newContainer);
		this.delegate.setX(x);
		this.delegate.setY(y);
		// The old container, the new container and the entity are persisted together, which saves
		// the changed element lists and the new position.
		oldContainer.persist();
		newContainer.persist();
		this.delegate.persist();
    }

    @Override
    public void resize(int width, int height) {
    	String type = TypeRegistry.getTypeOf(this);
    	// The executer records the resize before width and height change on the entity.
    	this.cmdExecuter.resizeNode(type, this, width, height);
		this.delegate.setWidth(width);
		this.delegate.setHeight(height);
		this.delegate.persist();
    }
	
	@Override
	public externallibrary.ExternalActivity getActivity() {
		// Turns the entity's activity reference into its API type from the external library
		// through TypeRegistry.
		PanacheEntity entity1 = this.delegate.getActivity();
		return (externallibrary.ExternalActivity)TypeRegistry.getDBToApi(entity1, this.cmdExecuter);
	}
	
	
	@Override
	public List<Transition> getIncomingTransitions() {
		// These typed shortcuts only filter the generic edge and neighbour lists by class.
		return getIncoming(Transition.class);
	}
	
	@Override
	public List<LabeledTransition> getIncomingLabeledTransitions() {
		return getIncoming(LabeledTransition.class);
	}
	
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
	
	@Override
	public LabeledTransition newLabeledTransition(End target) {
		// Stays null when the executer is null, so the caller gets no transition. The four
		// overloads differ only in the target type, and each passes an empty list and null as the
		// last two arguments.
		LabeledTransition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter =
				(FlowGraphDiagramCommandExecuter) this.cmdExecuter;
			cn = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	@Override
	public LabeledTransition newLabeledTransition(SubFlowGraph target) {
		LabeledTransition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter =
				(FlowGraphDiagramCommandExecuter) this.cmdExecuter;
			cn = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	@Override
	public LabeledTransition newLabeledTransition(Activity target) {
		LabeledTransition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter =
				(FlowGraphDiagramCommandExecuter) this.cmdExecuter;
			cn = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	@Override
	public LabeledTransition newLabeledTransition(ExternalActivity target) {
		LabeledTransition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramCommandExecuter =
				(FlowGraphDiagramCommandExecuter) this.cmdExecuter;
			cn = flowgraphdiagramCommandExecuter.createLabeledTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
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
		// Returns a fixed type name, the same for every instance.
		return "ExternalActivity";
	}
	
}
