/*
 * Names the four layouts that EditorLayoutService.setLayout accepts for a grid.
 */
package info.fenlalor.pyro.core;

public enum EditorGridLayout {

    DEFAULT,
    MINIMAL,
    MAXIMUM_CANVAS,
    COMPLETE,
}
