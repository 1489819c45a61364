package info.fenlalor.pyro.core.graphmodel;

/**
 * A node holding other model elements.
 */
public interface Container extends Node, ModelElementContainer {
}
