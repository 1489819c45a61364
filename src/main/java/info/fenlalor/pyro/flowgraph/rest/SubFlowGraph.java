/*
 * Maps a persisted sub-flow-graph node entity to a transfer object that Jackson can serialize, and
 * holds that object's state. The fromEntity method copies identity, type, container, geometry, the
 * referenced diagram and both edge lists, and converts related entities through
 * TypeRegistry.getDBToRest. The fromEntityProperties method copies only identity and type. Both
 * methods share an ObjectCache, which maps each entity to one transfer object, so converting a
 * cyclic graph returns the existing instance instead of building it again.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.flowgraph.SubFlowGraphDB;

import info.fenlalor.pyro.core.graphmodel.Edge;
import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.SubFlowGraph")
public class SubFlowGraph implements info.fenlalor.pyro.core.graphmodel.Node {

	/**
	 * Holds the type name that TypeRegistry.getTypeOf gives for the entity, and is serialized
	 * under the same key in both directions.
	 */
	private java.lang.String __type;
	@JsonProperty("id")
	private long id;
	private IdentifiableElement container;
	/**
	 * References the diagram that this node embeds; fromEntity fills it through
	 * FlowGraphDiagram.fromEntityProperties.
	 */
	protected FlowGraphDiagram subFlowGraph;
	private long x;
	private long y;
	private long angle;
	private long width;
	private long height;
	private java.util.List<Edge> incoming;
	private java.util.List<Edge> outgoing;
	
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
	 * Each getter is written under an "a_" or "b_" prefixed key, while the matching setter reads
	 * the plain key, so the JSON this class writes uses different names from the JSON it reads.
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
	
    @JsonProperty("b_subFlowGraph")
    public FlowGraphDiagram getsubFlowGraph() {
        return this.subFlowGraph;
    }
    
    @JsonProperty("subFlowGraph")
    public void setsubFlowGraph(final FlowGraphDiagram subFlowGraph) {
        this.subFlowGraph = subFlowGraph;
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
	
    /**
     * Neither conversion method copies angle, so a converted node keeps the default of 0.
     */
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
	 * Returns null for any entity that is not a SubFlowGraphDB, including null. Passing a null
	 * cache turns off lookup and registration, so each call builds a new object.
	 */
	public static SubFlowGraph fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof SubFlowGraphDB) {
			final SubFlowGraphDB entity = (SubFlowGraphDB) dbEntity;
			// A cache hit returns the earlier instance as it stands, even if fromEntityProperties
			// built it with only id and type.
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (SubFlowGraph) objectCache.getRestTo(entity);
            }
			final SubFlowGraph result = new SubFlowGraph();
			// Registers the empty result before converting the container and edges, so an edge or
			// container that leads back to this entity gets this instance and the conversion does
			// not recurse without end.
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			final PanacheEntity dbContainer = entity.getContainer();
            // The container goes through the same registry, so whatever transfer type matches the
            // parent entity is stored here.
            final IdentifiableElement restContainer = info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(dbContainer, objectCache);
            result.setcontainer(restContainer);
	        
		    result.setwidth(entity.getWidth());
				
		    result.setheight(entity.getHeight());
				
		    result.setx(entity.getX());
				
		    result.sety(entity.getY());
				
			
					// Converts the referenced diagram with the properties-level method, not with
					// the method that converts the full diagram.
					result.setsubFlowGraph(FlowGraphDiagram.fromEntityProperties(entity.getSubFlowGraph(), objectCache));
					
		    final List<Edge> incomings = new LinkedList<>();
		    final Collection<PanacheEntity> dbIncoming = entity.getIncoming();
		    // Each converted edge is cast to Edge, so a related entity that the registry maps to a
		    // type other than Edge makes this call throw ClassCastException.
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
				
			return result;
		}
		return null;
	}
	
	/**
	 * Builds the shallow form, with only id and type set. When a cache is given, this shallow
	 * object is registered, and a later fromEntity call with the same cache returns it unfilled.
	 */
	public static SubFlowGraph fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof SubFlowGraphDB) {
			final SubFlowGraphDB entity = (SubFlowGraphDB) dbEntity;
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (SubFlowGraph) objectCache.getRestTo(entity);
            }
			final SubFlowGraph result = new SubFlowGraph();
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
				
			return result;
		}
		return null;
	}
}
