/*
 * Wraps a persisted plain transition record as the API edge, whose source is always resolved as a
 * start. Container, source and target are looked up through the type registry on each call.
 * Deletion informs the diagram executer, detaches the record from its lane or diagram, and then
 * deletes it.
 */
package info.fenlalor.cinco.product.flowgraph.flowgraph.impl;

import entity.flowgraph.FlowGraphDiagramDB;
import entity.flowgraph.SwimlaneDB;
import entity.flowgraph.TransitionDB;

import graphmodel.GraphModel;
import graphmodel.ModelElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.cinco.product.flowgraph.flowgraph.Start;
import info.fenlalor.cinco.product.flowgraph.flowgraph.Transition;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.core.command.CommandExecuter;
import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

public class TransitionImpl implements Transition {

	/**
	 * All state lives in this record; source and target are read from it on each call.
	 */
	private final TransitionDB delegate;
	private final CommandExecuter cmdExecuter;

	public TransitionImpl(TransitionDB delegate, CommandExecuter cmdExecuter) {
		this.delegate = delegate;
		this.cmdExecuter = cmdExecuter;
	}
	
	public TransitionImpl(CommandExecuter cmdExecuter) {
		this.delegate = new TransitionDB();
		this.delegate.persist();
		this.cmdExecuter = cmdExecuter;
	}

	@Override
	public boolean equals(final Object obj) {
		// A labeled transition with the same id string is not equal, since it is not a Transition.
		return obj != null && obj instanceof Transition && ((Transition) obj).getId().equals(this.getId());
	}

	@Override
	public int hashCode() {
		// The long id is narrowed to int, so ids beyond the int range wrap around.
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
	public TransitionDB getDelegate() {
		return this.delegate;
	}

	@Override
	public Transition getTransitionView(){
		return this;
	}

	@Override
	public Transition eClass(){
		return this;
	}

	@Override
	public GraphModel getRootElement() {
		// A diagram container is the root, a lane defers to its own root, and a null container
		// gives null.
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
			flowgraphdiagramcmdExecuter.removeTransition(this);
		} else if (this.cmdExecuter != null) {
			// With an executer of another type this throws before anything is detached or deleted.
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
	public Start getSourceElement() {
		// The cast throws ClassCastException if the stored source resolves to some other node
		// type.
		return (Start)TypeRegistry.getDBToApi(this.delegate.getSource(), this.cmdExecuter);
	}

	@Override
	public Node getTargetElement() {
		return (Node)TypeRegistry.getDBToApi(this.delegate.getTarget(), this.cmdExecuter);
	}
}
