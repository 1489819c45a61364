/*
 * A model element placed at x, y with a width, height and angle, and linked to its incoming and
 * outgoing edges.
 */
package info.fenlalor.pyro.core.graphmodel;

import java.util.List;

public interface Node extends ModelElement {
	
	long getx();
	
	void setx(final long x);
	
	long gety();
	
	void sety(final long y);
	
	long getangle();
	
	void setangle(final long angle);
	
	long getwidth();
	
	void setwidth(final long width);
	
	long getheight();
	
	void setheight(final long height);
	
	List<Edge> getincoming();
	
	void setincoming(final List<Edge> incoming);
	
	List<Edge> getoutgoing();
	
	void setoutgoing(final List<Edge> outgoing);
}
