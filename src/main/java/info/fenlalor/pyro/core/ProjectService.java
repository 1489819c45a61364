/*
 * Creates a user's editor grid: the grid is stored with the user's id and then handed to
 * EditorLayoutService to receive the default layout, and the stored grid is returned.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroEditorGridDB;
import entity.core.PyroUserDB;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class ProjectService {

    @Inject
    EditorLayoutService editorLayoutService;

    @Inject
    GraphModelController graphModelController;

    /**
     * Creates the editor grid of a user, in the default layout.
     */
    public PyroEditorGridDB createEditorGrid(PyroUserDB user) {
        PyroEditorGridDB grid = new PyroEditorGridDB();
        grid.setUserId(user.id);
        grid.persist();
        editorLayoutService.setLayout(grid, EditorGridLayout.DEFAULT);
        return grid;
    }
}
