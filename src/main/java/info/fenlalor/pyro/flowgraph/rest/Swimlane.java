/*
 * Maps a persisted swimlane entity to a Jackson-serializable container object that holds the
 * lane's actor, geometry, edges and child model elements. The fromEntity method builds the full
 * object, and fromEntityProperties builds one with only id, type and actor. Related entities are
 * converted through TypeRegistry.getDBToRest. Both methods share an ObjectCache, so each entity
 * maps to one transfer object and cyclic references reuse it. The getters and setters use
 * different JSON names, so the output keys carry a letter prefix and the input keys do not.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.flowgraph.SwimlaneDB;

import info.fenlalor.pyro.core.graphmodel.Edge;
import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.Swimlane")
public class Swimlane implements info.fenlalor.pyro.core.graphmodel.Container {

    /**
     * Plain text copied from the entity by both conversion methods, so a shallow conversion still
     * carries it.
     */
    private java.lang.String actor;
	private java.lang.String __type;
	@JsonProperty("id")
	private long id;
	private IdentifiableElement container;
	private long x;
	private long y;
	private long angle;
	private long width;
	private long height;
	private java.util.List<Edge> incoming;
	private java.util.List<Edge> outgoing;
	
	/**
	 * Uses the "c_" prefix, where the shared node properties use "a_".
	 */
	@JsonProperty("c_actor")
    public java.lang.String getactor() {
        return this.actor;
    }

    @JsonProperty("actor")
    public void setactor(final java.lang.String actor) {
        this.actor = actor;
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
	
	/**
	 * The parent element, which can be any IdentifiableElement the registry returns for the
	 * entity's container.
	 */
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
	@JsonProperty("a_x")
	public long getx() {
		return this.x;
	}
	
	@Override
	@JsonProperty("x")
	public void setx(final long x) {
		this.x = x;
	}
	
	@Override
	@JsonProperty("a_y")
	public long gety() {
		return this.y;
	}
	
	@Override
	@JsonProperty("y")
	public void sety(final long y) {
		this.y = y;
	}
	
    @Override
    @JsonProperty("a_angle")
    public long getangle() {
        return this.angle;
    }
    
    @Override
    @JsonProperty("angle")
    public void setangle(final long angle) {
        this.angle = angle;
    }
    	
	@Override
	@JsonProperty("a_width")
	public long getwidth() {
		return this.width;
	}
	
	@Override
	@JsonProperty("width")
	public void setwidth(final long width) {
		this.width = width;
	}
	
	@Override
	@JsonProperty("a_height")
	public long getheight() {
		return this.height;
	}
	
	@Override
	@JsonProperty("height")
	public void setheight(final long height) {
		this.height = height;
	}
	
	@Override
	@JsonProperty("a_incoming")
	public java.util.List<Edge> getincoming() {
		return this.incoming;
	}
	
	@Override
	@JsonProperty("incoming")
	public void setincoming(final java.util.List<Edge> incoming) {
		this.incoming = incoming;
	}
	
	@Override
	@JsonProperty("a_outgoing")
	public java.util.List<Edge> getoutgoing() {
		return this.outgoing;
	}
	
	@Override
	@JsonProperty("outgoing")
	public void setoutgoing(final java.util.List<Edge> outgoing) {
		this.outgoing = outgoing;
	}
	
	
	/**
	 * Starts as an empty list so that fromEntity can append to it. The setter replaces the list
	 * instead of merging into it.
	 */
	private java.util.List<info.fenlalor.pyro.core.graphmodel.ModelElement> modelElements = new java.util.LinkedList<>();

	@Override
	@JsonProperty("a_modelElements")
	public java.util.List<info.fenlalor.pyro.core.graphmodel.ModelElement> getmodelElements() {
		return this.modelElements;
	}

	@Override
	@JsonProperty("modelElements")
	public void setmodelElements(final java.util.List<info.fenlalor.pyro.core.graphmodel.ModelElement> modelElements) {
		this.modelElements = modelElements;
	}
	
	/**
	 * Returns null for any entity that is not a SwimlaneDB. With a null cache, nothing is looked
	 * up or registered.
	 */
	public static Swimlane fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof SwimlaneDB) {
			final SwimlaneDB entity = (SwimlaneDB) dbEntity;
			// A cached instance is returned as it stands, so a swimlane that fromEntityProperties
			// built earlier stays shallow here.
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (Swimlane) objectCache.getRestTo(entity);
            }
			final Swimlane result = new Swimlane();
			// Registration happens before any children or edges are converted, so children that
			// refer back to this lane get this same instance.
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			final Collection<PanacheEntity> dbModelElements = entity.getModelElements();
		    // Children are converted before the container and appended to the list made when the
		    // object was constructed. A child that converts to something that is not a
		    // ModelElement makes the cast throw.
		    result.getmodelElements()
		        .addAll(dbModelElements.stream()
		            .map(n -> (info.fenlalor.pyro.core.graphmodel.ModelElement) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
		            .collect(Collectors.toList())
		        );
			// Both the container and the children are resolved through the registry in one shared
			// cache, so a parent and its lanes refer to each other by identity.
			final PanacheEntity dbContainer = entity.getContainer();
            final IdentifiableElement restContainer = info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(dbContainer, objectCache);
            result.setcontainer(restContainer);
	        
		    result.setwidth(entity.getWidth());
				
		    result.setheight(entity.getHeight());
				
		    result.setx(entity.getX());
				
		    result.sety(entity.getY());
				
			
		    // Like the child list, each edge is cast to Edge after conversion. Angle is never
		    // copied here, so it stays 0.
		    final List<Edge> incomings = new LinkedList<>();
		    final Collection<PanacheEntity> dbIncoming = entity.getIncoming();
		    incomings.addAll(dbIncoming.stream()
                .map(n -> (Edge) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
                .collect(Collectors.toList())
            );
		    result.setincoming(incomings);
				
		    final List<Edge> outgoings = new LinkedList<>();
		    final Collection<PanacheEntity> dbOutgoing = entity.getOutgoing();
		    outgoings.addAll(dbOutgoing.stream()
                .map(n -> (Edge) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
                .collect(Collectors.toList())
            );
		    result.setoutgoing(outgoings);
				
			// The actor is set last, but the object is already in the cache, so code that reaches
			// it during the conversions above sees actor still null.
			result.setactor(entity.getActor());
			return result;
		}
		return null;
	}
	
	/**
	 * Builds only id, type and actor. Geometry and edges stay at their defaults, and modelElements
	 * stays as an empty list.
	 */
	public static Swimlane fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof SwimlaneDB) {
			final SwimlaneDB entity = (SwimlaneDB) dbEntity;
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (Swimlane) objectCache.getRestTo(entity);
            }
			final Swimlane result = new Swimlane();
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			// Copied even in this shallow form, unlike geometry and edges.
			result.setactor(entity.getActor());
			return result;
		}
		// Null signals that the entity is not a swimlane, so callers can try other conversions.
		return null;
	}
}
