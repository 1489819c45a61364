/*
 * Each method builds one command from the elements' delegate ids, its type string and geometry,
 * and appends it to a single CompoundCommand that lives as long as the executer. The old values of
 * a move or resize (container, position, size) are read from the node itself, which is why those
 * calls must come before the change. The remove methods leave the container, source or target id
 * unset when the element no longer has one. getBatch hands out that same object, so it holds
 * everything recorded up to the moment it is read.
 */
package info.fenlalor.pyro.core.command;

import graphmodel.BendingPoint;
import graphmodel.Edge;
import graphmodel.IdentifiableElement;
import graphmodel.ModelElementContainer;
import graphmodel.Node;

import info.fenlalor.pyro.core.command.types.Command;
import info.fenlalor.pyro.core.command.types.CompoundCommand;
import info.fenlalor.pyro.core.command.types.CreateEdgeCommand;
import info.fenlalor.pyro.core.command.types.CreateNodeCommand;
import info.fenlalor.pyro.core.command.types.MoveNodeCommand;
import info.fenlalor.pyro.core.command.types.RemoveEdgeCommand;
import info.fenlalor.pyro.core.command.types.RemoveNodeCommand;
import info.fenlalor.pyro.core.command.types.ResizeNodeCommand;
import info.fenlalor.pyro.core.command.types.UpdateCommand;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Records the changes made to a graph model as commands, in order, so that they can be sent to the clients.
 * The API implementations call it before (moves, resizes, removals) or after (creations, property updates)
 * they change an element.
 */
public abstract class CommandExecuter {
	
	/**
	 * Final and created once per executer, so every recorded command goes into this one batch in
	 * call order.
	 */
	protected final CompoundCommand batch;
	
	protected CommandExecuter() {
		this.batch = new CompoundCommand();
	}
	
	/**
	 * @return The commands recorded so far.
	 */
	public CompoundCommand getBatch() {
		return this.batch;
	}
	
	protected void add(Command command) {
		this.batch.add(command);
	}
	
	public void createNode(String type, Node node, ModelElementContainer container, long x, long y, long width, long height, long primeId, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		CreateNodeCommand cmd = new CreateNodeCommand();
		// Commands name elements by their delegate ids, which is how the clients match them to
		// what they show.
		cmd.setDelegateId(node.getDelegateId());
		cmd.setType(type);
		cmd.setContainerId(container.getDelegateId());
		cmd.setX(x);
		cmd.setY(y);
		cmd.setWidth(width);
		cmd.setHeight(height);
		cmd.setPrimeId(primeId);
		cmd.setElement(element);
		add(cmd);
	}
	
	/**
	 * Called before the node is moved: the node still holds its old container and position.
	 */
	public void moveNode(String type, Node node, ModelElementContainer container, String containerType, String oldContainerType, long x, long y) {
		MoveNodeCommand cmd = new MoveNodeCommand();
		cmd.setDelegateId(node.getDelegateId());
		cmd.setType(type);
		cmd.setContainerId(container.getDelegateId());
		// The old container is still the node's current one because this runs before the move.
		cmd.setOldContainerId(node.getContainer().getDelegateId());
		cmd.setX(x);
		cmd.setY(y);
		// Example: a node at (10, 20) moved to (50, 60) is recorded with x 50, y 60, oldX 10, oldY
		// 20.
		cmd.setOldX(node.getX());
		cmd.setOldY(node.getY());
		add(cmd);
	}
	
	/**
	 * Called before the node is resized: the node still holds its old size.
	 */
	public void resizeNode(String type, Node node, long width, long height) {
		ResizeNodeCommand cmd = new ResizeNodeCommand();
		cmd.setDelegateId(node.getDelegateId());
		cmd.setType(type);
		cmd.setWidth(width);
		cmd.setHeight(height);
		// Example: a node 100 wide and 40 high resized to 120 by 60 is recorded with width 120,
		// height 60, oldWidth 100, oldHeight 40.
		cmd.setOldWidth(node.getWidth());
		cmd.setOldHeight(node.getHeight());
		add(cmd);
	}
	
	/**
	 * Called before the node is removed.
	 */
	public void removeNode(String type, Node node, long primeId, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		RemoveNodeCommand cmd = new RemoveNodeCommand();
		cmd.setDelegateId(node.getDelegateId());
		cmd.setType(type);
		ModelElementContainer container = node.getContainer();
		// A node with no container gets no container id in its command.
		if (container != null) {
			cmd.setContainerId(container.getDelegateId());
		}
		// The node's whole geometry, prime id and REST element are recorded along with the
		// removal.
		cmd.setX(node.getX());
		cmd.setY(node.getY());
		cmd.setWidth(node.getWidth());
		cmd.setHeight(node.getHeight());
		cmd.setPrimeId(primeId);
		cmd.setElement(element);
		add(cmd);
	}
	
	public void createEdge(String type, Edge edge, Node source, Node target, Collection<? extends BendingPoint> positions, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		CreateEdgeCommand cmd = new CreateEdgeCommand();
		cmd.setDelegateId(edge.getDelegateId());
		cmd.setType(type);
		cmd.setSourceId(source.getDelegateId());
		cmd.setTargetId(target.getDelegateId());
		// Bending points are converted to REST form in the order of the collection.
		cmd.setPositions(toRest(positions));
		cmd.setElement(element);
		add(cmd);
	}
	
	/**
	 * Called before the edge is removed.
	 */
	public void removeEdge(String type, Edge edge, Collection<? extends BendingPoint> positions, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element) {
		RemoveEdgeCommand cmd = new RemoveEdgeCommand();
		cmd.setDelegateId(edge.getDelegateId());
		cmd.setType(type);
		// A missing source or target leaves the matching id unset instead of failing.
		Node source = edge.getSourceElement();
		if (source != null) {
			cmd.setSourceId(source.getDelegateId());
		}
		Node target = edge.getTargetElement();
		if (target != null) {
			cmd.setTargetId(target.getDelegateId());
		}
		cmd.setPositions(toRest(positions));
		cmd.setElement(element);
		add(cmd);
	}
	
	/**
	 * Called after the properties of the element changed.
	 */
	public void updateIdentifiableElement(String type, IdentifiableElement entity, info.fenlalor.pyro.core.graphmodel.IdentifiableElement element, info.fenlalor.pyro.core.graphmodel.IdentifiableElement prev) {
		UpdateCommand cmd = new UpdateCommand();
		cmd.setDelegateId(entity.getDelegateId());
		cmd.setType(type);
		cmd.setElement(element);
		// Both the new and the previous properties are recorded with the update.
		cmd.setPrevElement(prev);
		add(cmd);
	}
	
	private static List<info.fenlalor.pyro.core.graphmodel.BendingPoint> toRest(Collection<? extends BendingPoint> positions) {
		// Converts each point with BendingPoint.fromEntity and keeps the collection's order; an
		// empty collection gives an empty list.
		return positions.stream()
				.map(n -> info.fenlalor.pyro.core.graphmodel.BendingPoint.fromEntity(n))
				.collect(Collectors.toList());
	}
}
