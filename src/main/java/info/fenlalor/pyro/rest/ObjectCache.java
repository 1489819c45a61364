/*
 * Keeps two per-request maps keyed by object identity. restTo maps an entity to the REST object
 * built for it. selective maps an entity or a REST object to the names of the selective renderings
 * already written for it. Because the keys compare with ==, two distinct instances of the same row
 * count as two keys. The bean is request scoped, so nothing carries over from one request to the
 * next.
 */
package info.fenlalor.pyro.rest;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import javax.enterprise.context.RequestScoped;

/**
 * Per request: the REST object already built for an entity, and which selective
 * renderings were already written for an entity or a REST object.
 */
@RequestScoped
public class ObjectCache {

    /**
     * IdentityHashMap compares keys by reference, ignoring any equals the entity classes define.
     */
    private final Map<PanacheEntityBase, RESTBaseType> restTo = new IdentityHashMap<>();

    /**
     * One map serves both entity keys and REST object keys; identity keeps an entity and its REST
     * object apart.
     */
    private final Map<Object, Set<String>> selective = new IdentityHashMap<>();

    public ObjectCache() {
    }

    /**
     * A second put for the same entity instance replaces the first object.
     */
    public void putRestTo(PanacheEntityBase objId, RESTBaseType objRest) {
        restTo.put(objId, objRest);
    }

    public RESTBaseType getRestTo(PanacheEntityBase objId) {
        return restTo.get(objId);
    }

    public boolean containsRestTo(PanacheEntityBase objId) {
        return restTo.containsKey(objId);
    }

    public void putSelective(PanacheEntityBase objId, String selectiveType) {
        // computeIfAbsent creates the set the first time a key is seen. Adding the same name twice
        // keeps one entry.
        selective.computeIfAbsent(objId, k -> new HashSet<>()).add(selectiveType);
    }

    public boolean containsSelective(PanacheEntityBase objId, String selectiveType) {
        // An unknown key falls back to an empty immutable set, so the check answers false without
        // creating an entry.
        return selective.getOrDefault(objId, Set.of()).contains(selectiveType);
    }

    public void putSelective(RESTBaseType obj, String str) {
        selective.computeIfAbsent(obj, k -> new HashSet<>()).add(str);
    }

    public boolean containsSelective(RESTBaseType obj, String str) {
        return selective.getOrDefault(obj, Set.of()).contains(str);
    }
}
