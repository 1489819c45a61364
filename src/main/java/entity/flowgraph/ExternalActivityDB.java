/*
 * Persists one activity node of a flow graph that points to an external activity definition,
 * storing its position and size, its containing swimlane, and its incoming and outgoing
 * transitions. The generic accessors such as getContainer, setIncoming and addOutgoing take and
 * return PanacheEntity and dispatch by runtime type onto the typed relation fields, ignoring types
 * that do not match. Every typed getter and setter goes through the $$_hibernate_read_ and write_
 * methods. Those methods pass the value through Hibernate's attribute interceptor when one is
 * attached, and record changed scalar and reference fields in a dirty tracker created on first
 * use. delete() first unlinks the swimlane, deletes all attached transitions and clears the
 * definition reference, and only then removes the row through Panache. The static methods run
 * Panache queries fixed to this entity class.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
* An activity using an external activity definition.
* 
*/
@Entity(name = "entity_flowgraph_externalactivity")
public class ExternalActivityDB extends io.quarkus.hibernate.orm.panache.PanacheEntity implements ManagedEntity, PersistentAttributeInterceptable,
        SelfDirtinessTracker {

/**
* The x of the external activity.
* 
*/
@javax.xml.bind.annotation.XmlTransient
protected long x;
/**
* The y of the external activity.
* 
*/
@javax.xml.bind.annotation.XmlTransient
protected long y;
/**
* The width of the external activity.
* 
*/
@javax.xml.bind.annotation.XmlTransient
protected long width;
/**
* The height of the external activity.
* 
*/
@javax.xml.bind.annotation.XmlTransient
protected long height;
/**
* The swimlane containing the external activity.
* 
*/
@javax.persistence.ManyToOne(cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH, javax.persistence.CascadeType.DETACH})
@javax.persistence.JoinColumn(nullable = true)
@javax.xml.bind.annotation.XmlTransient
protected SwimlaneDB container_Swimlane;
/**
* The non labeled transitions going in to the external activity.
* 
*/
@javax.persistence.OneToMany(mappedBy = "target_ExternalActivity")
@javax.xml.bind.annotation.XmlTransient
protected java.util.Collection<TransitionDB> incoming_Transition;
/**
* The labeled transitions going in to the external activity.
* 
*/
@javax.persistence.OneToMany(mappedBy = "target_ExternalActivity")
@javax.xml.bind.annotation.XmlTransient
protected java.util.Collection<LabeledTransitionDB> incoming_LabeledTransition;
/**
* The labeled transitions going out from the external activity.
* 
*/
@javax.persistence.OneToMany(mappedBy = "source_ExternalActivity")
@javax.xml.bind.annotation.XmlTransient
protected java.util.Collection<LabeledTransitionDB> outgoing_LabeledTransition;
/**
* The external activity definition using by the external activity.
* 
*/
@javax.persistence.ManyToOne(cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH, javax.persistence.CascadeType.DETACH})
@javax.persistence.JoinColumn(nullable = true)
@javax.xml.bind.annotation.XmlTransient
protected entity.externallibrary.ExternalActivityDB activity_ExternalActivity;
/**
 * Persistence-context bookkeeping for this instance, held in transient fields so none of it maps
 * to a column; Hibernate reads and writes it only through the ManagedEntity accessors further
 * down.
 */
@Transient
private transient EntityEntry $$_hibernate_entityEntryHolder;
/**
 * Neighbour links in the persistence context's chain of managed entities, read and set only
 * through the Previous and Next accessor pairs.
 */
@Transient
private transient ManagedEntity $$_hibernate_previousManagedEntity;
@Transient
private transient ManagedEntity $$_hibernate_nextManagedEntity;
/**
 * Interceptor consulted by every typed getter and setter; while it is null, reads and writes touch
 * the fields directly.
 */
@Transient
private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
/**
 * Holds the names of changed attributes; it stays null until the first tracked change or suspend
 * call, and a null tracker counts as no dirty attributes.
 */
@Transient
private transient DirtyTracker $$_hibernate_tracker;

/**
* Creates a new external activity.
* 
*/
public ExternalActivityDB() {
// The three relation lists start as empty ArrayLists, so the add, remove and clear helpers work on
// a new, unsaved instance without null checks; the swimlane and definition references start as
// null.
super();
incoming_Transition = new java.util.ArrayList<TransitionDB>();
incoming_LabeledTransition = new java.util.ArrayList<LabeledTransitionDB>();
outgoing_LabeledTransition = new java.util.ArrayList<LabeledTransitionDB>();
}

/**
 * Widens the swimlane reference to PanacheEntity so callers can treat containers generically; null
 * means the activity sits in no swimlane.
 */
public PanacheEntity getContainer() {
if(getContainer_Swimlane() != null) {
return getContainer_Swimlane();
}
return null;
}

/**
 * Replaces the container and keeps the previous one; it is only unlinked.
 */
public void setContainer(PanacheEntity e) {
setContainer(e, false);
}

public void setContainer(PanacheEntity e, boolean deleteOld) {
        PanacheEntity old = getContainer();
   // Setting the current container again, or null when there is none, returns before any callback,
   // so the swimlane's removeReference and addReference are not called for an unchanged link.
   if((old != null && old.equals(e)) || (e == null && old == null)) {
      return;
    }
        // The old swimlane is told to drop its reference before any deletion or relinking happens.
        if(old instanceof SwimlaneDB) {
      ((SwimlaneDB) old).removeReference(this);
   }
   // With deleteOld the previous container itself is deleted, not only unlinked.
   if(deleteOld && old != null) {
   old.delete();
   }
  // Only a SwimlaneDB is stored; the swimlane is then told to reference this activity, and it is
  // re-read through the getter so the callback goes to the value the interceptor kept.
  if(e instanceof SwimlaneDB) {
setContainer_Swimlane((SwimlaneDB) e);
getContainer_Swimlane().addReference(this);
  return;
   }
// Reached for null or for any entity that is not a SwimlaneDB, so passing a TransitionDB, for
// example, clears the container rather than failing.
setContainer_Swimlane(null);
   }


/**
 * Builds a fresh list on each call, plain transitions first and labeled ones after, so changes to
 * the returned list never reach the stored relations; with 2 plain and 1 labeled transition it
 * holds 3 elements.
 */
public java.util.Collection<PanacheEntity> getIncoming() {
java.util.Collection<PanacheEntity> incoming = new java.util.ArrayList<PanacheEntity>();
        incoming.addAll(getIncoming_Transition());
incoming.addAll(getIncoming_LabeledTransition());
return incoming;
}

/**
 * Empties both incoming lists without deleting the transitions.
 */
public void clearIncoming() {
clearIncoming(false);
}

public void clearIncoming(boolean delete) {
        if(delete) {
// Each transition found is deleted and removed through the collection. The iterator is then
// created again from the start, because removing through the collection rather than the iterator
// would leave the old iterator invalid.
for(java.util.Iterator<TransitionDB> iter_incoming_Transition = getIncoming_Transition().iterator(); iter_incoming_Transition.hasNext();) {
   TransitionDB e = iter_incoming_Transition.next();
   if(e != null) {
   e.delete();
   getIncoming_Transition().remove(e);
}
   iter_incoming_Transition = getIncoming_Transition().iterator(); 
}
// Labeled transitions are processed the same way, after all plain ones.
for(java.util.Iterator<LabeledTransitionDB> iter_incoming_LabeledTransition = getIncoming_LabeledTransition().iterator(); iter_incoming_LabeledTransition.hasNext();) {
   LabeledTransitionDB e = iter_incoming_LabeledTransition.next();
   if(e != null) {
   e.delete();
   getIncoming_LabeledTransition().remove(e);
}
   iter_incoming_LabeledTransition = getIncoming_LabeledTransition().iterator(); 
}
} else {
// Only this side's lists are emptied; because both relations are mappedBy the transitions'
// target_ExternalActivity field, this alone does not change the stored foreign keys.
getIncoming_Transition().clear();
getIncoming_LabeledTransition().clear();
}
}

/**
 * Clears without deleting, then adds each element by type; elements of any other type in eList are
 * dropped silently.
 */
public void setIncoming(java.util.Collection<PanacheEntity> eList) {
clearIncoming();
for(PanacheEntity e : eList) {
addIncoming(e);
}
}

/**
 * Appends without clearing, and addIncoming makes no contains check, so an element already present
 * ends up listed twice.
 */
public void addAllIncoming(java.util.Collection<PanacheEntity> eList) {
for(PanacheEntity e : eList) {
addIncoming(e);
}
}

/**
 * Dispatches on runtime type; null and unknown types fail both instanceof tests, and nothing is
 * added.
 */
public void addIncoming(PanacheEntity e) {
        if(e instanceof TransitionDB) {
      getIncoming_Transition().add((TransitionDB) e);
   } else if(e instanceof LabeledTransitionDB) {
      getIncoming_LabeledTransition().add((LabeledTransitionDB) e);
   }
 
}


/**
 * Unlinks and keeps the transition.
 */
public boolean removeIncoming(PanacheEntity e) {
return removeIncoming(e, false);
}

/**
 * Returns true only when e has a matching type, was in the list and was removed. The delete runs
 * only after a successful removal, so an entity this activity does not hold is never deleted here.
 */
public boolean removeIncoming(PanacheEntity e, boolean delete) {
        if(e instanceof TransitionDB) {
   TransitionDB definitiveEntity = (TransitionDB) e;
         if(getIncoming_Transition().contains(definitiveEntity)) {
boolean result = getIncoming_Transition().remove(definitiveEntity);
if(delete && result) {
   definitiveEntity.delete();
}
      return result;
   }
      } else if(e instanceof LabeledTransitionDB) {
   LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
         if(getIncoming_LabeledTransition().contains(definitiveEntity)) {
boolean result = getIncoming_LabeledTransition().remove(definitiveEntity);
if(delete && result) {
   definitiveEntity.delete();
}
      return result;
   }
      }
return false;
}

/**
 * Returns false for null and for any type that is neither transition kind.
 */
public boolean containsIncoming(PanacheEntity e) {
        if(e instanceof TransitionDB) {
   TransitionDB definitiveEntity = (TransitionDB) e;
   return getIncoming_Transition().contains(definitiveEntity);
   } else if(e instanceof LabeledTransitionDB) {
   LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
   return getIncoming_LabeledTransition().contains(definitiveEntity);
   }
return false;
}

/**
 * Both emptiness and size build the combined list first, so each call copies both incoming
 * relations.
 */
public boolean isEmptyIncoming() {
return getIncoming().isEmpty();
}

public int sizeIncoming() {
return getIncoming().size();
}

/**
 * A copy of the labeled outgoing transitions; plain TransitionDB objects have no outgoing relation
 * on this entity.
 */
public java.util.Collection<PanacheEntity> getOutgoing() {
java.util.Collection<PanacheEntity> outgoing = new java.util.ArrayList<PanacheEntity>();
        outgoing.addAll(getOutgoing_LabeledTransition());
return outgoing;
}

public void clearOutgoing() {
clearOutgoing(false);
}

/**
 * Uses the same delete, remove and restart loop as clearIncoming, on the labeled outgoing list
 * only.
 */
public void clearOutgoing(boolean delete) {
        if(delete) {
for(java.util.Iterator<LabeledTransitionDB> iter_outgoing_LabeledTransition = getOutgoing_LabeledTransition().iterator(); iter_outgoing_LabeledTransition.hasNext();) {
   LabeledTransitionDB e = iter_outgoing_LabeledTransition.next();
   if(e != null) {
   e.delete();
   getOutgoing_LabeledTransition().remove(e);
}
   iter_outgoing_LabeledTransition = getOutgoing_LabeledTransition().iterator(); 
}
} else {
// Unlinks every outgoing transition without deleting it; the owning side is the transition's
// source_ExternalActivity field, as named in mappedBy.
getOutgoing_LabeledTransition().clear();
}
}

/**
 * Any element that is not a LabeledTransitionDB is ignored, so the outgoing list can end up
 * shorter than eList.
 */
public void setOutgoing(java.util.Collection<PanacheEntity> eList) {
clearOutgoing();
for(PanacheEntity e : eList) {
addOutgoing(e);
}
}

public void addAllOutgoing(java.util.Collection<PanacheEntity> eList) {
for(PanacheEntity e : eList) {
addOutgoing(e);
}
}

/**
 * Only LabeledTransitionDB is accepted; other types, TransitionDB included, are ignored.
 */
public void addOutgoing(PanacheEntity e) {
        if(e instanceof LabeledTransitionDB) {
      getOutgoing_LabeledTransition().add((LabeledTransitionDB) e);
   }
 
}


public boolean removeOutgoing(PanacheEntity e) {
return removeOutgoing(e, false);
}

/**
 * Follows the same rule as removeIncoming: it returns true only after an actual removal, and the
 * delete comes after that removal.
 */
public boolean removeOutgoing(PanacheEntity e, boolean delete) {
        if(e instanceof LabeledTransitionDB) {
   LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
         if(getOutgoing_LabeledTransition().contains(definitiveEntity)) {
boolean result = getOutgoing_LabeledTransition().remove(definitiveEntity);
if(delete && result) {
   definitiveEntity.delete();
}
      return result;
   }
      }
return false;
}

/**
 * Returns false for any type except LabeledTransitionDB.
 */
public boolean containsOutgoing(PanacheEntity e) {
        if(e instanceof LabeledTransitionDB) {
   LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
   return getOutgoing_LabeledTransition().contains(definitiveEntity);
   }
return false;
}

public boolean isEmptyOutgoing() {
return getOutgoing().isEmpty();
}

public int sizeOutgoing() {
return getOutgoing().size();
}

/**
 * Widens the linked external activity definition to PanacheEntity; returns null when none is set.
 */
public PanacheEntity getActivity() {
if(getActivity_ExternalActivity() != null) {
return getActivity_ExternalActivity();
}
return null;
}

public void setActivity(PanacheEntity e) {
setActivity(e, false);
}

/**
 * Unlike setContainer, this has no early return for an unchanged value and makes no reference
 * callbacks.
 */
public void setActivity(PanacheEntity e, boolean deleteOld) {
   // With deleteOld, the current definition is deleted before the new value is stored.
   if(deleteOld && getActivity_ExternalActivity() != null) {
   getActivity_ExternalActivity().delete();
   }
  // Only the externallibrary ExternalActivityDB type is stored; null or any other type clears the
  // reference.
  if(e instanceof entity.externallibrary.ExternalActivityDB) {
setActivity_ExternalActivity((entity.externallibrary.ExternalActivityDB) e);
  return;
   }
setActivity_ExternalActivity(null);
   }

public void addReference(PanacheEntity e) {
   if(e == null) {
   return;
   }
   
   }


public void removeReference(PanacheEntity e) {
   if(e == null) {
   return;
   }
   
   }

/**
 * Removes this activity together with its transitions. The swimlane first drops it from its model
 * elements, setContainer(null) then calls removeReference on that swimlane, and both transition
 * lists are emptied with deletion. The definition reference is then cleared without deleting the
 * definition. super.delete() runs last, so the row is removed only after its relations are
 * detached.
 */
@Override
public void delete() {
// The cascades on both ManyToOne fields leave out REMOVE, so this explicit unlinking is what
// detaches the swimlane, and neither the swimlane nor the definition is removed along with this
// row.
if(getContainer_Swimlane() != null) {
getContainer_Swimlane().removeModelElements(this);
}
setContainer(null);
clearIncoming(true);
clearOutgoing(true);
setActivity(null);
super.delete();   }

/**
 * Each static helper passes ExternalActivityDB.class to Panache's JpaOperations, so counts,
 * queries, updates and deletes are limited to this entity type.
 */
public static long count() {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.count(ExternalActivityDB.class);}

public static long count(java.lang.String query, java.lang.Object... params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.count(ExternalActivityDB.class, query, params);}

public static long count(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.count(ExternalActivityDB.class, query, params);}

public static long count(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.count(ExternalActivityDB.class, query, params);}

/**
 * A bulk delete by query that returns the number of rows removed; it calls no instance delete() of
 * this class, so the swimlane and transition unlinking done there is skipped.
 */
public static long delete(java.lang.String query, java.lang.Object... params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.delete(ExternalActivityDB.class, query, params);}

public static long delete(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.delete(ExternalActivityDB.class, query, params);}

public static long delete(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.delete(ExternalActivityDB.class, query, params);}

/**
 * Removes every row of this entity type, also without the per-instance unlinking.
 */
public static long deleteAll() {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.deleteAll(ExternalActivityDB.class);}

/**
 * Returns whether a row with this id existed and was deleted.
 */
public static boolean deleteById(java.lang.Object id) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.deleteById(ExternalActivityDB.class, id);}

/**
 * The unchecked cast lets the caller choose T; the query itself still selects ExternalActivityDB
 * rows.
 */
public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, java.lang.Object... params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, io.quarkus.panache.common.Sort sort, java.lang.Object... params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, io.quarkus.panache.common.Sort sort, io.quarkus.panache.common.Parameters params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, io.quarkus.panache.common.Sort sort, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.find(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> findAll() {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findAll(ExternalActivityDB.class);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> findAll(io.quarkus.panache.common.Sort sort) {
        return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findAll(ExternalActivityDB.class, sort);}

/**
 * Returns null when no row has this id; the Optional variants below return an empty Optional for
 * that case instead.
 */
public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> T findById(java.lang.Object id) {
        return (T) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findById(ExternalActivityDB.class, id);}

/**
 * Same lookup, with the given JPA lock mode applied to the row read.
 */
public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> T findById(java.lang.Object id, javax.persistence.LockModeType lockModeType) {
        return (T) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findById(ExternalActivityDB.class, id, lockModeType);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.Optional<T> findByIdOptional(java.lang.Object id) {
        return (java.util.Optional<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findByIdOptional(ExternalActivityDB.class, id);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.Optional<T> findByIdOptional(java.lang.Object id, javax.persistence.LockModeType lockModeType) {
        return (java.util.Optional<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.findByIdOptional(ExternalActivityDB.class, id, lockModeType);}

/**
 * Loads all matching rows into a list at once; the stream variants below return the same queries
 * as a Stream.
 */
public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, java.lang.Object... params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, io.quarkus.panache.common.Sort sort, java.lang.Object... params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, io.quarkus.panache.common.Sort sort, io.quarkus.panache.common.Parameters params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, io.quarkus.panache.common.Sort sort, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> list(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.list(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> listAll() {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.listAll(ExternalActivityDB.class);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.List<T> listAll(io.quarkus.panache.common.Sort sort) {
        return (java.util.List<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.listAll(ExternalActivityDB.class, sort);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, java.lang.Object... params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, io.quarkus.panache.common.Sort sort, java.lang.Object... params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, io.quarkus.panache.common.Sort sort, io.quarkus.panache.common.Parameters params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, io.quarkus.panache.common.Sort sort, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, sort, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> stream(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.stream(ExternalActivityDB.class, query, params);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> streamAll() {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.streamAll(ExternalActivityDB.class);}

public static <T extends io.quarkus.hibernate.orm.panache.PanacheEntityBase> java.util.stream.Stream<T> streamAll(io.quarkus.panache.common.Sort sort) {
        return (java.util.stream.Stream<T>) io.quarkus.hibernate.orm.panache.runtime.JpaOperations.streamAll(ExternalActivityDB.class, sort);}

/**
 * Runs a bulk update and returns the number of rows changed; as a JPA bulk statement, it does not
 * refresh entities already loaded in memory.
 */
public static int update(java.lang.String query, java.lang.Object... params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.update(ExternalActivityDB.class, query, params);}

public static int update(java.lang.String query, io.quarkus.panache.common.Parameters params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.update(ExternalActivityDB.class, query, params);}

public static int update(java.lang.String query, java.util.Map<java.lang.String,java.lang.Object> params) {
        return io.quarkus.hibernate.orm.panache.runtime.JpaOperations.update(ExternalActivityDB.class, query, params);}

/**
 * Every typed accessor reads and writes through the $$_hibernate_ methods rather than the field,
 * so interceptor handling and dirty tracking apply; JsonProperty marks each getter for Jackson.
 */
@com.fasterxml.jackson.annotation.JsonProperty
public entity.externallibrary.ExternalActivityDB getActivity_ExternalActivity() {
return $$_hibernate_read_activity_ExternalActivity();
}

/**
 * Stores the reference directly, without the type dispatch or deleteOld option of setActivity.
 */
public void setActivity_ExternalActivity(entity.externallibrary.ExternalActivityDB db) {
$$_hibernate_write_activity_ExternalActivity(db);
}

@com.fasterxml.jackson.annotation.JsonProperty
public SwimlaneDB getContainer_Swimlane() {
return $$_hibernate_read_container_Swimlane();
}

/**
 * Sets only this side of the link; it skips the removeReference and addReference calls made by
 * setContainer, so the swimlane's own record is not updated.
 */
public void setContainer_Swimlane(SwimlaneDB db) {
$$_hibernate_write_container_Swimlane(db);
}

@com.fasterxml.jackson.annotation.JsonProperty
public long getHeight() {
return $$_hibernate_read_height();
}

public void setHeight(long height) {
$$_hibernate_write_height(height);
}

@com.fasterxml.jackson.annotation.JsonProperty
public java.util.Collection<LabeledTransitionDB> getIncoming_LabeledTransition() {
return $$_hibernate_read_incoming_LabeledTransition();
}

/**
 * Replaces the whole collection object; the collection write path records no dirty-attribute
 * entry.
 */
public void setIncoming_LabeledTransition(java.util.Collection<LabeledTransitionDB> collection) {
$$_hibernate_write_incoming_LabeledTransition(collection);
}

@com.fasterxml.jackson.annotation.JsonProperty
public java.util.Collection<TransitionDB> getIncoming_Transition() {
return $$_hibernate_read_incoming_Transition();
}

public void setIncoming_Transition(java.util.Collection<TransitionDB> collection) {
$$_hibernate_write_incoming_Transition(collection);
}

@com.fasterxml.jackson.annotation.JsonProperty
public java.util.Collection<LabeledTransitionDB> getOutgoing_LabeledTransition() {
return $$_hibernate_read_outgoing_LabeledTransition();
}

public void setOutgoing_LabeledTransition(java.util.Collection<LabeledTransitionDB> collection) {
$$_hibernate_write_outgoing_LabeledTransition(collection);
}

@com.fasterxml.jackson.annotation.JsonProperty
public long getWidth() {
return $$_hibernate_read_width();
}

public void setWidth(long width) {
$$_hibernate_write_width(width);
}

@com.fasterxml.jackson.annotation.JsonProperty
public long getX() {
return $$_hibernate_read_x();
}

public void setX(long x) {
$$_hibernate_write_x(x);
}

@com.fasterxml.jackson.annotation.JsonProperty
public long getY() {
return $$_hibernate_read_y();
}

public void setY(long y) {
$$_hibernate_write_y(y);
}

/**
 * Gives Hibernate the entity object itself as its instance.
 */
public java.lang.Object $$_hibernate_getEntityInstance() {
return this;
}

/**
 * Plain get and set pairs over the transient bookkeeping fields, with no checks applied.
 */
public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
return $$_hibernate_entityEntryHolder;
}

public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entry) {
$$_hibernate_entityEntryHolder = entry;
}

public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
return $$_hibernate_previousManagedEntity;
}

public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity managedEntity) {
$$_hibernate_previousManagedEntity = managedEntity;
}

public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
return $$_hibernate_nextManagedEntity;
}

public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity managedEntity) {
$$_hibernate_nextManagedEntity = managedEntity;
}

/**
 * When this returns null, every $$_hibernate_read_ and write_ method falls back to plain field
 * access.
 */
public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
return $$_hibernate_attributeInterceptor;
}

public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
$$_hibernate_attributeInterceptor = interceptor;
}

/**
 * Adds fieldName to the names later returned by $$_hibernate_getDirtyAttributes.
 */
public void $$_hibernate_trackChange(java.lang.String fieldName) {
if($$_hibernate_tracker == null) {
// Lazy initialize tracker when decided a change needed to be tracked
$$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
}
$$_hibernate_tracker.add(fieldName);
}

/**
 * Returns the names collected by $$_hibernate_trackChange, for example x and width after setX and
 * setWidth changed their values.
 */
public java.lang.String[] $$_hibernate_getDirtyAttributes() {
ExternalActivityDB self = this;
Object placeholder = null;
// Always return an array even when tracker is null
return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
}

/**
 * True only when a tracker exists and holds at least one name.
 */
public boolean $$_hibernate_hasDirtyAttributes() {
ExternalActivityDB self = this;
int index = 0;
return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
}

/**
 * Clears the names but keeps the tracker object; a null tracker needs no clearing.
 */
public void $$_hibernate_clearDirtyAttributes() {
if($$_hibernate_tracker != null) {
$$_hibernate_tracker.clear();
}
}

/**
 * Creates the tracker if needed, so the suspension is recorded even before the first change.
 */
public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
if($$_hibernate_tracker == null) {
// Lazy initialize tracker when decided a change needed to be tracked
$$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
}
$$_hibernate_tracker.suspend(suspend);
}

/**
 * Collection changes go to a shared no-op tracker, so none are recorded.
 */
public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
ExternalActivityDB self = this;
Object placeholder = null;
return org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker.INSTANCE;
}

/**
 * If an interceptor is attached, its result overwrites the field before it is returned, so a read
 * can change the stored x; without one, the field is returned as is.
 */
public long $$_hibernate_read_x() {
if($$_hibernate_getInterceptor() != null) {
this.x = $$_hibernate_getInterceptor().readLong(this, "x", this.x);
}
return this.x;
}

/**
 * The change is recorded only when the value differs: setting x from 10 to 10 leaves the tracker
 * untouched, while 10 to 12 adds x. With an interceptor, the field takes whatever writeLong
 * returns instead of the argument.
 */
public void $$_hibernate_write_x(long x) {
if(x != this.x) {
$$_hibernate_trackChange("x");
}
if($$_hibernate_getInterceptor() != null) {
this.x = $$_hibernate_getInterceptor().writeLong(this, "x", this.x, x);
return;
}
this.x = x;
}

public long $$_hibernate_read_y() {
if($$_hibernate_getInterceptor() != null) {
this.y = $$_hibernate_getInterceptor().readLong(this, "y", this.y);
}
return this.y;
}

/**
 * Follows the same compare, track, then intercept-or-assign order as the x write.
 */
public void $$_hibernate_write_y(long y) {
if(y != this.y) {
$$_hibernate_trackChange("y");
}
if($$_hibernate_getInterceptor() != null) {
this.y = $$_hibernate_getInterceptor().writeLong(this, "y", this.y, y);
return;
}
this.y = y;
}

public long $$_hibernate_read_width() {
if($$_hibernate_getInterceptor() != null) {
this.width = $$_hibernate_getInterceptor().readLong(this, "width", this.width);
}
return this.width;
}

public void $$_hibernate_write_width(long width) {
if(width != this.width) {
$$_hibernate_trackChange("width");
}
if($$_hibernate_getInterceptor() != null) {
this.width = $$_hibernate_getInterceptor().writeLong(this, "width", this.width, width);
return;
}
this.width = width;
}

public long $$_hibernate_read_height() {
if($$_hibernate_getInterceptor() != null) {
this.height = $$_hibernate_getInterceptor().readLong(this, "height", this.height);
}
return this.height;
}

public void $$_hibernate_write_height(long height) {
if(height != this.height) {
$$_hibernate_trackChange("height");
}
if($$_hibernate_getInterceptor() != null) {
this.height = $$_hibernate_getInterceptor().writeLong(this, "height", this.height, height);
return;
}
this.height = height;
}

/**
 * A reference read goes through readObject and is cast back to SwimlaneDB.
 */
public SwimlaneDB $$_hibernate_read_container_Swimlane() {
if($$_hibernate_getInterceptor() != null) {
this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().readObject(this, "container_Swimlane", this.container_Swimlane);
}
return this.container_Swimlane;
}

/**
 * Objects.deepEquals compares with equals and treats two nulls as equal, so only a real change of
 * swimlane marks container_Swimlane dirty; null to null records nothing.
 */
public void $$_hibernate_write_container_Swimlane(SwimlaneDB container) {
if(!java.util.Objects.deepEquals(container, this.container_Swimlane)) {
$$_hibernate_trackChange("container_Swimlane");
}
if($$_hibernate_getInterceptor() != null) {
this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().writeObject(this, "container_Swimlane", this.container_Swimlane, container);
return;
}
this.container_Swimlane = container;
}

/**
 * The interceptor's result becomes the field's new value, which may be a different collection
 * object from the ArrayList set in the constructor.
 */
public java.util.Collection $$_hibernate_read_incoming_Transition() {
if($$_hibernate_getInterceptor() != null) {
this.incoming_Transition = (java.util.Collection) $$_hibernate_getInterceptor().readObject(this, "incoming_Transition", this.incoming_Transition);
}
return this.incoming_Transition;
}

/**
 * There is no trackChange call here, so replacing incoming_Transition adds no name to the dirty
 * attributes.
 */
public void $$_hibernate_write_incoming_Transition(java.util.Collection collection) {
if($$_hibernate_getInterceptor() != null) {
this.incoming_Transition = (java.util.Collection) $$_hibernate_getInterceptor().writeObject(this, "incoming_Transition", this.incoming_Transition, collection);
return;
}
this.incoming_Transition = collection;
}

public java.util.Collection $$_hibernate_read_incoming_LabeledTransition() {
if($$_hibernate_getInterceptor() != null) {
this.incoming_LabeledTransition = (java.util.Collection) $$_hibernate_getInterceptor().readObject(this, "incoming_LabeledTransition", this.incoming_LabeledTransition);
}
return this.incoming_LabeledTransition;
}

public void $$_hibernate_write_incoming_LabeledTransition(java.util.Collection collection) {
if($$_hibernate_getInterceptor() != null) {
this.incoming_LabeledTransition = (java.util.Collection) $$_hibernate_getInterceptor().writeObject(this, "incoming_LabeledTransition", this.incoming_LabeledTransition, collection);
return;
}
this.incoming_LabeledTransition = collection;
}

public java.util.Collection $$_hibernate_read_outgoing_LabeledTransition() {
if($$_hibernate_getInterceptor() != null) {
this.outgoing_LabeledTransition = (java.util.Collection) $$_hibernate_getInterceptor().readObject(this, "outgoing_LabeledTransition", this.outgoing_LabeledTransition);
}
return this.outgoing_LabeledTransition;
}

public void $$_hibernate_write_outgoing_LabeledTransition(java.util.Collection collection) {
if($$_hibernate_getInterceptor() != null) {
this.outgoing_LabeledTransition = (java.util.Collection) $$_hibernate_getInterceptor().writeObject(this, "outgoing_LabeledTransition", this.outgoing_LabeledTransition, collection);
return;
}
this.outgoing_LabeledTransition = collection;
}

/**
 * Reads the definition reference through readObject and casts it back to the externallibrary type.
 */
public entity.externallibrary.ExternalActivityDB $$_hibernate_read_activity_ExternalActivity() {
if($$_hibernate_getInterceptor() != null) {
this.activity_ExternalActivity = (entity.externallibrary.ExternalActivityDB) $$_hibernate_getInterceptor().readObject(this, "activity_ExternalActivity", this.activity_ExternalActivity);
}
return this.activity_ExternalActivity;
}

/**
 * Uses the same equals-based change test as the container write.
 */
public void $$_hibernate_write_activity_ExternalActivity(entity.externallibrary.ExternalActivityDB activity) {
if(!java.util.Objects.deepEquals(activity, this.activity_ExternalActivity)) {
$$_hibernate_trackChange("activity_ExternalActivity");
}
if($$_hibernate_getInterceptor() != null) {
this.activity_ExternalActivity = (entity.externallibrary.ExternalActivityDB) $$_hibernate_getInterceptor().writeObject(this, "activity_ExternalActivity", this.activity_ExternalActivity, activity);
return;
}
this.activity_ExternalActivity = activity;
}

/**
 * Routes the id field inherited from PanacheEntity through the interceptor like the other
 * attributes.
 */
public java.lang.Long $$_hibernate_read_id() {
if($$_hibernate_getInterceptor() != null) {
super.id = (java.lang.Long) $$_hibernate_getInterceptor().readObject(this, "id", super.id);
}
return super.id;
}

/**
 * Writes to id record no dirty-attribute entry.
 */
public void $$_hibernate_write_id(java.lang.Long id) {
if($$_hibernate_getInterceptor() != null) {
super.id = (java.lang.Long) $$_hibernate_getInterceptor().writeObject(this, "id", super.id, id);
return;
}
super.id = id;
}

}
