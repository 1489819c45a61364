/*
 * Builds and edits a flow graph diagram stored as database entities, and returns API wrappers
 * bound to this executer. Every public create method follows one path. It checks the container or
 * the edge ends against the language rules and against diagram membership, then builds and
 * persists the entity and links it into its container or its end nodes. Finally it wraps the
 * entity and passes it, with a property snapshot, to the inherited createNode or createEdge.
 * Remove and update methods only build the snapshot and call the inherited methods, which are
 * overridden here to check membership first. The diagram entity given at construction is the state
 * all methods share, and its id is what every membership check compares against.
 */
package info.fenlalor.pyro.core.command;

import entity.core.BendingPointDB;
import entity.flowgraph.ActivityDB;
import entity.flowgraph.EndDB;
import entity.flowgraph.ExternalActivityDB;
import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.LabeledTransitionDB;
import entity.flowgraph.StartDB;
import entity.flowgraph.SubFlowGraphDB;
import entity.flowgraph.SwimlaneDB;
import entity.flowgraph.TransitionDB;

import graphmodel.BendingPoint;
import graphmodel.Edge;
import graphmodel.GraphModel;
import graphmodel.IdentifiableElement;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Activity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.End;
import info.fenlalor.cinco.product.flowgraph.flowgraph.ExternalActivity;
import info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagram;
import info.fenlalor.cinco.product.flowgraph.flowgraph.LabeledTransition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.SubFlowGraph;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Swimlane;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Transition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.ActivityImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.EndImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.ExternalActivityImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.FlowGraphDiagramImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.LabeledTransitionImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.StartImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.SubFlowGraphImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.SwimlaneImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.impl.TransitionImpl;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The command executer of one flow graph diagram: it creates the diagram's nodes and edges, records every change
 * made through the API as a command, and refuses what the FlowGraph language does not allow, before anything changes
 * (an {@link IllegalArgumentException}):
 * <ul>
 * <li>a diagram holds swimlanes, starts, ends, activities and sub flow graphs; a swimlane holds starts, ends,
 * activities, sub flow graphs and external activities (an external activity lives in a swimlane only);</li>
 * <li>a transition goes from a start to an end, a sub flow graph, an activity or an external activity;</li>
 * <li>a labeled transition goes from an activity, a sub flow graph or an external activity to an end, a sub flow
 * graph, an activity or an external activity;</li>
 * <li>every element concerned belongs to this executer's diagram.</li>
 * </ul>
 */
public class FlowGraphDiagramCommandExecuter extends CommandExecuter {
	
	/**
	 * Types the diagram may hold directly; an external activity is left out, so one can only be
	 * created in or moved into a swimlane.
	 */
	private static final List<String> DIAGRAM_ELEMENTS = Arrays.asList(
			TypeRegistry.SWIMLANE, TypeRegistry.START, TypeRegistry.END, TypeRegistry.ACTIVITY, TypeRegistry.SUB_FLOW_GRAPH);
	
	/**
	 * Types a swimlane may hold; a swimlane is not among them, so swimlanes never nest.
	 */
	private static final List<String> SWIMLANE_ELEMENTS = Arrays.asList(
			TypeRegistry.START, TypeRegistry.END, TypeRegistry.ACTIVITY, TypeRegistry.SUB_FLOW_GRAPH, TypeRegistry.EXTERNAL_ACTIVITY);
	
	/**
	 * Diagram entity this executer works on; checkInGraph compares root ids against its id, and
	 * edges are added to its elements whichever container holds their end nodes.
	 */
	private final FlowGraphDiagramDB graph;
	
	public FlowGraphDiagramCommandExecuter(FlowGraphDiagramDB graph) {
		super();
		this.graph = graph;
	}
	
	/**
	 * @return The diagram, working through this executer.
	 */
	public FlowGraphDiagram getGraphModel() {
		// Wraps the same entity in a new API object on each call, so callers get the same content
		// but not the same instance.
		return new FlowGraphDiagramImpl(this.graph, this);
	}
	
	/**
	 * @return The diagram itself or the element of the diagram (at any depth) with the given id; null when the
	 * diagram holds no such element.
	 */
	public IdentifiableElement findElement(long delegateId) {
		// The diagram's own id is checked here because the recursive search only looks at
		// contained elements.
		FlowGraphDiagram diagram = getGraphModel();
		if (diagram.getDelegateId() == delegateId) {
			return diagram;
		}
		return findElement(diagram, delegateId);
	}
	
	/**
	 * Depth-first search: each element is compared before its children are searched, and the first
	 * match in container order wins. Example: the diagram holds swimlane 5, which holds activity
	 * 9; looking for 9, swimlane 5 does not match but is a container, so the search descends and
	 * returns activity 9. Edges are found too, since the create methods add them to the diagram's
	 * elements.
	 */
	private static ModelElement findElement(ModelElementContainer container, long delegateId) {
		for (ModelElement element : container.getModelElements()) {
			if (element.getDelegateId() == delegateId) {
				return element;
			}
			if (element instanceof ModelElementContainer) {
				ModelElement found = findElement((ModelElementContainer) element, delegateId);
				if (found != null) {
					return found;
				}
			}
		}
		// Reached when no element at this level or below has the id; the caller then goes on with
		// the next sibling.
		return null;
	}
	
	// Language rules
	
	private static boolean canContain(String containerType, String type) {
		// Only the diagram and a swimlane take children; every other container type yields false,
		// so checkContainer rejects it.
		if (TypeRegistry.FLOW_GRAPH_DIAGRAM.equals(containerType)) {
			return DIAGRAM_ELEMENTS.contains(type);
		}
		if (TypeRegistry.SWIMLANE.equals(containerType)) {
			return SWIMLANE_ELEMENTS.contains(type);
		}
		return false;
	}
	
	/**
	 * Finds the diagram that owns the element: a graph model is its own root, and a model element
	 * reports its root. A null element, or one of neither kind, leaves root null and is rejected
	 * just like an element of another diagram.
	 */
	private void checkInGraph(IdentifiableElement element) {
		GraphModel root = null;
		if (element instanceof GraphModel) {
			root = (GraphModel) element;
		} else if (element instanceof ModelElement) {
			root = ((ModelElement) element).getRootElement();
		}
		if (root == null || root.getDelegateId() != this.graph.id) {
			throw new IllegalArgumentException("The element does not belong to the flow graph diagram " + this.graph.id);
		}
	}
	
	private void checkContainer(ModelElementContainer container, String containerType, String type) {
		// The language rule is checked before membership, so a wrong type in a foreign container
		// is reported as a containment error.
		if (container == null || !canContain(containerType, type)) {
			throw new IllegalArgumentException(containerType + " can not contain " + type);
		}
		checkInGraph(container);
	}
	
	/**
	 * Any type other than TRANSITION is checked against the labeled-transition source rule, while
	 * both edge types share one target rule. Example: a transition from an activity to an end
	 * fails because its source is not a start, but a labeled transition between the same two nodes
	 * passes.
	 */
	private void checkEdge(String type, Node source, Node target) {
		boolean sourceValid;
		if (TypeRegistry.TRANSITION.equals(type)) {
			sourceValid = source instanceof Start;
		} else {
			sourceValid = source instanceof Activity || source instanceof SubFlowGraph || source instanceof ExternalActivity;
		}
		boolean targetValid = target instanceof End || target instanceof SubFlowGraph || target instanceof Activity || target instanceof ExternalActivity;
		if (!sourceValid || !targetValid) {
			throw new IllegalArgumentException(type + " can not connect " + TypeRegistry.getTypeOf(source) + " to " + TypeRegistry.getTypeOf(target));
		}
		// Both ends must lie in this diagram; this is checked only after the type rules hold.
		checkInGraph(source);
		checkInGraph(target);
	}
	
	@Override
	public void moveNode(String type, Node node, ModelElementContainer container, String containerType, String oldContainerType, long x, long y) {
		// Only the new container is checked against the language; the old container type is passed
		// through unchecked.
		checkContainer(container, containerType, type);
		checkInGraph(node);
		super.moveNode(type, node, container, containerType, oldContainerType, x, y);
	}
	
	@Override
	public void removeNode(String type, Node node, long primeId, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		// The public remove methods below go through this override, so removing a node of another
		// diagram fails before the inherited removal runs.
		checkInGraph(node);
		super.removeNode(type, node, primeId, element);
	}
	
	@Override
	public void removeEdge(String type, Edge edge, Collection<? extends BendingPoint> positions, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		// Same membership check for edges, reached by removeTransition and
		// removeLabeledTransition.
		checkInGraph(edge);
		super.removeEdge(type, edge, positions, element);
	}
	
	@Override
	public void updateIdentifiableElement(String type, IdentifiableElement entity, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element, info.fenlalor.pyro.core.graphmodel.IdentifiableElement prev) {
		// Reached by the update methods below, so properties of a foreign element are never
		// recorded as changed here.
		checkInGraph(entity);
		super.updateIdentifiableElement(type, entity, element, prev);
	}
	
	// Containers and edges of the entities
	
	private static PanacheEntity addToContainer(PanacheEntity element, ModelElementContainer container) {
		// Maps the API container to its entity. Only a swimlane or the diagram entity takes the
		// element into its list. The container entity is persisted and returned, so the caller can
		// set it as the element's container.
		PanacheEntity c = TypeRegistry.getApiToDB(container);
		if (c instanceof SwimlaneDB) {
			((SwimlaneDB) c).addModelElements(element);
		} else if (c instanceof FlowGraphDiagramDB) {
			((FlowGraphDiagramDB) c).addModelElements(element);
		}
		c.persist();
		return c;
	}
	
	private static void addOutgoing(PanacheEntity node, PanacheEntity edge) {
		// Only node kinds that checkEdge allows as a source get the edge; any other entity is
		// persisted unchanged.
		if (node instanceof StartDB) {
			((StartDB) node).addOutgoing(edge);
		} else if (node instanceof ActivityDB) {
			((ActivityDB) node).addOutgoing(edge);
		} else if (node instanceof SubFlowGraphDB) {
			((SubFlowGraphDB) node).addOutgoing(edge);
		} else if (node instanceof ExternalActivityDB) {
			((ExternalActivityDB) node).addOutgoing(edge);
		}
		node.persist();
	}
	
	private static void addIncoming(PanacheEntity node, PanacheEntity edge) {
		// Mirrors addOutgoing for the kinds that checkEdge allows as a target.
		if (node instanceof EndDB) {
			((EndDB) node).addIncoming(edge);
		} else if (node instanceof ActivityDB) {
			((ActivityDB) node).addIncoming(edge);
		} else if (node instanceof SubFlowGraphDB) {
			((SubFlowGraphDB) node).addIncoming(edge);
		} else if (node instanceof ExternalActivityDB) {
			((ExternalActivityDB) node).addIncoming(edge);
		}
		node.persist();
	}
	
	private static void addBendingPoints(Collection<BendingPointDB> bendingPoints, Collection<? extends BendingPoint> positions) {
		// No positions means a straight edge: the collection stays as it was.
		if (positions == null) {
			return;
		}
		// Each position becomes its own persisted entity, appended in the given order, so the
		// route keeps the caller's order.
		for (BendingPoint position : positions) {
			BendingPointDB bendingPoint = new BendingPointDB();
			bendingPoint.setX(position.getX());
			bendingPoint.setY(position.getY());
			bendingPoint.persist();
			bendingPoints.add(bendingPoint);
		}
	}
	
	// Nodes
	
	/**
	 * Creates a start in the container at (x, y) with the given size.
	 */
	public Start createStart(long x, long y, long width, long height, ModelElementContainer mec, info.fenlalor.pyro.flowgraph.rest.Start prev) {
		// The container's type is read from the container itself, so a start can go into the
		// diagram or into a swimlane.
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.START);
		StartDB node = new StartDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		// The first persist stores the new node before the container takes it in; the second
		// stores the container reference returned by addToContainer.
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		Start apiNode = new StartImpl(node, this);
		// The property snapshot is read back from the stored entity; 0 as primeId marks a node
		// that refers to no other element.
		createNode(TypeRegistry.START, apiNode, mec, x, y, width, height, 0,
				info.fenlalor.pyro.flowgraph.rest.Start.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	/**
	 * Creates an end in the container at (x, y) with the given size.
	 */
	public End createEnd(long x, long y, long width, long height, ModelElementContainer mec, info.fenlalor.pyro.flowgraph.rest.End prev) {
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.END);
		EndDB node = new EndDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		End apiNode = new EndImpl(node, this);
		createNode(TypeRegistry.END, apiNode, mec, x, y, width, height, 0,
				info.fenlalor.pyro.flowgraph.rest.End.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	/**
	 * Creates an activity in the container at (x, y) with the given size; its name and description are taken from
	 * prev when given.
	 */
	public Activity createActivity(long x, long y, long width, long height, ModelElementContainer mec, info.fenlalor.pyro.flowgraph.rest.Activity prev) {
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.ACTIVITY);
		ActivityDB node = new ActivityDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		// Without prev, the name and description stay at the entity's defaults.
		if (prev != null) {
			node.setName(prev.getname());
			node.setDescription(prev.getdescription());
		}
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		Activity apiNode = new ActivityImpl(node, this);
		createNode(TypeRegistry.ACTIVITY, apiNode, mec, x, y, width, height, 0,
				info.fenlalor.pyro.flowgraph.rest.Activity.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	/**
	 * Creates a sub flow graph referring to the given diagram in the container at (x, y) with the given size.
	 */
	public SubFlowGraph createSubFlowGraph(long x, long y, long width, long height, ModelElementContainer mec, FlowGraphDiagram subFlowGraph, info.fenlalor.pyro.flowgraph.rest.SubFlowGraph prev) {
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.SUB_FLOW_GRAPH);
		// Checked after the container rule, so a wrong container is reported first; the reference
		// is required because both its delegate and its id are read below.
		if (subFlowGraph == null) {
			throw new IllegalArgumentException(TypeRegistry.SUB_FLOW_GRAPH + " needs the flow graph diagram it refers to");
		}
		SubFlowGraphDB node = new SubFlowGraphDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		node.setSubFlowGraph(subFlowGraph.getDelegate());
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		SubFlowGraph apiNode = new SubFlowGraphImpl(node, this);
		// The referred diagram's id is passed as primeId, unlike the plain nodes, which pass 0.
		createNode(TypeRegistry.SUB_FLOW_GRAPH, apiNode, mec, x, y, width, height, subFlowGraph.getDelegateId(),
				info.fenlalor.pyro.flowgraph.rest.SubFlowGraph.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	/**
	 * Creates an external activity using the given library activity in the swimlane at (x, y) with the given size.
	 */
	public ExternalActivity createExternalActivity(long x, long y, long width, long height, ModelElementContainer mec, externallibrary.ExternalActivity activity, info.fenlalor.pyro.flowgraph.rest.ExternalActivity prev) {
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.EXTERNAL_ACTIVITY);
		// Same order as for sub flow graphs: the container rule first, so an external activity
		// aimed at the diagram fails there before this check.
		if (activity == null) {
			throw new IllegalArgumentException(TypeRegistry.EXTERNAL_ACTIVITY + " needs the library activity it uses");
		}
		ExternalActivityDB node = new ExternalActivityDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		node.setActivity(activity.getDelegate());
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		ExternalActivity apiNode = new ExternalActivityImpl(node, this);
		// The library activity's id becomes primeId.
		createNode(TypeRegistry.EXTERNAL_ACTIVITY, apiNode, mec, x, y, width, height, activity.getDelegateId(),
				info.fenlalor.pyro.flowgraph.rest.ExternalActivity.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	/**
	 * Creates a swimlane in the diagram at (x, y) with the given size; its actor is taken from prev when given.
	 */
	public Swimlane createSwimlane(long x, long y, long width, long height, ModelElementContainer mec, info.fenlalor.pyro.flowgraph.rest.Swimlane prev) {
		// Only the diagram accepts a swimlane, so a swimlane as container is rejected here.
		checkContainer(mec, TypeRegistry.getTypeOf(mec), TypeRegistry.SWIMLANE);
		SwimlaneDB node = new SwimlaneDB();
		node.setX(x);
		node.setY(y);
		node.setWidth(width);
		node.setHeight(height);
		// Without prev, the actor stays at the entity's default.
		if (prev != null) {
			node.setActor(prev.getactor());
		}
		node.persist();
		node.setContainer(addToContainer(node, mec));
		node.persist();
		
		Swimlane apiNode = new SwimlaneImpl(node, this);
		createNode(TypeRegistry.SWIMLANE, apiNode, mec, x, y, width, height, 0,
				info.fenlalor.pyro.flowgraph.rest.Swimlane.fromEntityProperties(node, new ObjectCache()));
		return apiNode;
	}
	
	public void removeStart(Start entity) {
		// The snapshot is taken before removal, while the entity still holds its properties; 0
		// means no referred element.
		removeNode(TypeRegistry.START, entity, 0,
				info.fenlalor.pyro.flowgraph.rest.Start.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeEnd(End entity) {
		removeNode(TypeRegistry.END, entity, 0,
				info.fenlalor.pyro.flowgraph.rest.End.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeActivity(Activity entity) {
		removeNode(TypeRegistry.ACTIVITY, entity, 0,
				info.fenlalor.pyro.flowgraph.rest.Activity.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeSubFlowGraph(SubFlowGraph entity, FlowGraphDiagram prime) {
		// The referred diagram's id goes into the command when prime is given; a null prime gives
		// 0.
		removeNode(TypeRegistry.SUB_FLOW_GRAPH, entity, prime != null ? prime.getDelegateId() : 0,
				info.fenlalor.pyro.flowgraph.rest.SubFlowGraph.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeExternalActivity(ExternalActivity entity, externallibrary.ExternalActivity prime) {
		removeNode(TypeRegistry.EXTERNAL_ACTIVITY, entity, prime != null ? prime.getDelegateId() : 0,
				info.fenlalor.pyro.flowgraph.rest.ExternalActivity.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeSwimlane(Swimlane entity) {
		removeNode(TypeRegistry.SWIMLANE, entity, 0,
				info.fenlalor.pyro.flowgraph.rest.Swimlane.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	// Edges
	
	/**
	 * Creates a transition from the start source to the target through the given bending points.
	 */
	public Transition createTransition(Node source, Node target, Collection<? extends BendingPoint> positions, info.fenlalor.pyro.flowgraph.rest.Transition prev) {
		// The edge's container is always the diagram, even when both ends lie in a swimlane.
		checkEdge(TypeRegistry.TRANSITION, source, target);
		TransitionDB edge = new TransitionDB();
		edge.setSource(source.getDelegate());
		edge.setTarget(target.getDelegate());
		edge.setContainer(this.graph);
		// Bending points are persisted before the edge that holds them.
		addBendingPoints(edge.getBendingPoints(), positions);
		edge.persist();
		// The edge is linked into the source's outgoing list, the target's incoming list and the
		// diagram's elements only after it has been persisted.
		addOutgoing(source.getDelegate(), edge);
		addIncoming(target.getDelegate(), edge);
		this.graph.addModelElements(edge);
		this.graph.persist();
		
		Transition apiEdge = new TransitionImpl(edge, this);
		// The stored bending points, not the caller's positions, go into the command.
		createEdge(TypeRegistry.TRANSITION, apiEdge, source, target, edge.getBendingPoints(),
				info.fenlalor.pyro.flowgraph.rest.Transition.fromEntityProperties(edge, new ObjectCache()));
		return apiEdge;
	}
	
	/**
	 * Creates a labeled transition from the source to the target through the given bending points; its label is
	 * taken from prev when given.
	 */
	public LabeledTransition createLabeledTransition(Node source, Node target, Collection<? extends BendingPoint> positions, info.fenlalor.pyro.flowgraph.rest.LabeledTransition prev) {
		checkEdge(TypeRegistry.LABELED_TRANSITION, source, target);
		LabeledTransitionDB edge = new LabeledTransitionDB();
		edge.setSource(source.getDelegate());
		edge.setTarget(target.getDelegate());
		edge.setContainer(this.graph);
		// Without prev, the label stays at the entity's default.
		if (prev != null) {
			edge.setLabel(prev.getlabel());
		}
		addBendingPoints(edge.getBendingPoints(), positions);
		edge.persist();
		addOutgoing(source.getDelegate(), edge);
		addIncoming(target.getDelegate(), edge);
		this.graph.addModelElements(edge);
		this.graph.persist();
		
		LabeledTransition apiEdge = new LabeledTransitionImpl(edge, this);
		createEdge(TypeRegistry.LABELED_TRANSITION, apiEdge, source, target, edge.getBendingPoints(),
				info.fenlalor.pyro.flowgraph.rest.LabeledTransition.fromEntityProperties(edge, new ObjectCache()));
		return apiEdge;
	}
	
	public void removeTransition(Transition entity) {
		// The current bending points are passed, so the removal command keeps the edge's route.
		removeEdge(TypeRegistry.TRANSITION, entity, entity.getDelegate().getBendingPoints(),
				info.fenlalor.pyro.flowgraph.rest.Transition.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	public void removeLabeledTransition(LabeledTransition entity) {
		removeEdge(TypeRegistry.LABELED_TRANSITION, entity, entity.getDelegate().getBendingPoints(),
				info.fenlalor.pyro.flowgraph.rest.LabeledTransition.fromEntityProperties(entity.getDelegate(), new ObjectCache()));
	}
	
	// Properties
	
	public void updateActivityProperties(Activity entity, info.fenlalor.pyro.flowgraph.rest.Activity prev) {
		// The current state is read from the entity and passed together with prev, the earlier
		// state supplied by the caller.
		updateIdentifiableElement(TypeRegistry.ACTIVITY, entity,
				info.fenlalor.pyro.flowgraph.rest.Activity.fromEntityProperties(entity.getDelegate(), new ObjectCache()), prev);
	}
	
	public void updateSwimlaneProperties(Swimlane entity, info.fenlalor.pyro.flowgraph.rest.Swimlane prev) {
		updateIdentifiableElement(TypeRegistry.SWIMLANE, entity,
				info.fenlalor.pyro.flowgraph.rest.Swimlane.fromEntityProperties(entity.getDelegate(), new ObjectCache()), prev);
	}
	
	/**
	 * Of the two edge kinds, only labeled transitions get a property update method here.
	 */
	public void updateLabeledTransitionProperties(LabeledTransition entity, info.fenlalor.pyro.flowgraph.rest.LabeledTransition prev) {
		updateIdentifiableElement(TypeRegistry.LABELED_TRANSITION, entity,
				info.fenlalor.pyro.flowgraph.rest.LabeledTransition.fromEntityProperties(entity.getDelegate(), new ObjectCache()), prev);
	}
}
