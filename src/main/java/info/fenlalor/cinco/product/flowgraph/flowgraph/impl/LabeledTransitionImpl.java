/*
 * Wraps a persisted labeled edge record as the API edge. Source, target and container are resolved
 * to API objects through the type registry on each call. Deletion first informs the diagram
 * command executer, then detaches the record from its lane or diagram and deletes it. Setting the
 * label takes a snapshot of the old properties so the executer can report the change, and then
 * persists the record.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.LabeledTransitionDB;
import entity.flowgraph.SwimlaneDB;

import graphmodel.GraphModel;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.cinco.product.flowgraph.flowgraph.LabeledTransition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.rest.ObjectCache;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

public class LabeledTransitionImpl implements LabeledTransition {

	/**
	 * All state lives in this record; the wrapper keeps no copy of label, source or target.
	 */
	private final LabeledTransitionDB delegate;
	private final CommandExecuter cmdExecuter;

	public LabeledTransitionImpl(LabeledTransitionDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	public LabeledTransitionImpl(CommandExecuter cmdExecuter) {
		this.delegate = new LabeledTransitionDB();
		this.delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality is by id string and edge type, so a plain transition with the same id is not
		// equal.
		return obj != null && obj instanceof LabeledTransition && ((LabeledTransition) obj).getId().equals(this.getId());
	}

	@Override
	public int hashCode() {
		// The long id is narrowed to int, so very large ids wrap around.
		return this.delegate.id.intValue();
	}
	
	@Override
	public String getId() {
		return Long.toString(this.delegate.id);
	}

	@Override
	public long getDelegateId() {
		return this.delegate.id;
	}

	@Override
	public LabeledTransitionDB getDelegate() {
		return this.delegate;
	}

	@Override
	public LabeledTransition getLabeledTransitionView(){
		return this;
	}

	@Override
	public LabeledTransition eClass(){
		return this;
	}

	@Override
	public GraphModel getRootElement() {
		// Walks upward: a diagram container is the root, an element container such as a lane is
		// asked for its own root, and a null container gives null.
		final ModelElementContainer container = this.getContainer();

		if (container instanceof GraphModel) {
			return (GraphModel) container;
		} else if (container instanceof ModelElement) {
			final ModelElement parent = (ModelElement) container;
			return parent.getRootElement();
		} else {
			return null;
		}
	}

	@Override
	public ModelElementContainer getContainer() {
		return (ModelElementContainer)TypeRegistry.getDBToApi(this.delegate.getContainer(), this.cmdExecuter);
	}

	@Override
	public void delete() {
		// The executer is informed while the record is still whole and attached to its container.
		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramcmdExecuter.removeLabeledTransition(this);
		} else if (this.cmdExecuter != null) {
			// An executer of another type throws here, before anything is detached or deleted.
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}
		this.removeFromContainer();
		this.delegate.delete();
	}
	
	// the container is detached before deleting, so that the removal does not reach it
	private void removeFromContainer() {
		PanacheEntity c = this.delegate.getContainer();
		if (c instanceof SwimlaneDB) {
			final SwimlaneDB container = (SwimlaneDB) c;
			container.removeModelElements(this.delegate);
			container.persist();
		} else if (c instanceof FlowGraphDiagramDB) {
			final FlowGraphDiagramDB container = (FlowGraphDiagramDB) c;
			container.removeModelElements(this.delegate);
			container.persist();
		}
		// The back reference is cleared even when the container was neither a lane nor a diagram.
		this.delegate.setContainer(null);
	}

	@Override
	public Node getSourceElement() {
		// Typed only as a node, since a labeled edge can start from several node kinds.
		return (Node)TypeRegistry.getDBToApi(this.delegate.getSource(), this.cmdExecuter);
	}

	@Override
	public Node getTargetElement() {
		return (Node)TypeRegistry.getDBToApi(this.delegate.getTarget(), this.cmdExecuter);
	}

	@Override
	public String getLabel() {
		return this.delegate.getLabel();
	}
	
	@Override
	public void setLabel(String label) {
		// The snapshot is taken before the new label is written; taken afterwards, the executer
		// would see the new label as the previous one.
		info.fenlalor.pyro.flowgraph.rest.LabeledTransition prev = info.fenlalor.pyro.flowgraph.rest.LabeledTransition.fromEntityProperties(this.delegate, new ObjectCache());
		
		this.delegate.setLabel(label);

		if(this.cmdExecuter instanceof FlowGraphDiagramCommandExecuter) {
			FlowGraphDiagramCommandExecuter flowgraphdiagramcmdExecuter = (FlowGraphDiagramCommandExecuter) cmdExecuter;
			flowgraphdiagramcmdExecuter.updateLabeledTransitionProperties(this, prev);
		} else if (this.cmdExecuter != null) {
			throw new RuntimeException("GraphModelCommandExecuter can not handle this type!");
		}

		// Persisting comes last, after the executer has received both the old and the new values.
		this.delegate.persist();
	}
}
