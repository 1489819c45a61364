package graphmodel;

/**
 * A node that holds other model elements.
 */
public interface Container extends Node, ModelElementContainer {
}
