/*
 * REST form of an activity from an external library, built from an ExternalActivityDB and written
 * to JSON with its id, name, description and runtime type. fromEntity and fromEntityProperties
 * give the same result, and both reuse one object per entity when a cache is given.
 */
package info.fenlalor.pyro.externallibrary.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.externallibrary.ExternalActivityDB;

import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

/**
 * The fully qualified class name serves as the JSON type name, keeping it apart from the flowgraph
 * ExternalActivity listed on IdentifiableElement.
 */
@JsonTypeName("info.fenlalor.pyro.externallibrary.rest.ExternalActivity")
public class ExternalActivity implements IdentifiableElement {
    @JsonProperty("id")
    private long id;
    private String name;
    private String description;
    private String __type;
    
    /**
     * Written to JSON as c_name but read from name; description follows the same split.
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
    
    /**
     * A library activity has no relations to show: this is {@link #fromEntityProperties}.
     */
    public static ExternalActivity fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
        return fromEntityProperties(dbEntity, objectCache);
    }
    
    /**
     * Returns null for any entity that is not an ExternalActivityDB; a null cache is allowed, and
     * then every call builds a new object.
     */
    public static ExternalActivity fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
        if(dbEntity instanceof ExternalActivityDB) {
        	ExternalActivityDB entity = (ExternalActivityDB)dbEntity;
        	
        	if(objectCache != null && objectCache.containsRestTo(entity)) {
                return (ExternalActivity)objectCache.getRestTo(entity);
            }
            ExternalActivity result = new ExternalActivity();
            // Registered before the fields are filled, so the cache maps this entity to this
            // instance.
            if(objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
            
            result.setId(entity.id);
            result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
            
    		result.setname(entity.getName());
    		result.setdescription(entity.getDescription());
            return result;
        }
        return null;
    } 
}
