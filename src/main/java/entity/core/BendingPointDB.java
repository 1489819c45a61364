/*
 * Maps a point with two long coordinates to a database table and exposes them through the
 * BendingPoint getters; the id is inherited from PanacheEntity. Each static method passes
 * BendingPointDB.class and its own arguments to JpaOperations, so it counts, deletes, finds,
 * lists, streams or updates rows of this entity only. find returns a PanacheQuery that can still
 * be paged or narrowed before it runs, list loads all matches at once, and stream yields them one
 * by one. The setters change only the in-memory fields; a managed instance writes them back when
 * its persistence context flushes.
 */
package entity.core;

import graphmodel.BendingPoint;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.Entity;
import javax.persistence.LockModeType;
import javax.xml.bind.annotation.XmlTransient;

@Entity
public class BendingPointDB extends PanacheEntity implements BendingPoint {
    @XmlTransient    
    protected long x;
    @XmlTransient    
    protected long y;

    /**
     * Reads the field directly; the proxy subclass overrides this getter to route the call through
     * its interceptor instead.
     */
    @Override
    public long getX() {
        return this.x;
    }

    @Override
    public long getY() {
        return this.y;
    }

    /**
     * Counts every row of this entity; gives 0 for an empty table.
     */
    public static long count() {
        return JpaOperations.count(BendingPointDB.class);
    }
    /**
     * Positional params bind in order to ?1, ?2 and so on, e.g. count("x = ?1", 5L) counts the
     * points whose x is 5.
     */
    public static long count(String panacheQuery, Object... params) {
        return JpaOperations.count(BendingPointDB.class, panacheQuery, params);
    }

    /**
     * The Parameters and Map overloads bind by name, so the query uses :name placeholders, e.g.
     * Parameters.with("x", 5L) for "x = :x".
     */
    public static long count(String panacheQuery, Parameters params) {
        return JpaOperations.count(BendingPointDB.class, panacheQuery, params);
    }

    public static long count(String panacheQuery, Map<String, Object> map) {
        return JpaOperations.count(BendingPointDB.class, panacheQuery, map);
    }

    /**
     * Removes every row of this entity in one call and returns how many were removed.
     */
    public static long deleteAll() {
        return JpaOperations.deleteAll(BendingPointDB.class);
    }

    public static long delete(String panacheQuery, Object... params) {
        return JpaOperations.delete(BendingPointDB.class, panacheQuery, params);
    }


    public static long delete(String panacheQuery, Parameters params) {
        return JpaOperations.delete(BendingPointDB.class, panacheQuery, params);
    }


    public static long delete(String panacheQuery, Map<String, Object> params) {
        return JpaOperations.delete(BendingPointDB.class, panacheQuery, params);
    }

    /**
     * Returns false when no row has the given id, and true when one was deleted.
     */
    public static boolean deleteById(Object id) {
        return JpaOperations.deleteById(BendingPointDB.class, id);
    }


    /**
     * T is not checked against BendingPointDB: the cast is unchecked, so a mismatched target type
     * surfaces as ClassCastException only when the results are read.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Object... params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, params);
    }

    /**
     * Sort orders the results, e.g. Sort.by("x") sorts by x ascending.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Sort sort, Object... params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Sort sort, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Sort sort, Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String panacheQuery, Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(BendingPointDB.class, panacheQuery, params);
    }

    /**
     * Covers every row, but nothing is fetched until the PanacheQuery is read through list,
     * stream, firstResult or the like.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
        return (PanacheQuery<T>) JpaOperations.findAll(BendingPointDB.class);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
        return (PanacheQuery<T>) JpaOperations.findAll(BendingPointDB.class, sort);
    }

    /**
     * Returns null when no row has the id.
     */
    public static <T extends PanacheEntityBase> T findById(Object id) {
        return (T) JpaOperations.findById(BendingPointDB.class, id);
    }

    /**
     * Loads the row under the given JPA lock mode, e.g. PESSIMISTIC_WRITE to hold off concurrent
     * writers until the transaction ends.
     */
    public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
        return (T) JpaOperations.findById(BendingPointDB.class, id, lockModeType);
    }

    /**
     * Does the same lookup but gives an empty Optional instead of null for an unknown id.
     */
    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
        return (Optional<T>) JpaOperations.findByIdOptional(BendingPointDB.class, id);
    }

    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
        return (Optional<T>) JpaOperations.findByIdOptional(BendingPointDB.class, id, lockModeType);
    }

    /**
     * Runs the query at once and loads all matches into memory; the list is empty when nothing
     * matches.
     */
    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Object... params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Parameters params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Sort sort, Object... params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Sort sort, Parameters params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Sort sort, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String panacheQuery, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> List<T> listAll() {
        return (List<T>) JpaOperations.listAll(BendingPointDB.class);
    }
    public static <T extends PanacheEntityBase> List<T> listAll(Sort sort) {
        return (List<T>) JpaOperations.listAll(BendingPointDB.class, sort);
    }

    /**
     * Yields matches as a Stream rather than a full list; close it after use, since it may keep a
     * database cursor open.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Object... params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Parameters params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, params);
    }


    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Sort sort, Object... params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, sort, params);
    }


    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Sort sort, Parameters params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Sort sort, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, sort, params);
    }


    public static <T extends PanacheEntityBase> Stream<T> stream(String panacheQuery, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(BendingPointDB.class, panacheQuery, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll() {
        return (Stream<T>) JpaOperations.streamAll(BendingPointDB.class);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
        return (Stream<T>) JpaOperations.streamAll(BendingPointDB.class, sort);
    }

    /**
     * Runs a bulk update whose query is the part after the update keyword, e.g. update("x = ?1
     * where y = ?2", 3L, 4L), and returns the number of rows changed. Instances already loaded are
     * not refreshed, so they keep their old x and y.
     */
    public static int update(String panacheQuery, Object... params) {
        return JpaOperations.update(BendingPointDB.class, panacheQuery, params);
    }

    public static int update(String panacheQuery, Parameters params) {
        return JpaOperations.update(BendingPointDB.class, panacheQuery, params);
    }

    public static int update(String panacheQuery, Map<String, Object> params) {
        return JpaOperations.update(BendingPointDB.class, panacheQuery, params);
    }



    /**
     * Only sets the field; the value reaches the database on flush for a managed instance, or
     * through persist() for a new one.
     */
    public void setX(long x) {
        this.x = x;
    }
    public void setY(long y) {
        this.y = y;
    }

}
