/*
 * Maps an external activity with a name and a description as a Panache entity and carries the
 * hooks Hibernate uses to manage it. Each static query method passes ExternalActivityDB.class plus
 * its arguments straight to JpaOperations and casts the result to the caller's type. The public
 * getters and setters never touch the fields directly: they go through $$_hibernate_read_ and
 * $$_hibernate_write_ methods. Those methods consult a PersistentAttributeInterceptor when one is
 * set and record changed attribute names in a dirty tracker created on first need. The entity
 * entry, neighbour links and interceptor sit in transient fields filled through the ManagedEntity
 * and PersistentAttributeInterceptable setters.
 */
package entity.externallibrary;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.Entity;
import javax.persistence.LockModeType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * The explicit entity name, not the class name, is the name JPQL uses for this type in query
 * strings.
 */
@Entity(name = "entity_externallibrary_externalactivity")
public class ExternalActivityDB extends PanacheEntity
    implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{
    /**
     * The fields are protected, so code in a subclass or this package that assigns them directly
     * skips both the interceptor and change tracking, unlike the setters.
     */
    @XmlTransient
    protected String name;
    @XmlTransient
    protected String description;

    /**
     * Every static helper below binds its query to ExternalActivityDB.class, so the caller
     * supplies only the query string and parameters; overloads differ only in how parameters are
     * given (positional varargs, Parameters or a Map) and whether a Sort is applied.
     */
    public static long count() {
        return JpaOperations.count(ExternalActivityDB.class);
    }

    public static long count(String query, Object... params) {
        return JpaOperations.count(ExternalActivityDB.class, query, params);
    }

    public static long count(String query, Parameters params) {
        return JpaOperations.count(ExternalActivityDB.class, query, params);
    }

    public static long count(String query, Map<String, Object> params) {
        return JpaOperations.count(ExternalActivityDB.class, query, params);
    }

    /**
     * Returns how many rows the delete removed, as a long; deleteAll removes every row of this
     * type.
     */
    public static long delete(String query, Object... params) {
        return JpaOperations.delete(ExternalActivityDB.class, query, params);
    }

    public static long delete(String query, Parameters params) {
        return JpaOperations.delete(ExternalActivityDB.class, query, params);
    }

    public static long delete(String query, Map<String, Object> params) {
        return JpaOperations.delete(ExternalActivityDB.class, query, params);
    }

    public static long deleteAll() {
        return JpaOperations.deleteAll(ExternalActivityDB.class);
    }

    /**
     * Returns whether a row with that id was found and deleted.
     */
    public static boolean deleteById(Object id) {
        return JpaOperations.deleteById(ExternalActivityDB.class, id);
    }

    /**
     * The unchecked cast lets the caller pick any T; a T that ExternalActivityDB cannot be
     * assigned to still compiles but fails with ClassCastException when an element is used.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Object... params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, params);
    }
    
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Object... params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(ExternalActivityDB.class, query, params);
    }
    
    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
        return (PanacheQuery<T>) JpaOperations.findAll(ExternalActivityDB.class);
    }

    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
        return (PanacheQuery<T>) JpaOperations.findAll(ExternalActivityDB.class, sort);
    }

    public static <T extends PanacheEntityBase> T findById(Object id) {
        return (T) JpaOperations.findById(ExternalActivityDB.class, id);
    }

    /**
     * The LockModeType overloads pass the requested lock along with the lookup by id.
     */
    public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
        return (T) JpaOperations.findById(ExternalActivityDB.class, id, lockModeType);
    }

    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
        return (Optional<T>) JpaOperations.findByIdOptional(ExternalActivityDB.class, id);
    }

    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
        return (Optional<T>) JpaOperations.findByIdOptional(ExternalActivityDB.class, id, lockModeType);
    }
    
    public static <T extends PanacheEntityBase> List<T> list(String query, Object... params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Parameters params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Object... params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Parameters params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> List<T> list(String query, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> List<T> listAll() {
        return (List<T>) JpaOperations.listAll(ExternalActivityDB.class);
    }

    public static <T extends PanacheEntityBase> List<T> listAll(Sort sort) {
        return (List<T>) JpaOperations.listAll(ExternalActivityDB.class, sort);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Object... params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Parameters params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Object... params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Parameters params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, sort, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(ExternalActivityDB.class, query, params);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll() {
        return (Stream<T>) JpaOperations.streamAll(ExternalActivityDB.class);
    }

    public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
        return (Stream<T>) JpaOperations.streamAll(ExternalActivityDB.class, sort);
    }

    /**
     * Returns the number of rows the bulk update changed, as an int, whereas count and delete
     * return long.
     */
    public static int update(String query, Object... params) {
        return JpaOperations.update(ExternalActivityDB.class, query, params);
    }

    public static int update(String query, Parameters params) {
        return JpaOperations.update(ExternalActivityDB.class, query, params);
    }

    public static int update(String query, Map<String, Object> params) {
        return JpaOperations.update(ExternalActivityDB.class, query, params);
    }

    /**
     * The proxy resolves its delete handle on this class; the call itself does exactly what
     * super.delete() does.
     */
    @Override
    public void delete() {
        super.delete();
    }

    @JsonProperty
    public String getDescription() {
        return $$_hibernate_read_description();
    }

    /**
     * Writing through $$_hibernate_write_description records the change whenever the new value
     * differs from the stored one.
     */
    public void setDescription(String description) {
        $$_hibernate_write_description(description);
    }

    @JsonProperty
    public String getName() {
        return $$_hibernate_read_name();
    }

    public void setName(String name) {
        $$_hibernate_write_name(name);
    }

    /**
     * The entity is its own managed wrapper, so this always returns the object itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    /**
     * Holds the persistence context's bookkeeping entry for this instance; null until one is set.
     */
    public void $$_hibernate_setEntityEntry(EntityEntry $$_hibernate_entityEntry) {
        this.$$_hibernate_entityEntryHolder = $$_hibernate_entityEntry;
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    /**
     * The previous and next links let a persistence context chain its managed entities through the
     * entities themselves; this class only stores and returns them.
     */
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity $$_hibernate_previous) {
        this.$$_hibernate_previousManagedEntity = $$_hibernate_previous;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity $$_hibernate_next) {
        this.$$_hibernate_nextManagedEntity = $$_hibernate_next;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    /**
     * Once set, every read_ and write_ method below routes through this interceptor; while it is
     * null they use plain field access.
     */
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor $$_hibernate_interceptor) {
        this.$$_hibernate_attributeInterceptor = $$_hibernate_interceptor;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    /**
     * The tracker is created on the first recorded change, so an entity never written through a
     * setter carries none.
     */
    public void $$_hibernate_trackChange(String $$_hibernate_attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add($$_hibernate_attributeName);
    }

    /**
     * Returns a fresh empty array, never null, when nothing has been tracked yet.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null 
            ? new String[]{} 
            : $$_hibernate_tracker.get();
    }

    /**
     * False both when no tracker exists and when the tracker holds no names.
     */
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null 
            && !$$_hibernate_tracker.isEmpty();
    }

    /**
     * Does not create a tracker when none exists, since there is nothing to clear.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    /**
     * Creates the tracker if needed so that the suspend flag is kept in place for later changes.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean $$_hibernate_suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend($$_hibernate_suspend);
    }

    /**
     * No collection attributes are tracked here, so this always returns the shared no-op tracker.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    /**
     * Null until trackChange or $$_hibernate_suspendDirtyTracking first needs it.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * With an interceptor, its result is written back into the field before returning, so the
     * field keeps what the interceptor supplied; without one the field is returned as it is.
     */
    public String $$_hibernate_read_name() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.name = (String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
        }
        return this.name;
    }

    /**
     * The change is recorded before the write, whether or not an interceptor is set.
     * Objects.deepEquals treats two nulls as equal, so setting null over null or "x" over "x"
     * records nothing, while "x" over null records "name". With an interceptor, the field takes
     * whatever writeObject returns, given the old and new values.
     */
    public void $$_hibernate_write_name(String value) {
        if ( ! Objects.deepEquals(value, this.name) ) {
            $$_hibernate_trackChange("name");
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, value);
        }
        else {
            this.name = value;
        }
    }

    /**
     * Same interceptor rule as the name reader: the interceptor's answer replaces the stored field
     * before it is returned.
     */
    public String $$_hibernate_read_description() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.description = (String) $$_hibernate_getInterceptor().readObject(this, "description", this.description);
        }
        return this.description;
    }

    /**
     * Same rule as the name writer, with description as the tracked attribute name.
     */
    public void $$_hibernate_write_description(String value) {
        if ( ! Objects.deepEquals(value, this.description) ) {
            $$_hibernate_trackChange("description");
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.description = (String) $$_hibernate_getInterceptor().writeObject(this, "description", this.description, value);
        }
        else {
            this.description = value;
        }
    }

    /**
     * id is inherited from PanacheEntity; reading it follows the same interceptor rule as name.
     */
    public Long $$_hibernate_read_id() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return this.id;
    }

    /**
     * Unlike name and description, writing id never calls trackChange, so an id change never
     * appears among the dirty attributes.
     */
    public void $$_hibernate_write_id(Long value) {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
        }
        else {
            this.id = value;
        }
    }
}
