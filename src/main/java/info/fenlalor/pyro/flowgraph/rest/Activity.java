/*
 * Represents a flow graph activity node for the REST layer and builds it from an ActivityDB
 * entity. Getters write JSON keys with a prefix ("a_" for layout, container and edges, "c_" for
 * name and description) while setters read the plain keys, so output and input use different names
 * for the same value. fromEntity produces the full node, resolving its container and every
 * incoming and outgoing edge through TypeRegistry.getDBToRest with a shared ObjectCache;
 * fromEntityProperties fills only id, type, name and description. Both register the new object in
 * the cache before filling it, so later lookups of the same entity return this instance.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.flowgraph.ActivityDB;

import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.graphmodel.Edge;
import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.core.graphmodel.Node;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.Activity")
public class Activity implements Node {
    /**
     * Read and written under the key "id" in both directions, unlike the other properties, whose
     * getters add a prefix.
     */
    @JsonProperty("id")
    private long id;
    private IdentifiableElement container;
    private long x;
    private long y;
    /**
     * Neither conversion method sets the angle, so it stays 0 unless a setangle call supplies it.
     */
    private long angle;
    private long width;
    private long height;
    private List<Edge> incoming;
    private List<Edge> outgoing;
    private String name;
    private String description;
    /**
     * Filled from TypeRegistry.getTypeOf during conversion; the key "__type" is the same for
     * reading and writing.
     */
    private String __type;
    
    /**
     * Written under "c_name", whereas setname reads "name".
     */
    @JsonProperty("c_name")
    public String getname() {
        return name;
    }
    
    @JsonProperty("name")
    public void setname(final String name) {
        this.name = name;
    }
    
    @JsonProperty("c_description")
    public String getdescription() {
        return description;
    }
    
    @JsonProperty("description")
    public void setdescription(final String description) {
        this.description = description;
    }
    
    @Override
    @JsonProperty("__type")
    public String get__type() {
        return __type;
    }
    
    @Override
    @JsonProperty("__type")
    public void set__type(final String __type) {
        this.__type = __type;
    }
    
    @Override
    public long getId() {
        return id;
    }
    
    @Override
    public void setId(long id) {
        this.id = id;
    }
    
    @Override
    @JsonProperty("a_container")
    public IdentifiableElement getcontainer() {
        return container;
    }
    
    @Override
    @JsonProperty("container")
    public void setcontainer(final IdentifiableElement container) {
        this.container = container;
    }
    
    @Override
    @JsonProperty("a_x")
    public long getx() {
        return x;
    }
    
    @Override
    @JsonProperty("x")
    public void setx(final long x) {
        this.x = x;
    }
    
    @Override
    @JsonProperty("a_y")
    public long gety() {
        return y;
    }
    
    @Override
    @JsonProperty("y")
    public void sety(final long y) {
        this.y = y;
    }
    
    @Override
    @JsonProperty("a_angle")
    public long getangle() {
        return angle;
    }
    
    @Override
    @JsonProperty("angle")
    public void setangle(final long angle) {
        this.angle = angle;
    }
    
    @Override
    @JsonProperty("a_width")
    public long getwidth() {
        return width;
    }
    
    @Override
    @JsonProperty("width")
    public void setwidth(final long width) {
        this.width = width;
    }
    
    @Override
    @JsonProperty("a_height")
    public long getheight() {
        return height;
    }
    
    @Override
    @JsonProperty("height")
    public void setheight(final long height) {
        this.height = height;
    }
    
    @Override
    @JsonProperty("a_incoming")
    public List<Edge> getincoming() {
        return incoming;
    }
    
    @Override
    @JsonProperty("incoming")
    public void setincoming(final List<Edge> incoming) {
        this.incoming = incoming;
    }
    
    @Override
    @JsonProperty("a_outgoing")
    public List<Edge> getoutgoing() {
        return outgoing;
    }
    
    @Override
    @JsonProperty("outgoing")
    public void setoutgoing(final List<Edge> outgoing) {
        this.outgoing = outgoing;
    }
    
    /**
     * Returns null when dbEntity is null or not an ActivityDB. A null objectCache is accepted:
     * nothing is looked up or stored, and each call builds a fresh object.
     */
    public static Activity fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
        if(dbEntity instanceof ActivityDB) {
        	ActivityDB entity = (ActivityDB)dbEntity;
        	
        	// A cached object is returned as is, even if fromEntityProperties made it and it
        	// therefore lacks container, layout and edges.
        	if(objectCache != null && objectCache.containsRestTo(entity)) {
        		return (Activity)objectCache.getRestTo(entity);
            }
            Activity result = new Activity();
            // Stored before any field is filled, so a conversion of the container or an edge that
            // consults the same cache and leads back to this entity receives this object instead
            // of building a second one.
            if(objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
            
            result.setId(entity.id);
            result.set__type(TypeRegistry.getTypeOf(entity));
            
            PanacheEntity dbContainer = entity.getContainer();
            // The container is converted through TypeRegistry rather than a fixed class because
            // the entity exposes it only as a PanacheEntity.
            IdentifiableElement restContainer = TypeRegistry.getDBToRest(dbContainer, objectCache);
            result.setcontainer(restContainer);
            
            result.setwidth(entity.getWidth());
            result.setheight(entity.getHeight());
            result.setx(entity.getX());
            result.sety(entity.getY());
            // Each edge entity goes through TypeRegistry and is cast to Edge; a non-Edge result
            // fails with ClassCastException, while a null result is added as null.
            List<Edge> incomings = new LinkedList<>();
    		Collection<PanacheEntity> dbIncoming = entity.getIncoming();
            incomings.addAll(dbIncoming.stream().map(n -> (Edge)TypeRegistry.getDBToRest(n, objectCache)).collect(Collectors.toList()));
    		result.setincoming(incomings);
          	List<Edge> outgoings = new LinkedList<>();
    		Collection<PanacheEntity> dbOutgoing = entity.getOutgoing();
            outgoings.addAll(dbOutgoing.stream().map(n -> (Edge)TypeRegistry.getDBToRest(n, objectCache)).collect(Collectors.toList()));
    		result.setoutgoing(outgoings);
            
    		// Name and description are copied after the edges, so a lookup of this node through
    		// the cache during edge conversion still sees them as null.
    		result.setname(entity.getName());
    		result.setdescription(entity.getDescription());
            return result;
        }
        return null;
    } 
    
    /**
     * Lightweight conversion: container, position, size, angle and edge lists stay at 0 or null.
     * The same null and cache rules as in fromEntity apply.
     */
    public static Activity fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
        if(dbEntity instanceof ActivityDB) {
        	ActivityDB entity = (ActivityDB)dbEntity;
        	
        	// An object that fromEntity already cached is returned unchanged, so the result may
        	// carry more than the properties filled below.
        	if(objectCache != null && objectCache.containsRestTo(entity)) {
                return (Activity)objectCache.getRestTo(entity);
            }
            Activity result = new Activity();
            if(objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
            
            result.setId(entity.id);
            result.set__type(TypeRegistry.getTypeOf(entity));
            
    		result.setname(entity.getName());
    		result.setdescription(entity.getDescription());
            return result;
        }
        return null;
    } 
}
