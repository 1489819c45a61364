/*
 * Carries an edge's bending point as JSON-mapped x and y, implementing the graphmodel.BendingPoint
 * interface so it can stand wherever that type is expected.
 */
package info.fenlalor.pyro.core.graphmodel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A point an edge passes through, as the REST API shows it.
 */
public class BendingPoint implements graphmodel.BendingPoint {
	private long x;
	private long y;
	
	@Override
	@JsonProperty("x")
	public long getX() {
		return this.x;
	}
	
	@JsonProperty("x")
	public void setX(final long x) {
		this.x = x;
	}
	
	@Override
	@JsonProperty("y")
	public long getY() {
		return this.y;
	}
	
	@JsonProperty("y")
	public void setY(final long y) {
		this.y = y;
	}
	
	/**
	 * Builds a fresh copy of x and y on each call, with no cache lookup.
	 */
	public static BendingPoint fromEntity(final graphmodel.BendingPoint entity) {
		final BendingPoint result = new BendingPoint();
		result.setX(entity.getX());
		result.setY(entity.getY());
		return result;
	}
}
