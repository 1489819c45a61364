package graphmodel;

import java.util.List;

public interface Node extends ModelElement {
	
	/**
	 * Position and size are integers. Coordinates are relative to the holding container, as move
	 * shows.
	 */
	public int getX();
	
	public int getY();
	
	public int getWidth();
	
	public int getHeight();
	
	public List<Edge> getIncoming();
	
	public <T extends Edge> List<T> getIncoming(Class<T> clazz);
	
	/**
	 * The generic lists cover every edge type; the typed overloads narrow them by class.
	 */
	public List<Node> getPredecessors();
	
	public <T extends Node> List<T> getPredecessors(Class<T> clazz);
	
	public List<Edge> getOutgoing();
	
	public <T extends Edge> List<T> getOutgoing(Class<T> clazz);
	
	public List<Node> getSuccessors();
	
	public <T extends Node> List<T> getSuccessors(Class<T> clazz);
	
	/**
	 * Moves the node to (x, y) within its container.
	 */
	public void move(int x, int y);
	
	/**
	 * Moves the node into the given container, at (x, y) within it.
	 */
	public void moveTo(ModelElementContainer container, int x, int y);
	
	public void resize(int width, int height);
}
