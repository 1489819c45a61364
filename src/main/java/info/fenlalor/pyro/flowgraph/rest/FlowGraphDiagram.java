/*
 * REST form of a flow graph diagram, built from a FlowGraphDiagramDB. fromEntity copies the id,
 * runtime type, file name and extension and converts each model element through
 * TypeRegistry.getDBToRest; fromEntityProperties copies the same fields but leaves modelElements
 * empty. Both share one cache entry per entity when a cache is given, so whichever of them runs
 * first for an entity decides what later calls return.
 */
package info.fenlalor.pyro.flowgraph.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import entity.flowgraph.FlowGraphDiagramDB;

import info.fenlalor.pyro.core.graphmodel.ModelElement;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@JsonTypeName("info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram")
public class FlowGraphDiagram implements info.fenlalor.pyro.core.graphmodel.GraphModel {

	private java.lang.String __type;
	@JsonProperty("id")
	private long id;
	private java.lang.String filename;
	private java.lang.String extension;
	/**
	 * Starts as an empty LinkedList, which fromEntity fills in place with addAll.
	 */
	private List<ModelElement> modelElements = new LinkedList<>();
	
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
	 * Getters write a_-prefixed names while setters read the plain names, so JSON going out and
	 * JSON coming in use different keys.
	 */
	@Override
	@JsonProperty("a_filename")
	public java.lang.String getfilename() {
		return this.filename;
	}
	
	@Override
	@JsonProperty("filename")
	public void setfilename(final java.lang.String filename) {
		this.filename = filename;
	}
	
	@Override
	@JsonProperty("a_extension")
	public java.lang.String getextension() {
		return this.extension;
	}
	
	@Override
	@JsonProperty("extension")
	public void setextension(final java.lang.String extension) {
		this.extension = extension;
	}
	
	@Override
	@JsonProperty("a_modelElements")
	public List<ModelElement> getmodelElements() {
		return this.modelElements;
	}

	@Override
	@JsonProperty("modelElements")
	public void setmodelElements(final List<ModelElement> modelElements) {
		this.modelElements = modelElements;
	}
	
	/**
	 * Returns null unless the entity is a FlowGraphDiagramDB; a null cache turns off reuse.
	 */
	public static FlowGraphDiagram fromEntity(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof FlowGraphDiagramDB) {
			final FlowGraphDiagramDB entity = (FlowGraphDiagramDB) dbEntity;
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (FlowGraphDiagram) objectCache.getRestTo(entity);
            }
			final FlowGraphDiagram result = new FlowGraphDiagram();
			// Registered before the model elements are converted, so an element whose conversion
			// looks this diagram up in the same cache gets this instance rather than a new one.
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			result.setfilename(entity.getFilename());
			result.setextension(entity.getExtension());
			final Collection<PanacheEntity> dbModelElements = entity.getModelElements();
		    // Each element keeps the entity's order; a converted value that is not a ModelElement
		    // throws ClassCastException here.
		    result.getmodelElements()
		        .addAll(dbModelElements.stream()
		            .map(n -> (ModelElement) info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getDBToRest(n, objectCache))
		            .collect(Collectors.toList())
		        );
			return result;
		}
		return null;
	}
	
	/**
	 * The ordering in practice: with one cache, calling this first and fromEntity later for the
	 * same entity gives the object without model elements both times.
	 */
	public static FlowGraphDiagram fromEntityProperties(final PanacheEntity dbEntity, ObjectCache objectCache) {
		if (dbEntity instanceof FlowGraphDiagramDB) {
			final FlowGraphDiagramDB entity = (FlowGraphDiagramDB) dbEntity;
			if (objectCache != null && objectCache.containsRestTo(entity)) {
                return (FlowGraphDiagram) objectCache.getRestTo(entity);
            }
			final FlowGraphDiagram result = new FlowGraphDiagram();
			if (objectCache != null) {
                objectCache.putRestTo(entity, result);
            }
			result.setId(entity.id);
			result.set__type(info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry.getTypeOf(entity));
			result.setfilename(entity.getFilename());
			result.setextension(entity.getExtension());
			return result;
		}
		return null;
	}
}
