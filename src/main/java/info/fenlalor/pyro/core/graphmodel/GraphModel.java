/*
 * A model element container that also carries a file name and an extension.
 */
package info.fenlalor.pyro.core.graphmodel;

public interface GraphModel extends ModelElementContainer {
	
	String getfilename();
	
	void setfilename(final String filename);
	
	String getextension();
	
	void setextension(final String extension);
}
