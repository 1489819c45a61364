/*
 * Holds a single mutable name, read and written through a plain getter and setter.
 */
package org.eclipse.emf.ecore;

public class EStructuralFeature {

	private String name;
	
	public String getName() { return name; }
	public void setName(String value) { this.name = value; }
}
