/*
 * Builds the REST form of an external library from its entity: its id, runtime type, file name,
 * extension and converted activities. When an object cache is given, it is shared with the
 * activity conversion, so each entity maps to a single REST object. JSON output uses prefixed
 * property names, while input reads the plain ones.
 */
package info.fenlalor.pyro.externallibrary.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.externallibrary.ExternalLibraryDB;

import info.fenlalor.pyro.core.graphmodel.IdentifiableElement;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.LinkedList;
import java.util.List;

/**
 * An external library (the content of one Ecore file) with its activities: those it holds directly and those of
 * its activity libraries.
 */
@JsonTypeName("info.fenlalor.pyro.externallibrary.rest.ExternalLibrary")
public class ExternalLibrary implements IdentifiableElement {
    @JsonProperty("id")
    private long id;
    private String filename;
    private String extension;
    /**
     * Starts empty and fromEntity appends to it, so a library built from an entity has one entry
     * per element of allActivities, in that order.
     */
    private List<ExternalActivity> activities = new LinkedList<>();
    private String __type;
    
    @JsonProperty("a_filename")
    public String getfilename() {
        return filename;
    }
    
    @JsonProperty("filename")
    public void setfilename(final String filename) {
        this.filename = filename;
    }
    
    @JsonProperty("a_extension")
    public String getextension() {
        return extension;
    }
    
    @JsonProperty("extension")
    public void setextension(final String extension) {
        this.extension = extension;
    }
    
    @JsonProperty("b_activities")
    public List<ExternalActivity> getactivities() {
        return activities;
    }
    
    @JsonProperty("activities")
    public void setactivities(final List<ExternalActivity> activities) {
        this.activities = activities;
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
    
    public static ExternalLibrary fromEntity(final ExternalLibraryDB entity, ObjectCache objectCache) {
        // With a null cache nothing is reused: each call creates a new library and new activities.
        if(objectCache != null && objectCache.containsRestTo(entity)) {
            return (ExternalLibrary)objectCache.getRestTo(entity);
        }
        ExternalLibrary result = new ExternalLibrary();
        if(objectCache != null) {
            objectCache.putRestTo(entity, result);
        }
        
        result.setId(entity.id);
        // getTypeOf supplies the runtime type string that is written under __type.
        result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
        result.setfilename(entity.getFilename());
        result.setextension(entity.getExtension());
        
        // For an entity that is not an ExternalActivityDB, ExternalActivity.fromEntity returns
        // null, and that null is appended as is.
        for (PanacheEntity activity : entity.allActivities()) {
            result.getactivities().add(ExternalActivity.fromEntity(activity, objectCache));
        }
        return result;
    }
}
