/*
 * Wraps a persisted StartDB entity as the Start node of the flow graph API, reading geometry,
 * container and edges straight from that entity. Deleting, moving and resizing first report to the
 * CommandExecuter and then change the entity; moves and resizes also persist it, while delete
 * removes it. Entities become API objects through TypeRegistry.getDBToApi and back through
 * getApiToDB, and each edge query builds a new list. The node only creates outgoing Transition
 * edges, and its typed successor queries filter the generic edge lists by runtime class.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.StartDB;
import entity.flowgraph.SwimlaneDB;

import graphmodel.Edge;
import graphmodel.GraphModel;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.End;
import info.fenlalor.cinco.product.flowgraph.flowgraph.ExternalActivity;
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

public class StartImpl implements Start{

	/**
	 * Backing entity; the id, position, size, container and both edge collections are all read
	 * from it on every call.
	 */
	private final StartDB delegate;
	/**
	 * delete and newTransition accept null here and then skip the executer; any executer that is
	 * not a FlowGraphDiagramCommandExecuter makes them throw.
	 */
	private final CommandExecuter cmdExecuter;

	/**
	 * Wraps an existing entity without persisting it again.
	 */
	public StartImpl(StartDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	
	/**
	 * The new entity is persisted straight away, so its generated id exists before getId, equals
	 * or hashCode read it.
	 */
	public StartImpl(CommandExecuter cmdExecuter) {
		this.delegate = new StartDB();
		delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}
	
		@Override
	public boolean equals(final Object obj) {
		// Equality is by id string across any Start implementation, so two wrappers of the entity
		// with id 7 are equal even though they are different objects.
		return obj != null && obj instanceof Start && ((Start) obj).getId().equals(this.getId());
	}

	@Override
	public int hashCode() {
		// Hash comes from the same id as equals, so equal wrappers hash alike; id 7 gives 7.
		return this.delegate.id.intValue();
	}
	
	@Override
	public String getId() {
		// The numeric id as a decimal string, e.g. 42 becomes "42".
		return Long.toString(this.delegate.id);
	}

	@Override
	public long getDelegateId() {
		return this.delegate.id;
	}
	
	@Override
	public StartDB getDelegate() {
		return this.delegate;
	}

	@Override
	public Start getStartView(){
		return this;
	}
	
	@Override
	public Start eClass(){
		return this;
	}
	
	@Override
	public GraphModel getRootElement() {
		// Recurses up the containment chain: a GraphModel container is the root, a ModelElement
		// container is asked for its own root, and any other result, including null, gives null.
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
		// The container entity is converted with this node's executer, so calls made on the
		// returned container report to the same executer.
		return (ModelElementContainer)TypeRegistry.getDBToApi(this.delegate.getContainer(), this.cmdExecuter);
	}

	@Override
	public void delete() {
		// Attached edges are deleted through their own delete before the executer is told and
		// before the node's entity is deleted.
		this.removeEdges();
		
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramcmdExecuter.removeStart(this);
		} else if (this.cmdExecuter != null) {
			// The exception comes before the entity delete, so with an unsupported executer the
			// node entity remains.
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		
		this.delegate.delete();
	}
	
	private void removeEdges() {
		// Both lists are built before any edge is deleted, so removals from them do not touch the
		// entity's own collections.
		List<Edge> outgoing = this.getOutgoing();
		List<Edge> incoming = this.getIncoming();
		// a fresh iterator is taken after each removal to avoid concurrent modification
		for(Iterator<Edge> iter_outgoing = outgoing.iterator(); iter_outgoing.hasNext();
				iter_outgoing = outgoing.iterator()) {
			Edge e = iter_outgoing.next();
			if (e != null) {
				e.delete();
				// Dropping the edge from the local list is what lets hasNext eventually return
				// false.
				outgoing.remove(e);
			}
		}
		// Incoming edges are removed the same way, only after every outgoing edge is gone.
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

	@Override
	public List<Edge> getIncoming() {
		// A new LinkedList on each call, filled in the entity's iteration order with one API
		// object per edge entity.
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
		// Filters by runtime type, e.g. passing Transition.class keeps only Transition edges and
		// drops all others.
		return getIncoming()
				.stream()
				.filter(n -> clazz.isInstance(n))
				.map(n -> clazz.cast(n))
				.collect(Collectors.toList());
	}

	@Override
	public List<Node> getPredecessors() {
		// One source per incoming edge, so a node joined by two edges appears twice.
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
		// One target per outgoing edge, duplicates kept as for predecessors.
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
		// Moving within the current container still goes through moveTo, which detaches and
		// re-attaches the node to that same container.
		moveTo(getContainer(), x, y);
	}

    private void changeContainer(PanacheEntity newContainer) {
        // Detaches only when the current container is a SwimlaneDB or FlowGraphDiagramDB; for any
        // other container nothing changes, and the new container is not attached either.
        PanacheEntity c = delegate.getContainer();
        if (c instanceof SwimlaneDB) {
            final SwimlaneDB container = (SwimlaneDB) c;
            container.removeModelElements(this.delegate);
            setContainer(newContainer);
        } else if (c instanceof FlowGraphDiagramDB) {
            final FlowGraphDiagramDB container = (FlowGraphDiagramDB) c;
            container.removeModelElements(this.delegate);
            setContainer(newContainer);
        } 
    }

    private  void setContainer(PanacheEntity c) {
        // Links both sides: the node is added to the container's element list and the node's
        // container field points back at it; other container types are ignored.
        if (c instanceof SwimlaneDB) {
            final SwimlaneDB newContainer = (SwimlaneDB) c;
            newContainer.addModelElements(this.delegate);
            delegate.setContainer(newContainer);
        } else if (c instanceof FlowGraphDiagramDB) {
            final FlowGraphDiagramDB newContainer = (FlowGraphDiagramDB) c;
            newContainer.addModelElements(this.delegate);
            delegate.setContainer(newContainer);
        } 
    }
	
	@Override
	public void moveTo(ModelElementContainer container, int x, int y) {
		// The executer is told first, while getContainer still returns the old container, so it
		// receives the old container's type name.
		cmdExecuter.moveNode(TypeRegistry.getTypeOf(this), this, container, TypeRegistry.getTypeOf(container),
					TypeRegistry.getTypeOf(this.getContainer()), x, y);
				
		// Captured before changeContainer replaces it, so the old container can be persisted as
		// well.
		PanacheEntity oldContainer = delegate.getContainer();
		PanacheEntity newContainer = TypeRegistry.getApiToDB(container);
		
		this.changeContainer(newContainer);
		
		this.delegate.setX(x);
		this.delegate.setY(y);
			
		// All three entities are persisted because both containers' element lists and the node's
		// container and position changed.
		oldContainer.persist();
		newContainer.persist();
		delegate.persist();
	}

	@Override
	public void resize(int width, int height) {
		String type = TypeRegistry.getTypeOf(this);
		// As with moves, the executer is notified before the new size is written to the entity and
		// persisted.
		cmdExecuter.resizeNode(type, this, width, height);
		this.delegate.setWidth(width);
		this.delegate.setHeight(height);
		
		delegate.persist();
	}

	@Override
	public List<Transition> getOutgoingTransitions() {
		// Only outgoing edges that are Transition instances.
		return getOutgoing(Transition.class);
	}
	
	@Override
	public Transition newTransition(End target) {
		// The transition is built by the executer, not here; with a null executer nothing is
		// created and null is returned.
		Transition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	
	@Override
	public Transition newTransition(SubFlowGraph target) {
		Transition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	
	@Override
	public Transition newTransition(Activity target) {
		Transition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	
	@Override
	public Transition newTransition(ExternalActivity target) {
		Transition cn = null;
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			cn = flowgraphdiagramcmdExecuter.createTransition(this, target, Collections.emptyList(), null);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		return cn;
	}
	
	
	@Override
	public List<End> getEndSuccessors() {
		// Targets of outgoing edges that are End nodes; the other successor queries below work the
		// same way for their types.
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
		// A fixed type label, the same for every instance.
		return "Start";
	}
	
}
