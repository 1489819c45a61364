/*
 * Translates between the three forms each FlowGraph and external library element takes: the
 * persisted Panache entity, the API wrapper built around a CommandExecuter, and the REST type
 * built with an ObjectCache. Type names are the shared key: getTypeOf yields one from an entity or
 * an API element, and findById turns a name and id back into an entity, which getDBToApi or
 * getDBToRest can then wrap. Each method is a static chain of instanceof tests or a switch, so the
 * registry holds no state, and a new type must be added to each chain it should take part in.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.util;

import entity.externallibrary.ExternalActivityLibraryDB;
import entity.externallibrary.ExternalLibraryDB;
import entity.flowgraph.ActivityDB;
import entity.flowgraph.EndDB;
import entity.flowgraph.ExternalActivityDB;
import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.LabeledTransitionDB;
import entity.flowgraph.StartDB;
import entity.flowgraph.SubFlowGraphDB;
import entity.flowgraph.SwimlaneDB;
import entity.flowgraph.TransitionDB;

import graphmodel.IdentifiableElement;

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
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

/**
 * Maps each FlowGraph type between its entity, its API and its REST representation, and names it.
 * The type names ({@code flowgraph.Activity}, ...) are what the REST types carry as {@code __type}
 * and what the commands carry as {@code type}.
 */
public class TypeRegistry {
	
	/**
	 * Each name is the model's package plus the type's simple name; as compile-time constants they
	 * can serve as case labels in findById.
	 */
	public static final String FLOW_GRAPH_DIAGRAM = "flowgraph.FlowGraphDiagram";
	public static final String SWIMLANE = "flowgraph.Swimlane";
	public static final String START = "flowgraph.Start";
	public static final String END = "flowgraph.End";
	public static final String ACTIVITY = "flowgraph.Activity";
	public static final String SUB_FLOW_GRAPH = "flowgraph.SubFlowGraph";
	public static final String EXTERNAL_ACTIVITY = "flowgraph.ExternalActivity";
	public static final String TRANSITION = "flowgraph.Transition";
	public static final String LABELED_TRANSITION = "flowgraph.LabeledTransition";
	public static final String EXTERNAL_LIBRARY = "externallibrary.ExternalLibrary";
	/**
	 * Two types share the simple name ExternalActivity: the diagram node in entity.flowgraph is
	 * named flowgraph.ExternalActivity, while the library entry in entity.externallibrary is named
	 * externallibrary.ExternalActivity and is always written fully qualified here.
	 */
	public static final String EXTERNAL_LIBRARY_ACTIVITY = "externallibrary.ExternalActivity";
	public static final String EXTERNAL_ACTIVITY_LIBRARY = "externallibrary.ExternalActivityLibrary";
	
	/**
	 * @return The name of the entity's type, null for null or an unknown type.
	 */
	public static String getTypeOf(PanacheEntity e) {
		// The first test that matches decides, so where one entity class extends another, the
		// order of these tests fixes which name the subclass gets; null fails every instanceof and
		// falls through to null.
		if (e instanceof FlowGraphDiagramDB) {
			return FLOW_GRAPH_DIAGRAM;
		}
		if (e instanceof SwimlaneDB) {
			return SWIMLANE;
		}
		if (e instanceof StartDB) {
			return START;
		}
		if (e instanceof EndDB) {
			return END;
		}
		if (e instanceof ActivityDB) {
			return ACTIVITY;
		}
		if (e instanceof SubFlowGraphDB) {
			return SUB_FLOW_GRAPH;
		}
		if (e instanceof ExternalActivityDB) {
			return EXTERNAL_ACTIVITY;
		}
		if (e instanceof TransitionDB) {
			return TRANSITION;
		}
		if (e instanceof LabeledTransitionDB) {
			return LABELED_TRANSITION;
		}
		if (e instanceof ExternalLibraryDB) {
			return EXTERNAL_LIBRARY;
		}
		// The fully qualified name selects the library entry, not the imported diagram node class
		// ExternalActivityDB tested above.
		if (e instanceof entity.externallibrary.ExternalActivityDB) {
			return EXTERNAL_LIBRARY_ACTIVITY;
		}
		if (e instanceof ExternalActivityLibraryDB) {
			return EXTERNAL_ACTIVITY_LIBRARY;
		}
		return null;
	}
	
	/**
	 * @return The name of the API element's type, null for null or an unknown type.
	 */
	public static String getTypeOf(IdentifiableElement e) {
		// Same first-match rule as the entity overload, over the API interfaces; only the types
		// tested here get a name, and null or any other element yields null.
		if (e instanceof FlowGraphDiagram) {
			return FLOW_GRAPH_DIAGRAM;
		}
		if (e instanceof Swimlane) {
			return SWIMLANE;
		}
		if (e instanceof Start) {
			return START;
		}
		if (e instanceof End) {
			return END;
		}
		if (e instanceof Activity) {
			return ACTIVITY;
		}
		if (e instanceof SubFlowGraph) {
			return SUB_FLOW_GRAPH;
		}
		if (e instanceof ExternalActivity) {
			return EXTERNAL_ACTIVITY;
		}
		if (e instanceof Transition) {
			return TRANSITION;
		}
		if (e instanceof LabeledTransition) {
			return LABELED_TRANSITION;
		}
		// externallibrary.ExternalActivity is the library entry's API interface, distinct from the
		// imported diagram node interface ExternalActivity tested above.
		if (e instanceof externallibrary.ExternalActivity) {
			return EXTERNAL_LIBRARY_ACTIVITY;
		}
		return null;
	}
	
	/**
	 * @return The API element of the entity, working through the given executer; null for null or a type
	 * without API.
	 */
	public static IdentifiableElement getDBToApi(PanacheEntity e, CommandExecuter executer) {
		// Each call builds a new wrapper, so two calls on one entity give two distinct objects;
		// every diagram type's wrapper is handed the executer.
		if (e instanceof FlowGraphDiagramDB) {
			return new FlowGraphDiagramImpl((FlowGraphDiagramDB) e, executer);
		}
		if (e instanceof SwimlaneDB) {
			return new SwimlaneImpl((SwimlaneDB) e, executer);
		}
		if (e instanceof StartDB) {
			return new StartImpl((StartDB) e, executer);
		}
		if (e instanceof EndDB) {
			return new EndImpl((EndDB) e, executer);
		}
		if (e instanceof ActivityDB) {
			return new ActivityImpl((ActivityDB) e, executer);
		}
		if (e instanceof SubFlowGraphDB) {
			return new SubFlowGraphImpl((SubFlowGraphDB) e, executer);
		}
		if (e instanceof ExternalActivityDB) {
			return new ExternalActivityImpl((ExternalActivityDB) e, executer);
		}
		if (e instanceof TransitionDB) {
			return new TransitionImpl((TransitionDB) e, executer);
		}
		if (e instanceof LabeledTransitionDB) {
			return new LabeledTransitionImpl((LabeledTransitionDB) e, executer);
		}
		// The library entry's wrapper is built from the entity alone, without the executer.
		if (e instanceof entity.externallibrary.ExternalActivityDB) {
			return new externallibrary.impl.ExternalActivityImpl((entity.externallibrary.ExternalActivityDB) e);
		}
		return null;
	}
	
	/**
	 * @return The entity of the API element, null for null.
	 */
	public static PanacheEntity getApiToDB(IdentifiableElement e) {
		// Answered before getDelegate, since calling it on null would throw NullPointerException.
		if (e == null) {
			return null;
		}
		// Returns whatever entity the element reports as its delegate; no database lookup is made.
		return e.getDelegate();
	}
	
	/**
	 * @return The REST representation of the entity, with its relations; null for null or an unknown type.
	 */
	public static info.fenlalor.pyro.core.graphmodel.IdentifiableElement getDBToRest(PanacheEntity e, ObjectCache objectCache) {
		// Same first-match order as getTypeOf; the objectCache is passed unchanged to each REST
		// type's fromEntity.
		if (e instanceof FlowGraphDiagramDB) {
			return info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram.fromEntity(e, objectCache);
		}
		if (e instanceof SwimlaneDB) {
			return info.fenlalor.pyro.flowgraph.rest.Swimlane.fromEntity(e, objectCache);
		}
		if (e instanceof StartDB) {
			return info.fenlalor.pyro.flowgraph.rest.Start.fromEntity(e, objectCache);
		}
		if (e instanceof EndDB) {
			return info.fenlalor.pyro.flowgraph.rest.End.fromEntity(e, objectCache);
		}
		if (e instanceof ActivityDB) {
			return info.fenlalor.pyro.flowgraph.rest.Activity.fromEntity(e, objectCache);
		}
		if (e instanceof SubFlowGraphDB) {
			return info.fenlalor.pyro.flowgraph.rest.SubFlowGraph.fromEntity(e, objectCache);
		}
		if (e instanceof ExternalActivityDB) {
			return info.fenlalor.pyro.flowgraph.rest.ExternalActivity.fromEntity(e, objectCache);
		}
		if (e instanceof TransitionDB) {
			return info.fenlalor.pyro.flowgraph.rest.Transition.fromEntity(e, objectCache);
		}
		if (e instanceof LabeledTransitionDB) {
			return info.fenlalor.pyro.flowgraph.rest.LabeledTransition.fromEntity(e, objectCache);
		}
		// Only the library is cast to its entity class before fromEntity; the other REST types
		// receive the PanacheEntity as it is.
		if (e instanceof ExternalLibraryDB) {
			return info.fenlalor.pyro.externallibrary.rest.ExternalLibrary.fromEntity((ExternalLibraryDB) e, objectCache);
		}
		if (e instanceof entity.externallibrary.ExternalActivityDB) {
			return info.fenlalor.pyro.externallibrary.rest.ExternalActivity.fromEntity(e, objectCache);
		}
		return null;
	}
	
	/**
	 * @return The entity of the given type and id, null when there is none.
	 */
	public static PanacheEntity findById(String type, long id) {
		// A switch on a null String throws NullPointerException, so a missing type is answered
		// with null first.
		if (type == null) {
			return null;
		}
		switch (type) {
			// For example, findById("flowgraph.Start", 7) runs StartDB.findById(7), which yields
			// null when no row has that id.
			case FLOW_GRAPH_DIAGRAM: return FlowGraphDiagramDB.findById(id);
			case SWIMLANE: return SwimlaneDB.findById(id);
			case START: return StartDB.findById(id);
			case END: return EndDB.findById(id);
			case ACTIVITY: return ActivityDB.findById(id);
			case SUB_FLOW_GRAPH: return SubFlowGraphDB.findById(id);
			case EXTERNAL_ACTIVITY: return ExternalActivityDB.findById(id);
			case TRANSITION: return TransitionDB.findById(id);
			case LABELED_TRANSITION: return LabeledTransitionDB.findById(id);
			case EXTERNAL_LIBRARY: return ExternalLibraryDB.findById(id);
			case EXTERNAL_LIBRARY_ACTIVITY: return entity.externallibrary.ExternalActivityDB.findById(id);
			// String cases match exactly, so any other name, even one differing only in case or
			// package prefix, returns null.
			default: return null;
		}
	}
}
