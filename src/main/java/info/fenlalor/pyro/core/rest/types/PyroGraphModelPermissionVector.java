/*
 * Maps one permission entry, made of a user id, a graph model type name and a list of CRUD
 * operations, to its REST form, with one REST object per entity in the object cache.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.PyroCrudOperationDB;
import entity.core.PyroGraphModelPermissionVectorDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;
import java.util.ArrayList;
import java.util.List;

public class PyroGraphModelPermissionVector extends RESTBaseImpl {

    /**
     * Held as the raw id, not as a converted user object.
     */
    private long userId;

    private String graphModelType;

    /**
     * Holds the entity's operation values themselves; they are not converted to separate REST
     * types.
     */
    private List<PyroCrudOperationDB> permissions;

    @JsonProperty("userId")
    public long getuserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setuserId(final long userId) {
        this.userId = userId;
    }

    @JsonProperty("graphModelType")
    public String getgraphModelType() {
        return graphModelType;
    }

    @JsonProperty("graphModelType")
    public void setgraphModelType(final String graphModelType) {
        this.graphModelType = graphModelType;
    }

    @JsonProperty("permissions")
    public List<PyroCrudOperationDB> getpermissions() {
        return permissions;
    }

    @JsonProperty("permissions")
    public void setpermissions(final List<PyroCrudOperationDB> permissions) {
        this.permissions = permissions;
    }

    /**
     * Returns an already cached object unchanged.
     */
    public static PyroGraphModelPermissionVector fromEntity(final PyroGraphModelPermissionVectorDB entity, ObjectCache objectCache) {
        if (objectCache.containsRestTo(entity)) {
            return (PyroGraphModelPermissionVector) objectCache.getRestTo(entity);
        }
        final PyroGraphModelPermissionVector result = new PyroGraphModelPermissionVector();
        objectCache.putRestTo(entity, result);
        result.setId(entity.id);
        result.setuserId(entity.userId);
        result.setgraphModelType(entity.graphModelType);
        // A new ArrayList copy, so adding to or removing from the REST list leaves the entity's
        // collection untouched, though both lists hold the same elements.
        result.setpermissions(new ArrayList<>(entity.permissions));
        return result;
    }
}
