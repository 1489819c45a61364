/*
 * REST form of a labeled transition edge, built from a LabeledTransitionDB. fromEntity copies the
 * id, runtime type and label and also converts the container, source, target and bending points;
 * fromEntityProperties copies only the id, runtime type and label, leaving container, source and
 * target null and the bending points empty. Both register the result in the cache before filling
 * it, and a cached object is returned as it stands, so the first method to run for an entity
 * decides which fields later calls see.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.flowgraph.LabeledTransitionDB;

import info.fenlalor.pyro.core.graphmodel.BendingPoint;
import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.core.graphmodel.Node;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.LabeledTransition")
public class LabeledTransition implements info.fenlalor.pyro.core.graphmodel.Edge {

	/**
	 * Written to JSON as c_label and read from label.
	 */
	private java.lang.String label;
	private java.lang.String __type;
	@JsonProperty("id")
	private long id;
	private IdentifiableElement container;
	private Node sourceElement;
	private Node targetElement;
	/**
	 * Empty until fromEntity replaces it with a new list; setbendingPoints keeps the given list
	 * itself.
	 */
	private List<BendingPoint> bendingPoints = new LinkedList<>();
	
	@JsonProperty("c_label")
	public java.lang.String getlabel() {
		return this.label;
	}

	@JsonProperty("label")
	public void setlabel(final java.lang.String label) {
		this.label = label;
	}
	
	@Override
	@JsonProperty("__type")
	public java.lang.String get__type() {
		return this.__type;
	}
	
	@Override
	@JsonProperty("__type")
	public void set__type(final java.lang.String __type) {
		this.__type = __type;
	}
	
	@Override
	public long getId() {
		return this.id;
	}
    
	@Override 
	public void setId(long id) {
		this.id = id;
	}
	
	@Override
	@JsonProperty("a_container")
	public IdentifiableElement getcontainer() {
		return this.container;
	}
	
	@Override
	@JsonProperty("container")
	public void setcontainer(final IdentifiableElement container) {
		this.container = container;
	}
	
	@Override
	@JsonProperty("a_sourceElement")
	public Node getsourceElement() {
		return this.sourceElement;
	}
	
	@Override
	@JsonProperty("sourceElement")
	public void setsourceElement(final Node sourceElement) {
		this.sourceElement = sourceElement;
	}
	
	@Override
	@JsonProperty("a_targetElement")
	public Node gettargetElement() {
		return this.targetElement;
	}
	
	@Override
	@JsonProperty("targetElement")
	public void settargetElement(final Node targetElement) {
		this.targetElement = targetElement;
	}
	
	@Override
	@JsonProperty("a_bendingPoints")
	public List<BendingPoint> getbendingPoints() {
		return this.bendingPoints;
	}
	
	@Override
	@JsonProperty("bendingPoints")
	public void setbendingPoints(final List<BendingPoint> bendingPoints) {
		this.bendingPoints = bendingPoints;
	}
	
	public static LabeledTransition fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof LabeledTransitionDB) {
			final LabeledTransitionDB entity = (LabeledTransitionDB) dbEntity;
			// With a cache, a second call for the same entity returns the first result without
			// rebuilding it; with a null cache, each call builds a new edge.
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (LabeledTransition) objectCache.getRestTo(entity);
            }
			final LabeledTransition result = new LabeledTransition();
			// Registering before the container, source and target are converted lets a lookup of
			// this edge during their conversion find this instance.
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			
			final PanacheEntity dbContainer = entity.getContainer();
            // The container is converted through the same registry and cache as the source and
            // target.
            final IdentifiableElement restContainer = info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(dbContainer, objectCache);
            result.setcontainer(restContainer);
			
			// Source and target are cast to Node; a converted value of any other type throws
			// ClassCastException.
			result.setsourceElement((Node) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(entity.getSource(), objectCache));
			result.settargetElement((Node) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(entity.getTarget(), objectCache));
			
			// Each bending point becomes a fresh BendingPoint copy, outside the cache, in the
			// entity's order.
			result.setbendingPoints(entity.getBendingPoints().stream()
				.map(n -> BendingPoint.fromEntity(n))
				.collect(Collectors.toList())
			);
			
			result.setlabel(entity.getLabel());
			return result;
		}
		return null;
	}
	
	/**
	 * A later fromEntity call with the same cache returns this object as is, without container,
	 * endpoints or bending points.
	 */
	public static LabeledTransition fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof LabeledTransitionDB) {
			final LabeledTransitionDB entity = (LabeledTransitionDB) dbEntity;
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (LabeledTransition) objectCache.getRestTo(entity);
            }
			final LabeledTransition result = new LabeledTransition();
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			result.setlabel(entity.getLabel());
			return result;
		}
		return null;
	}
}
