/*
 * Reads a bend point's coordinates, as long values, unlike Node's int ones.
 */
package graphmodel;

public interface BendingPoint {
	
	public long getX();
	
	public long getY();
}
