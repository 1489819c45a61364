package entity.flowgraph;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.LockModeType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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

@Entity(name = "entity_flowgraph_activity")
public class ActivityDB extends PanacheEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {
    /**
     * The lists start empty so that the collection getters and the incoming and outgoing helpers
     * can iterate on a new, unsaved instance without a null check.
     */
    public ActivityDB() {
        super();
        setIncoming_Transition(new ArrayList<TransitionDB>());
        setIncoming_LabeledTransition(new ArrayList<LabeledTransitionDB>());
        setOutgoing_LabeledTransition(new ArrayList<LabeledTransitionDB>());
    }

    /**
     * Computes the container for this element as this container could be represented in multiple fields.
     * 
     * @returns
     * A {@link PanacheEntity} representing the container associated with this element.
     */
    public PanacheEntity getContainer() {
        // The swimlane field is checked first. If both fields were ever set, the swimlane is
        // reported as the container.
        if (getContainer_Swimlane() != null) {
            return getContainer_Swimlane();
        } else if (getContainer_FlowGraphDiagram() != null) {
            return getContainer_FlowGraphDiagram();
        } else {
            // Null means neither container field is set.
            return null;
        }
    }

    /**
     * Updates the container for this element from a given {@link PanacheEntity}. Supported entities are listed below.
     * If the given entity equals the current container, nothing is changed.
     * <ul>
     * <li>{@link SwimlaneDB}.</li>
     * <li>{@link FlowGraphDiagramDB}.</li>
     * </ul>
     * 
     * @param container
     * A {@link PanacheEntity} to define as container, if null or not supported the container is set to null.
     */
    public void setContainer(PanacheEntity container) {
        // The previous container is only unlinked and is never deleted.
        setContainer(container, false);
    }

    /**
     * Updates the container for this element from a given {@link PanacheEntity}. Supported entities are listed below.
     * If the given entity equals the current container, nothing is changed.
     * <ul>
     * <li>{@link SwimlaneDB}.</li>
     * <li>{@link FlowGraphDiagramDB}.</li>
     * </ul>
     * 
     * @param container
     * A {@link PanacheEntity} to define as container, if null or not supported the container is set to null.
     * @param deleteOld
     * A boolean indicating if the old container (if existing) should be deleted during replacement.
     */
    public void setContainer(PanacheEntity container, boolean deleteOld) {
        // Saving old content if existing
        PanacheEntity old = getContainer();

        // Nothing to do when the container does not change
        if (old != null && old.equals(container) || container == null && old == null) {
            return;
        }

        // Deleting old element in the 1..* relation
        if (deleteOld && old != null) {
            old.delete();
        }

        // The other container field is always nulled before the new one is set, so at most one of
        // the two fields is non-null afterwards.
        if (container instanceof SwimlaneDB) {
            // Updating field and updating old relation
            setContainer_FlowGraphDiagram(null);
            setContainer_Swimlane(((SwimlaneDB) container));
        } else if (container instanceof FlowGraphDiagramDB) {
            // Updating field and updating old relation
            setContainer_Swimlane(null);
            setContainer_FlowGraphDiagram(((FlowGraphDiagramDB) container));
        } else {
            // Updating field with null
            setContainer_Swimlane(null);
            setContainer_FlowGraphDiagram(null);
        }
    }
    
    /**
     * Computes the incoming for this element giving a generic collection of {@link PanacheEntity} representing every
     * entity linked to this element as a target in relational attributes (ie: not getters that dispatch values such as
     * "getContainer" as they are automatically managed, this represents list attributes only : does not update result,
     * you need to use setters to change content, or perform specific collection management operations such as add, retainAll,
     * removeAll and so on).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing every entity that belongs to this entity as a target 
     * of a relational attribute.
     */
    public Collection<PanacheEntity> getIncoming() {
        // This builds a new list on every call. Adding to or removing from the result has no
        // effect on this entity. Plain transitions come first, then labeled ones.
        Collection<PanacheEntity> incoming = new ArrayList<>();
        incoming.addAll(this.getIncoming_Transition());
        incoming.addAll(this.getIncoming_LabeledTransition());
        return incoming;
    }

    /**
     * Clears every entity from the incoming list.
     */
    public void clearIncoming() {
        clearIncoming(false);
    }

    /**
     * Clears every entity from the incoming list.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearIncoming(boolean delete) {
        if (delete) {
            // Each pass takes a fresh iterator, because removing through the collection itself
            // invalidates the previous one. The loop ends only once the list has no element left.
            for (Iterator<TransitionDB> iter = this.getIncoming_Transition().iterator(); iter.hasNext(); iter = this.getIncoming_Transition().iterator()) {
                TransitionDB transition = iter.next();
                if (transition != null) {
                    transition.delete();
                    // Removing the element after its delete() makes the list shrink, so the next
                    // fresh iterator starts on another element.
                    this.getIncoming_Transition().remove(transition);
                }
            }
            // This loop uses the same fresh-iterator pattern as the loop above, applied to the
            // labeled incoming transitions.
            for (Iterator<LabeledTransitionDB> iter = this.getIncoming_LabeledTransition().iterator(); iter.hasNext(); iter = this.getIncoming_LabeledTransition().iterator()) {
                LabeledTransitionDB transition = iter.next();
                if (transition != null) {
                    transition.delete();
                    this.getIncoming_LabeledTransition().remove(transition);
                }
            }
        } else {
            // Only the in-memory lists are emptied. The transition rows stay in the database and
            // keep their target_Activity value.
            this.getIncoming_Transition().clear();
            this.getIncoming_LabeledTransition().clear();
        }
    }

    /**
     * Sets the whole incoming references for this entity. This first clears the incoming list and  
     * tries to replace it by every {@link PanacheEntity} linked to this entity as a target in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to link as a target.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setIncoming(Collection<PanacheEntity> entities) {
        // This clears without deleting, so transitions that were previously linked remain in the
        // database.
        clearIncoming();
        for (PanacheEntity entity : entities) {
            addIncoming(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the incoming list of this entity.
     * Those entities need to be linked to this entity as a target in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only). 
     * If you give in any other entity it will be ignored.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to add.
     */
    public void addAllIncoming(Collection<PanacheEntity> entities) {
        for (PanacheEntity entity : entities) {
            addIncoming(entity);
        }
    }

    /**
     * Adds a {@link PanacheEntity} to the incoming list of this entity.
     * This entity need to be linked to this entity as a target in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only). 
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addIncoming(PanacheEntity entity) {
        // Null and unsupported types fail both instanceof checks and are silently ignored.
        // Duplicates are not checked, so the same transition can be added twice.
        if (entity instanceof TransitionDB) {
            getIncoming_Transition().add((TransitionDB) entity);
        } else if (entity instanceof LabeledTransitionDB) {
            getIncoming_LabeledTransition().add((LabeledTransitionDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the incoming list of this entity if it is linked to this entity as a target 
     * in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a target.
     */
    public boolean removeIncoming(PanacheEntity entity) {
        return removeIncoming(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the incoming list of this entity if it is linked to this entity as a target 
     * in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a target.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeIncoming(PanacheEntity entity, boolean delete) {
        // A null entity or an unsupported type falls through to false.
        if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            if (getIncoming_Transition().contains(definitiveEntity)) {
                boolean result = getIncoming_Transition().remove(definitiveEntity);
                // The database delete happens only when the element was actually removed from this
                // list. An entity that is not linked here is never deleted.
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            // The labeled branch keeps the same rule: the database delete runs only after a
            // successful removal.
            if (getIncoming_LabeledTransition().contains(definitiveEntity)) {
                boolean result = getIncoming_LabeledTransition().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the incoming list of this entity as a target in relational
     * attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection as a linked entity.
     */
    public boolean containsIncoming(PanacheEntity entity) {
        // Null or unsupported types return false and are not looked up in either list.
        if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            return getIncoming_Transition().contains(definitiveEntity);
        } else if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            return getIncoming_LabeledTransition().contains(definitiveEntity);
        }
        return false;
    }

    /**
     * Checks that the incoming list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyIncoming() {
        // This copies both lists into a new collection on each call, so the cost grows with the
        // number of transitions.
        return this.getIncoming().isEmpty();
    }

    /**
     * Gets the size of the incoming list.
     * 
     * @return
     * Incoming list size.
     */
    public int sizeIncoming() {
        // This is the combined size. For example, two plain and three labeled incoming transitions
        // give 5.
        return this.getIncoming().size();
    }

    /**
     * Computes the outgoing for this element giving a generic collection of {@link PanacheEntity} representing every
     * entity linked to this element as a source in relational attributes (ie: not getters that dispatch values such as
     * "getContainer" as they are automatically managed, this represents list attributes only : does not update result,
     * you need to use setters to change content, or perform specific collection management operations such as add, retainAll,
     * removeAll and so on).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing every entity that belongs to this entity as a source 
     * of a relational attribute.
     */
    public Collection<PanacheEntity> getOutgoing() {
        // Only labeled transitions are collected, since plain TransitionDB has no outgoing mapping
        // to this entity.
        Collection<PanacheEntity> outgoing = new ArrayList<>();
        outgoing.addAll(this.getOutgoing_LabeledTransition());
        return outgoing;
    }

    /**
     * Clears every entity from the outgoing list.
     */
    public void clearOutgoing() {
        clearOutgoing(false);
    }

    /**
     * Clears every entity from the outgoing list.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearOutgoing(boolean delete) {
        if (delete) {
            // This loop uses the same fresh-iterator pattern as clearIncoming(true), applied to
            // the outgoing labeled transitions.
            for (Iterator<LabeledTransitionDB> iter = this.getOutgoing_LabeledTransition().iterator(); iter.hasNext(); iter = this.getOutgoing_LabeledTransition().iterator()) {
                LabeledTransitionDB transition = iter.next();
                if (transition != null) {
                    transition.delete();
                    this.getOutgoing_LabeledTransition().remove(transition);
                }
            }
        } else {
            this.getOutgoing_LabeledTransition().clear();
        }
    }

    /**
     * Sets the whole outgoing references for this entity. This first clears the outgoing list and  
     * tries to replace it by every {@link PanacheEntity} linked to this entity as a source in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to link as a source.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setOutgoing(Collection<PanacheEntity> entities) {
        // This clears without deleting, so the old outgoing transitions stay in the database.
        clearOutgoing();
        for (PanacheEntity entity : entities) {
            addOutgoing(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the outgoing list of this entity.
     * Those entities need to be linked to this entity as a source in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only). 
     * If you give in any other entity it will be ignored.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to add.
     */
    public void addAllOutgoing(Collection<PanacheEntity> entities) {
        for (PanacheEntity entity : entities) {
            addOutgoing(entity);
        }
    }

    /**
     * Adds a {@link PanacheEntity} to the outgoing list of this entity.
     * Those entities need to be linked to this entity as a source in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only). 
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addOutgoing(PanacheEntity entity) {
        // A plain TransitionDB is ignored here even though it is accepted by addIncoming.
        if (entity instanceof LabeledTransitionDB) {
            getOutgoing_LabeledTransition().add((LabeledTransitionDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity if it is linked to this entity as a source 
     * in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     */
    public boolean removeOutgoing(PanacheEntity entity) {
        return removeOutgoing(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity if it is linked to this entity as a source 
     * in relational attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeOutgoing(PanacheEntity entity, boolean delete) {
        // Only labeled transitions can match, and anything else returns false.
        if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            if (getOutgoing_LabeledTransition().contains(definitiveEntity)) {
                boolean result = getOutgoing_LabeledTransition().remove(definitiveEntity);
                // The database delete happens only if this list really held the element.
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the outgoing list of this entity as a source in relational
     * attributes (ie:
     * not getters that dispatch values such as "getContainer" as they are automatically managed, this represents list attributes
     * only).
     * If you give in any other entity it will be ignored.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection as a linked entity.
     */
    public boolean containsOutgoing(PanacheEntity entity) {
        // Only labeled transitions can be in the outgoing list.
        if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            return getOutgoing_LabeledTransition().contains(definitiveEntity);
        }
        return false;
    }

    /**
     * Checks that the outgoing list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyOutgoing() {
        return this.getOutgoing().isEmpty();
    }

    /**
     * Gets the size of the outgoing list.
     * 
     * @return
     * Outgoing list size.
     */
    public int sizeOutgoing() {
        return this.getOutgoing().size();
    }

    /**
     * Adds a reference. This entity has no reference attributes, so this currently has no effect.
     * 
     * @param entity
     *            A {@link PanacheEntity} representing the referenced entity.
     */
    public void addReference(PanacheEntity entity) {
        // A null entity returns early. For non-null entities nothing happens either, because there
        // are no reference attributes to update.
        if (entity == null) {
            return;

        }
    }

    /**
     * Removes a reference. This entity has no reference attributes, so this currently has no effect.
     * 
     * @param entity
     *            A {@link PanacheEntity} representing the referenced entity.
     */
    public void removeReference(PanacheEntity entity) {
        // This is a no-op in both branches, like addReference.
        if (entity == null) {
            return;
        }
    }

    /**
     * Override of default delete to also handle orphan content in 1..* relations
     */
    @Override
    public void delete() {
        // Teardown order matters here. First detach from the container and persist it, so the
        // container no longer lists this activity. Then delete every transition that points here.
        // The row for this activity is deleted last.
        PanacheEntity c = getContainer();
        if (c instanceof FlowGraphDiagramDB) {
            FlowGraphDiagramDB container = ((FlowGraphDiagramDB) c);
            // The container keeps its own list of model elements, which is separate from this
            // side's container field. Both the list and the field have to be cleared.
            container.removeModelElements(this);
            container.persist();
            setContainer(null);
        } else if (c instanceof SwimlaneDB) {
            SwimlaneDB container = ((SwimlaneDB) c);
            container.removeModelElements(this);
            container.persist();
            setContainer(null);
        }
        // The transitions are the mappedBy owners and hold the join columns that refer to this
        // activity. They are deleted before this entity.
        clearIncoming(true);
        clearOutgoing(true);
        // This runs only after the container link and all transitions are gone.
        super.delete();
    }

    /**
     * Hibernate keeps its persistence context as a linked list of managed entities. These two
     * links are that list's previous and next pointers.
     */
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    /**
     * When the interceptor is non-null, every field read and write below goes through it. When it
     * is null, the field is used directly.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    /**
     * This field holds the persistence-context entry for this instance and is never stored in a
     * column.
     */
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    /**
     * The dirty tracker is created lazily on the first change or suspend call, so it stays null
     * until one of them happens.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Counts every entity in the database.
     * @return
     * The number of entities.
     */
    public static long count() {
        // This counts all rows of this entity type, ignoring any containers.
        return JpaOperations.count(ActivityDB.class);
    }

    /**
     * Counts every entity in the database that corresponds to the query and its parameters.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * The number of matching entities.
     */
    public static long count(String query, Object... params) {
        return JpaOperations.count(ActivityDB.class, query, params);
    }

    /**
     * Counts every entity in the database that corresponds to the query and its parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * The number of matching entities.
     */
    public static long count(String query, Parameters params) {
        return JpaOperations.count(ActivityDB.class, query, params);
    }

    /**
     * Counts every entity in the database that corresponds to the query and its parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * The number of matching entities.
     */
    public static long count(String query, Map<String, Object> params) {
        return JpaOperations.count(ActivityDB.class, query, params);
    }

    /**
     * Removes every entity from the database that corresponds to the query and its parameters.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * The number of deleted entities.
     */
    public static long delete(String query, Object... params) {
        // Panache runs this as a query-level delete. The instance delete() above, which detaches
        // the container and removes transitions, is not called for the matched rows.
        return JpaOperations.delete(ActivityDB.class, query, params);
    }

    /**
     * Removes every entity from the database that corresponds to the query and its parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * The number of deleted entities.
     */
    public static long delete(String query, Parameters params) {
        return JpaOperations.delete(ActivityDB.class, query, params);
    }

    /**
     * Removes every entity from the database that corresponds to the query and its parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * The number of deleted entities.
     */
    public static long delete(String query, Map<String, Object> params) {
        return JpaOperations.delete(ActivityDB.class, query, params);
    }

    /**
     * Removes every entity from the database.
     * @return
     * The number of deleted entities.
     */
    public static long deleteAll() {
        // This is a query-level delete of every row. No per-instance delete() cleanup runs.
        return JpaOperations.deleteAll(ActivityDB.class);
    }

    /**
     * Deletes an entity by its ID.
     * @param id
     * A non null id object.
     * @return
     * true if successful and false otherwise.
     */
    public static boolean deleteById(Object id) {
        // The result is false when no row has the given id.
        return JpaOperations.deleteById(ActivityDB.class, id);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Object... params) {
        // The cast is unchecked. A T that is not a supertype of ActivityDB fails only when a
        // result is used.
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, params);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, params);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query.
     * @param sort
     * The sorted fields.
     * @param params
     * The positional parameters.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Object... params) {
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sorted fields.
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Parameters params) {
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sorted fields.
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort,
            Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a {@link PanacheQuery} representing the query to use. It's a simple wrapper for setters over entity-manager query.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Map<String, Object> params) {
        return (PanacheQuery<T>) JpaOperations.find(ActivityDB.class, query, params);
    }

    /**
     * Gets a {@link PanacheQuery} to find every data from the database associated with the current class.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
        return (PanacheQuery<T>) JpaOperations.findAll(ActivityDB.class);
    }

    /**
     * Gets a {@link PanacheQuery} to find every data from the database associated with the current class and apply a
     * sort.
     * @return
     * The wrapper on the request for easier processing.
     */
    public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
        return (PanacheQuery<T>) JpaOperations.findAll(ActivityDB.class, sort);
    }

    /**
     * Gets a {@link PanacheEntityBase} to find a precise object in the database. The research is done on the unique identifier.
     * @return
     * The found entity instance.
     */
    public static <T extends PanacheEntityBase> T findById(Object id) {
        // The cast to T is unchecked, just as in find.
        return (T) JpaOperations.findById(ActivityDB.class, id);
    }

    /**
     * Gets a {@link PanacheEntityBase} to find a precise object in the database. The research is done on the unique identifier.
     * @return
     * The found entity instance.
     */
    public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
        return (T) JpaOperations.findById(ActivityDB.class, id, lockModeType);
    }

    /**
     * Gets an {@link Optional} to find a precise object in the database. The research is done on the unique identifier.
     * @return
     * An {@link Optional} holding the found entity instance.
     */
    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
        return (Optional<T>) JpaOperations.findByIdOptional(ActivityDB.class, id);
    }

    /**
     * Gets an {@link Optional} to find a precise object in the database. The research is done on the unique identifier.
     * @return
     * An {@link Optional} holding the found entity instance.
     */
    public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
        return (Optional<T>) JpaOperations.findByIdOptional(ActivityDB.class, id, lockModeType);
    }

    /**
     * Gets a list of results from a query and its parameters. Order is simple query order.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Object... params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, params);
    }

    /**
     * Gets a list of results from a query and its parameters. Order is simple query order.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Parameters params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, params);
    }

    /**
     * Gets a list of results from a query and its parameters.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query.
     * @param sort
     * The sort strategy.
     * @param params
     * The positional parameters.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Object... params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a list of results from a query and its parameters.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sort strategy.
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Parameters params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a list of results from a query and its parameters.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sort strategy.
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, sort, params);
    }

    /**
     * Gets a list of results from a query and its parameters. Order is simple query order.
     * You can filter thanks to the query or not.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> list(String query, Map<String, Object> params) {
        return (List<T>) JpaOperations.list(ActivityDB.class, query, params);
    }

    /**
     * Gets every data from the database for this entity.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> listAll() {
        return (List<T>) JpaOperations.listAll(ActivityDB.class);
    }

    /**
     * Gets every data from the database for this entity with a specific sort strategy.
     * @return
     * Various results in a {@link List}.
     */
    public static <T extends PanacheEntityBase> List<T> listAll(Sort sort) {
        return (List<T>) JpaOperations.listAll(ActivityDB.class, sort);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, params);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Object... params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, params);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Parameters params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, params);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sort strategy.
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, sort, params);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query.
     * @param sort
     * The sort strategy.
     * @param params
     * The positional parameters.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Object... params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, sort, params);
    }

    /**
     * Shortcut to stream the values returned by the query with the provided parameters.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param sort
     * The sort strategy.
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Parameters params) {
        return (Stream<T>) JpaOperations.stream(ActivityDB.class, query, sort, params);
    }

    /**
     * Shortcut to stream the values for this entity.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> streamAll() {
        return (Stream<T>) JpaOperations.streamAll(ActivityDB.class);
    }

    /**
     * Shortcut to stream the values for this entity. Order is specified using sort values.
     * @return
     * Various results in a {@link Stream}.
     */
    public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
        return (Stream<T>) JpaOperations.streamAll(ActivityDB.class, sort);
    }

    /**
     * Updates entries in database from query and parameters. Beware as this will update database content, not the
     * instances in memory.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Map} containing the parameters with their names without prefix.
     * @return
     * The number of updated entities.
     */
    public static int update(String query, Map<String, Object> params) {
        // Bulk updates change rows directly. Instances already loaded in the persistence context
        // keep their old values.
        return JpaOperations.update(ActivityDB.class, query, params);
    }

    /**
     * Updates entries in database from query and parameters. Beware as this will update database content, not the
     * instances in memory.
     * @param query
     * A non null query.
     * @param params
     * The positional parameters.
     * @return
     * The number of updated entities.
     */
    public static int update(String query, Object... params) {
        return JpaOperations.update(ActivityDB.class, query, params);
    }

    /**
     * Updates entries in database from query and parameters. Beware as this will update database content, not the
     * instances in memory.
     * @param query
     * A non null query containing parameter key names with format ":name".
     * @param params
     * A non null {@link Parameters} containing the parameters with their names without prefix.
     * @return
     * The number of updated entities.
     */
    public static int update(String query, Parameters params) {
        return JpaOperations.update(ActivityDB.class, query, params);
    }

    @XmlTransient
    protected long x;

    @XmlTransient
    protected long y;

    @XmlTransient
    protected long width;

    @XmlTransient
    protected long height;

    /**
     * The cascade list has no REMOVE, so deleting an activity never deletes its swimlane. The
     * overriding delete() instead detaches this activity from the swimlane.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(nullable = true)
    @XmlTransient
    protected SwimlaneDB container_Swimlane;

    /**
     * The cascade list has no REMOVE here either, so deleting an activity never deletes its
     * diagram.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(nullable = true)
    @XmlTransient
    protected FlowGraphDiagramDB container_FlowGraphDiagram;

    /**
     * This is the inverse side of the relation. The target_Activity field on each TransitionDB
     * decides what is stored, so editing only this collection does not change the join column.
     */
    @OneToMany(mappedBy = "target_Activity")
    @XmlTransient
    protected Collection<TransitionDB> incoming_Transition;

    /**
     * This is the inverse side, mapped by target_Activity on LabeledTransitionDB.
     */
    @OneToMany(mappedBy = "target_Activity")
    @XmlTransient
    protected Collection<LabeledTransitionDB> incoming_LabeledTransition;

    /**
     * This is the inverse side, mapped by source_Activity on LabeledTransitionDB. Only labeled
     * transitions can leave an activity.
     */
    @OneToMany(mappedBy = "source_Activity")
    @XmlTransient
    protected Collection<LabeledTransitionDB> outgoing_LabeledTransition;

    /**
     * The name is excluded from XML binding, while getName exposes it to JSON.
     */
    @XmlTransient
    protected String name;

    @XmlTransient
    protected String description;

    /**
     * JSON output reads through this getter, so serializing goes through the interceptor and can
     * trigger a load of the diagram.
     */
    @JsonProperty
    public FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
        return $$_hibernate_read_container_FlowGraphDiagram();
    }

    public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB diagram) {
        $$_hibernate_write_container_FlowGraphDiagram(diagram);
    }

    /**
     * Like the diagram getter, JSON output reads the swimlane through the interceptor.
     */
    @JsonProperty
    public SwimlaneDB getContainer_Swimlane() {
        return $$_hibernate_read_container_Swimlane();
    }

    public void setContainer_Swimlane(SwimlaneDB swimlane) {
        $$_hibernate_write_container_Swimlane(swimlane);
    }

    @JsonProperty
    public String getDescription() {
        return $$_hibernate_read_description();
    }

    public void setDescription(String description) {
        $$_hibernate_write_description(description);
    }

    @JsonProperty
    public long getHeight() {
        return $$_hibernate_read_height();
    }

    public void setHeight(long height) {
        $$_hibernate_write_height(height);
    }

    /**
     * This returns the live collection, so changes made through it change this entity's inverse
     * side.
     */
    @JsonProperty
    public Collection<LabeledTransitionDB> getIncoming_LabeledTransition() {
        return $$_hibernate_read_incoming_LabeledTransition();
    }

    /**
     * This replaces the whole collection object without recording a dirty attribute.
     */
    public void setIncoming_LabeledTransition(Collection<LabeledTransitionDB> transitions) {
        $$_hibernate_write_incoming_LabeledTransition(transitions);
    }

    /**
     * This returns the live incoming collection for plain transitions.
     */
    @JsonProperty
    public Collection<TransitionDB> getIncoming_Transition() {
        return $$_hibernate_read_incoming_Transition();
    }

    public void setIncoming_Transition(Collection<TransitionDB> transitions) {
        $$_hibernate_write_incoming_Transition(transitions);
    }

    @JsonProperty
    public String getName() {
        return $$_hibernate_read_name();
    }

    public void setName(String name) {
        $$_hibernate_write_name(name);
    }

    /**
     * This returns the live outgoing collection.
     */
    @JsonProperty
    public Collection<LabeledTransitionDB> getOutgoing_LabeledTransition() {
        return $$_hibernate_read_outgoing_LabeledTransition();
    }

    public void setOutgoing_LabeledTransition(Collection<LabeledTransitionDB> transitions) {
        $$_hibernate_write_outgoing_LabeledTransition(transitions);
    }

    @JsonProperty
    public long getWidth() {
        return $$_hibernate_read_width();
    }

    public void setWidth(long width) {
        $$_hibernate_write_width(width);
    }

    @JsonProperty
    public long getX() {
        return $$_hibernate_read_x();
    }

    public void setX(long x) {
        $$_hibernate_write_x(x);
    }

    @JsonProperty
    public long getY() {
        return $$_hibernate_read_y();
    }

    public void setY(long y) {
        $$_hibernate_write_y(y);
    }

    /**
     * Hibernate uses this to reach the entity from its managed form, which is the same object
     * here.
     */
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    /**
     * The entry is kept in a transient field, so it is lost on serialization and never written to
     * a column.
     */
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * The tracker is created on first use, so an instance that was never changed carries no
     * tracker.
     */
    public void $$_hibernate_trackChange(String attribute) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        // With no tracker, the result is an empty array rather than null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        // A missing tracker counts as "nothing dirty".
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    /**
     * Suspending also creates the tracker, so a later trackChange finds the suspend flag already
     * set.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Collection changes are not tracked. The collection writers below never call trackChange,
        // unlike the scalar and reference writers.
        return NoopCollectionTracker.INSTANCE;
    }

    public long $$_hibernate_read_x() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's result is stored back into the field, so later direct field reads
            // see the value it supplied.
            this.x = $$_hibernate_getInterceptor().readLong(this, "x", this.x);
        }
        return this.x;
    }

    public void $$_hibernate_write_x(long value) {
        // The change is recorded only when the value differs, and it is recorded before the write.
        // Writing 5 over 5 leaves x clean.
        if (value != this.x) {
            $$_hibernate_trackChange("x");
        }
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's return value, not the raw argument, is what ends up in the field.
            this.x = $$_hibernate_getInterceptor().writeLong(this, "x", this.x, value);
            return;
        } else {
            this.x = value;
            return;
        }
    }

    public long $$_hibernate_read_y() {
        if ($$_hibernate_getInterceptor() != null) {
            this.y = $$_hibernate_getInterceptor().readLong(this, "y", this.y);
        }
        return this.y;
    }

    public void $$_hibernate_write_y(long value) {
        if (value != this.y) {
            $$_hibernate_trackChange("y");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.y = $$_hibernate_getInterceptor().writeLong(this, "y", this.y, value);
            return;
        } else {
            this.y = value;
            return;
        }
    }

    public long $$_hibernate_read_width() {
        if ($$_hibernate_getInterceptor() != null) {
            this.width = $$_hibernate_getInterceptor().readLong(this, "width", this.width);
        }
        return this.width;
    }

    public void $$_hibernate_write_width(long value) {
        if (value != this.width) {
            $$_hibernate_trackChange("width");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.width = $$_hibernate_getInterceptor().writeLong(this, "width", this.width, value);
            return;
        } else {
            this.width = value;
            return;
        }
    }

    public long $$_hibernate_read_height() {
        if ($$_hibernate_getInterceptor() != null) {
            this.height = $$_hibernate_getInterceptor().readLong(this, "height", this.height);
        }
        return this.height;
    }

    public void $$_hibernate_write_height(long value) {
        if (value != this.height) {
            $$_hibernate_trackChange("height");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.height = $$_hibernate_getInterceptor().writeLong(this, "height", this.height, value);
            return;
        } else {
            this.height = value;
            return;
        }
    }

    public SwimlaneDB $$_hibernate_read_container_Swimlane() {
        if ($$_hibernate_getInterceptor() != null) {
            this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().readObject(this, "container_Swimlane",
                    this.container_Swimlane);
        }
        return this.container_Swimlane;
    }

    public void $$_hibernate_write_container_Swimlane(SwimlaneDB value) {
        // deepEquals treats two nulls as equal and null against a value as different, so clearing
        // a set container marks it dirty.
        if (!Objects.deepEquals(value, this.container_Swimlane)) {
            $$_hibernate_trackChange("container_Swimlane");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().writeObject(this,
                    "container_Swimlane", this.container_Swimlane, value);
            return;
        } else {
            this.container_Swimlane = value;
            return;
        }
    }

    public FlowGraphDiagramDB $$_hibernate_read_container_FlowGraphDiagram() {
        if ($$_hibernate_getInterceptor() != null) {
            this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().readObject(this,
                    "container_FlowGraphDiagram", this.container_FlowGraphDiagram);
        }
        return this.container_FlowGraphDiagram;
    }

    public void $$_hibernate_write_container_FlowGraphDiagram(FlowGraphDiagramDB value) {
        if (!Objects.deepEquals(value, this.container_FlowGraphDiagram)) {
            $$_hibernate_trackChange("container_FlowGraphDiagram");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().writeObject(this,
                    "container_FlowGraphDiagram", this.container_FlowGraphDiagram, value);
            return;
        } else {
            this.container_FlowGraphDiagram = value;
            return;
        }
    }

    public Collection $$_hibernate_read_incoming_Transition() {
        if ($$_hibernate_getInterceptor() != null) {
            this.incoming_Transition = (Collection) $$_hibernate_getInterceptor().readObject(this,
                    "incoming_Transition", this.incoming_Transition);
        }
        return this.incoming_Transition;
    }

    /**
     * Replacing the collection never marks it dirty through the tracker, unlike the scalar
     * setters.
     */
    public void $$_hibernate_write_incoming_Transition(Collection value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.incoming_Transition = (Collection) $$_hibernate_getInterceptor().writeObject(this,
                    "incoming_Transition", this.incoming_Transition, value);
            return;
        } else {
            this.incoming_Transition = value;
            return;
        }
    }

    public Collection $$_hibernate_read_incoming_LabeledTransition() {
        if ($$_hibernate_getInterceptor() != null) {
            this.incoming_LabeledTransition = (Collection) $$_hibernate_getInterceptor().readObject(this,
                    "incoming_LabeledTransition", this.incoming_LabeledTransition);
        }
        return this.incoming_LabeledTransition;
    }

    public void $$_hibernate_write_incoming_LabeledTransition(Collection value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.incoming_LabeledTransition = (Collection) $$_hibernate_getInterceptor().writeObject(this,
                    "incoming_LabeledTransition", this.incoming_LabeledTransition, value);
            return;
        } else {
            this.incoming_LabeledTransition = value;
            return;
        }
    }

    public Collection $$_hibernate_read_outgoing_LabeledTransition() {
        if ($$_hibernate_getInterceptor() != null) {
            this.outgoing_LabeledTransition = (Collection) $$_hibernate_getInterceptor().readObject(this,
                    "outgoing_LabeledTransition", this.outgoing_LabeledTransition);
        }
        return this.outgoing_LabeledTransition;
    }

    public void $$_hibernate_write_outgoing_LabeledTransition(Collection value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.outgoing_LabeledTransition = (Collection) $$_hibernate_getInterceptor().writeObject(this,
                    "outgoing_LabeledTransition", this.outgoing_LabeledTransition, value);
            return;
        } else {
            this.outgoing_LabeledTransition = value;
            return;
        }
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
        }
        return this.name;
    }

    public void $$_hibernate_write_name(String value) {
        // Setting the same string again does not mark the name dirty.
        if (!Objects.deepEquals(value, this.name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, value);
            return;
        } else {
            this.name = value;
            return;
        }
    }

    public String $$_hibernate_read_description() {
        if ($$_hibernate_getInterceptor() != null) {
            this.description = (String) $$_hibernate_getInterceptor().readObject(this, "description",
                    this.description);
        }
        return this.description;
    }

    public void $$_hibernate_write_description(String value) {
        if (!Objects.deepEquals(value, this.description)) {
            $$_hibernate_trackChange("description");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.description = (String) $$_hibernate_getInterceptor().writeObject(this, "description",
                    this.description, value);
            return;
        } else {
            this.description = value;
            return;
        }
    }

    public Long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return this.id;
    }

    /**
     * Writing the id never records a dirty attribute.
     */
    public void $$_hibernate_write_id(Long value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
            return;
        } else {
            this.id = value;
            return;
        }
    }

}
