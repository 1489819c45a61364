package entity.core;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;

/**
 * EntityBean class for the operations a user may do on the graph models of a type.
 */
@Entity
public class PyroGraphModelPermissionVectorDB extends PanacheEntity {

    public static final String FLOW_GRAPH_DIAGRAM = "FlowGraphDiagram";

    public long userId;

    public String graphModelType;

    /**
     * Stored by enum name, so reordering the PyroCrudOperationDB constants keeps saved rows valid.
     * The collection is loaded with the vector.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @Enumerated(EnumType.STRING)
    public Collection<PyroCrudOperationDB> permissions = new ArrayList<>();

    /**
     * Gives a user every operation on each graph model type, unless the user has vectors already.
     */
    public static void createDefaults(PyroUserDB user) {
        // Any existing vector of the user blocks all defaults, so a user is set up at most once.
        // The single vector created gets every operation.
        if (count("userId", user.id) == 0) {
            PyroGraphModelPermissionVectorDB vector = new PyroGraphModelPermissionVectorDB();
            vector.userId = user.id;
            vector.graphModelType = FLOW_GRAPH_DIAGRAM;
            vector.permissions.addAll(Arrays.asList(PyroCrudOperationDB.values()));
            vector.persist();
        }
    }
}
