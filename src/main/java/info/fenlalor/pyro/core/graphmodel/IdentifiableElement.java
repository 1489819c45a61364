/*
 * Root of the polymorphic REST element types: Jackson writes the type name into the JSON, and when
 * reading it back it resolves that name against the listed classes.
 */
package info.fenlalor.pyro.core.graphmodel;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import info.fenlalor.pyro.rest.RESTBaseType;
import info.fenlalor.pyro.util.Constants;

/**
 * An element of a model as the REST API shows it. The JSON carries its type under
 * {@link Constants#PYRO_RUNTIME_TYPE}, the name each type declares with {@code @JsonTypeName}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = Constants.PYRO_RUNTIME_TYPE)
@JsonSubTypes({
	// A new REST element class has to be listed here for its JSON to be read through this
	// interface; the two classes named ExternalActivity each resolve by their own @JsonTypeName,
	// and the externallibrary one uses its fully qualified class name.
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.FlowGraphDiagram.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.Swimlane.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.Start.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.End.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.Activity.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.SubFlowGraph.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.ExternalActivity.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.Transition.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.flowgraph.rest.LabeledTransition.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.externallibrary.rest.ExternalLibrary.class),
	@JsonSubTypes.Type(info.fenlalor.pyro.externallibrary.rest.ExternalActivity.class)
})
public interface IdentifiableElement extends RESTBaseType {
	
	// In the shown implementations, this is set from TypeRegistry.getTypeOf when a REST object is
	// built from its entity.
	String get__type();
	
	void set__type(final String __type);
}
