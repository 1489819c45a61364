/*
 * Stores a diagram node that sits in either a swimlane or a flow-graph diagram, is the target of
 * two kinds of transitions, and records its position and size as x, y, width and height. Callers
 * use getContainer/setContainer and the incoming family of methods, which route by runtime type to
 * the two typed relation fields; the outgoing family accepts calls but stores nothing. delete()
 * unlinks the node from its container, deletes every incoming transition, then removes the row.
 * Static methods run Panache queries bound to this entity class, and the $$_hibernate members let
 * Hibernate intercept field reads and writes and record which fields changed.
 */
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

/**
 * Mapped under the entity name entity_flowgraph_end, so full JPQL strings given to the static
 * query methods must use that name, not EndDB.
 */
@Entity(name="entity_flowgraph_end")
public class EndDB extends PanacheEntity implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

	@XmlTransient
	protected long x;
	@XmlTransient
	protected long y;
	@XmlTransient
	protected long width;
	@XmlTransient
	protected long height;

	/**
	 * Two nullable many-to-one container links. setContainer keeps at most one of them non-null,
	 * and the cascades mean persisting, merging, refreshing or detaching this node does the same
	 * to its container.
	 */
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SwimlaneDB container_Swimlane;
	@ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(nullable = true)
	@XmlTransient
	protected FlowGraphDiagramDB container_FlowGraphDiagram;

	/**
	 * Inverse sides of the transitions' target_End field. The transition owns the relation, so
	 * adding to or clearing this collection alone does not change the stored foreign key.
	 */
	@OneToMany(mappedBy = "target_End")
	@XmlTransient
	protected Collection<TransitionDB> incoming_Transition;
	
	@OneToMany(mappedBy = "target_End")
	@XmlTransient
	protected Collection<LabeledTransitionDB> incoming_LabeledTransition;


	/**
	 * Returns the swimlane if one is set, else the diagram, else null; if both were set through
	 * the separate setters, the swimlane wins.
	 */
	public PanacheEntity getContainer() {
		if(this.getContainer_Swimlane() != null) {
			return this.getContainer_Swimlane();
		}
		if(this.getContainer_FlowGraphDiagram() != null) {
			return this.getContainer_FlowGraphDiagram();
		}
		return null;
	}
	
	public void setContainer(PanacheEntity e) {
		this.setContainer(e, false);
	}
	
	/**
	 * Returns early when e equals the current container or both are null, so re-setting the same
	 * container never deletes it. With deleteOld true the previous container entity itself is
	 * deleted before the switch. Any e that is neither type, including null, clears both links;
	 * for example setContainer(diagram) on a node held by a swimlane nulls the swimlane link, then
	 * sets the diagram link.
	 */
	public void setContainer(PanacheEntity e, boolean deleteOld) {
		PanacheEntity old = this.getContainer();
		if((old != null && old.equals(e)) || (e == null && old == null)) {
			return;
		}
		if(deleteOld && old != null) {
			old.delete();
		}
	
		if(e instanceof SwimlaneDB) {
			this.setContainer_FlowGraphDiagram(null);
			this.setContainer_Swimlane((SwimlaneDB) e);
		} else
		if(e instanceof FlowGraphDiagramDB) {
			this.setContainer_Swimlane(null);
			this.setContainer_FlowGraphDiagram((FlowGraphDiagramDB) e);
		} else
		{
			this.setContainer_Swimlane(null);
			this.setContainer_FlowGraphDiagram(null);
		}
	}
	
	
	/**
	 * Builds a new list on each call, with plain transitions first and labeled ones after, so
	 * edits to the result do not touch the mapped collections; it relies on the constructor having
	 * made both collections non-null.
	 */
	public Collection<PanacheEntity> getIncoming() {
		Collection<PanacheEntity> incoming = new ArrayList<PanacheEntity>();
		incoming.addAll(this.getIncoming_Transition());
		incoming.addAll(this.getIncoming_LabeledTransition());
		return incoming;
	}
	
	public void clearIncoming() {
		this.clearIncoming(false);
	}
	
	/**
	 * With delete true, each transition is deleted and then removed. A fresh iterator is taken
	 * after every removal because changing the collection while an iterator is live would make
	 * that iterator fail on its next use.
	 */
	public void clearIncoming(boolean delete) {
		if(delete) {
			for(Iterator<TransitionDB> iter_incoming_Transition = this.getIncoming_Transition().iterator(); iter_incoming_Transition.hasNext(); iter_incoming_Transition = this.getIncoming_Transition().iterator()) {
				TransitionDB e = iter_incoming_Transition.next();
				if(e != null) {
					e.delete();
					this.getIncoming_Transition().remove(e);

				}
			}
			// Same pattern for labeled transitions, run after all plain transitions are gone.
			for(Iterator<LabeledTransitionDB> iter_incoming_LabeledTransition = this.getIncoming_LabeledTransition().iterator(); iter_incoming_LabeledTransition.hasNext(); iter_incoming_LabeledTransition = this.getIncoming_LabeledTransition().iterator()) {
				LabeledTransitionDB e = iter_incoming_LabeledTransition.next();
				if(e != null) {
					e.delete();
					this.getIncoming_LabeledTransition().remove(e);

				}
			}
		} else {
			// Only empties the in-memory inverse collections; because the transitions own the
			// relation, their stored target_End is unchanged and the rows remain.
			this.getIncoming_Transition().clear();
			this.getIncoming_LabeledTransition().clear();
		}
	}
	
	/**
	 * Clears without deleting, then adds each element; elements of any other type are dropped
	 * silently by addIncoming.
	 */
	public void setIncoming(Collection<PanacheEntity> eList) {
		this.clearIncoming();
		for(PanacheEntity e: eList) {
			this.addIncoming(e);
		}
	}
	
	public void addAllIncoming(Collection<PanacheEntity> eList) {
		for(PanacheEntity e: eList) {
			this.addIncoming(e);
		}
	}
	
	/**
	 * Routes by runtime type, and anything else, including null, is ignored. The constructor's
	 * ArrayLists accept duplicates, so adding the same transition twice stores it twice.
	 */
	public void addIncoming(PanacheEntity e) {
		if(e instanceof TransitionDB) {
			this.getIncoming_Transition().add((TransitionDB) e);
		} else {
		if(e instanceof LabeledTransitionDB) {
			this.getIncoming_LabeledTransition().add((LabeledTransitionDB) e);
		}
		}
	}

	public boolean removeIncoming(PanacheEntity e) {
		return this.removeIncoming(e, false);
	}
	
	/**
	 * Returns true only when e was in the matching collection and was removed. Deletion happens
	 * only after a successful removal, so removeIncoming(t, true) for a transition not held here
	 * leaves t intact and returns false.
	 */
	public boolean removeIncoming(PanacheEntity e, boolean delete) {
		if(e instanceof TransitionDB) {
			TransitionDB definitiveEntity = (TransitionDB) e;
			if(this.getIncoming_Transition().contains(definitiveEntity)) {
				boolean result = this.getIncoming_Transition().remove(definitiveEntity);
				if(delete && result) {
					definitiveEntity.delete();	
				}
				return result;
			}
		} else
		if(e instanceof LabeledTransitionDB) {
			LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
			if(this.getIncoming_LabeledTransition().contains(definitiveEntity)) {
				boolean result = this.getIncoming_LabeledTransition().remove(definitiveEntity);
				if(delete && result) {
					definitiveEntity.delete();	
				}
				return result;
			}
		}
		return false;
	}
	
	/**
	 * Membership is decided by the collections' contains, so the outcome follows the transitions'
	 * equals.
	 */
	public boolean containsIncoming(PanacheEntity e) {
		if(e instanceof TransitionDB) {
			TransitionDB definitiveEntity = (TransitionDB) e;
			return this.getIncoming_Transition().contains(definitiveEntity);
		} else
		if(e instanceof LabeledTransitionDB) {
			LabeledTransitionDB definitiveEntity = (LabeledTransitionDB) e;
			return this.getIncoming_LabeledTransition().contains(definitiveEntity);
		}
		return false;
	}
	
	/**
	 * Both counts come from the merged list built by getIncoming; for example, two transitions and
	 * one labeled transition give sizeIncoming 3.
	 */
	public boolean isEmptyIncoming() {
		return this.getIncoming().isEmpty();
	} 
	
	public int sizeIncoming() {
		return this.getIncoming().size();
	} 
	
	/**
	 * No outgoing relation is stored, so this returns a new empty list each time, isEmptyOutgoing
	 * is always true and sizeOutgoing is always 0.
	 */
	public Collection<PanacheEntity> getOutgoing() {
		return new ArrayList<PanacheEntity>();
	}
	
	public void clearOutgoing() {
		this.clearOutgoing(false);
	}
	
	public void clearOutgoing(boolean delete) {
	}
	
	/**
	 * Forwards each element to addOutgoing, which keeps nothing, so the outgoing view stays empty
	 * afterwards.
	 */
	public void setOutgoing(Collection<PanacheEntity> eList) {
		this.clearOutgoing();
		for(PanacheEntity e: eList) {
			this.addOutgoing(e);
		}
	}
	
	public void addAllOutgoing(Collection<PanacheEntity> eList) {
		for(PanacheEntity e: eList) {
			this.addOutgoing(e);
		}
	}
	
	public void addOutgoing(PanacheEntity e) {
	}

	public boolean removeOutgoing(PanacheEntity e) {
		return this.removeOutgoing(e, false);
	}
	
	/**
	 * Always returns false whatever e and delete are, and nothing is deleted.
	 */
	public boolean removeOutgoing(PanacheEntity e, boolean delete) {
	
		return false;
	}
	
	public boolean containsOutgoing(PanacheEntity e) {
		return false;
	}
	
	public boolean isEmptyOutgoing() {
		return this.getOutgoing().isEmpty();
	} 
	
	public int sizeOutgoing() {
		return this.getOutgoing().size();
	} 
	
	/**
	 * Returns early on null; for any other argument no reference is recorded either.
	 */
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
	 * Order matters. The node is first removed from its container's model elements and the
	 * container is persisted, so the container stops listing it before its row goes. The container
	 * link is then cleared, incoming transitions are deleted through clearIncoming(true), and only
	 * then does super.delete() remove the row. A node without a container goes straight to the
	 * transitions.
	 */
	@Override
	public void delete() {
		PanacheEntity c = this.getContainer();
		if(c instanceof FlowGraphDiagramDB) {
			FlowGraphDiagramDB container = (FlowGraphDiagramDB) c;
			container.removeModelElements(this);
			container.persist();
			this.setContainer(null);
		} else if(c instanceof SwimlaneDB) {
			SwimlaneDB container = (SwimlaneDB) c;
			container.removeModelElements(this);
			container.persist();
			this.setContainer(null);
		}
		this.clearIncoming(true);
		super.delete();
	}	
	
	/**
	 * Each static method passes EndDB.class to JpaOperations, so counts, finds, deletes and
	 * updates target this entity only.
	 */
	public static long count() {
		return JpaOperations.count(EndDB.class);
	}

	public static long count(String query, Object... params) {
		return JpaOperations.count(EndDB.class, query, params);
	}

	public static long count(String query, Parameters params) {
		return JpaOperations.count(EndDB.class, query, params);
	}

	public static long count(String query, Map<String,Object> params) {
		return JpaOperations.count(EndDB.class, query, params);
	}

	/**
	 * These bulk deletes run as queries and bypass the instance delete() above, so containers are
	 * not updated and incoming transitions are not removed.
	 */
	public static long delete(String query, Object... params) {
		return JpaOperations.delete(EndDB.class, query, params);
	}

	public static long delete(String query, Parameters params) {
		return JpaOperations.delete(EndDB.class, query, params);
	}

	public static long delete(String query, Map<String, Object> params) {
		return JpaOperations.delete(EndDB.class, query, params);
	}

	public static long deleteAll() {
		return JpaOperations.deleteAll(EndDB.class);
	}

	public static boolean deleteById(Object id) {
		return JpaOperations.deleteById(EndDB.class, id);
	}

	/**
	 * The generic casts are unchecked: the caller's T must be EndDB or a supertype, or a
	 * ClassCastException appears where the result is used.
	 */
	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Object... params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Parameters params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Object... params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Parameters params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Map<String, Object> params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Map<String, Object> params) {
		return (PanacheQuery<T>) JpaOperations.find(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
		return (PanacheQuery<T>) JpaOperations.findAll(EndDB.class);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
		return (PanacheQuery<T>) JpaOperations.findAll(EndDB.class, sort);
	}

	/**
	 * Panache's findById returns null when no row has the id; the Optional variants return an
	 * empty Optional instead.
	 */
	public static <T extends PanacheEntityBase> T findById(Object id) {
		return (T) JpaOperations.findById(EndDB.class, id);
	}

	public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
		return (T) JpaOperations.findById(EndDB.class, id, lockModeType);
	}

	public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
		return (Optional<T>) JpaOperations.findByIdOptional(EndDB.class, id);
	}

	public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
		return (Optional<T>) JpaOperations.findByIdOptional(EndDB.class, id, lockModeType);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Object... params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Parameters params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Object... params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Parameters params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Sort sort, Map<String, Object> params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Map<String, Object> params) {
		return (List<T>) JpaOperations.list(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> List<T> listAll() {
		return (List<T>) JpaOperations.listAll(EndDB.class);
	}

	public static <T extends PanacheEntityBase> List<T> listAll(Sort sort) {
		return (List<T>) JpaOperations.listAll(EndDB.class, sort);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Object... params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Parameters params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Object... params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Parameters params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Map<String, Object> params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Map<String, Object> params) {
		return (Stream<T>) JpaOperations.stream(EndDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> streamAll() {
		return (Stream<T>) JpaOperations.streamAll(EndDB.class);
	}

	public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
		return (Stream<T>) JpaOperations.streamAll(EndDB.class, sort);
	}

	/**
	 * Returns the number of rows the update query changed.
	 */
	public static int update(String query, Object... params) {
		return JpaOperations.update(EndDB.class, query, params);
	}

	public static int update(String query, Parameters params) {
		return JpaOperations.update(EndDB.class, query, params);
	}

	public static int update(String query, Map<String, Object> params) {
		return JpaOperations.update(EndDB.class, query, params);
	}

	/**
	 * Starts both incoming collections as empty ArrayLists through the write accessors, so
	 * getIncoming and clearIncoming never see null on a new instance.
	 */
	public EndDB() {
		this.$$_hibernate_write_incoming_Transition(new ArrayList<TransitionDB>());
		this.$$_hibernate_write_incoming_LabeledTransition(new ArrayList<LabeledTransitionDB>());
	}

	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	/**
	 * Public getters and setters go through the read and write accessors below, so interception
	 * and change tracking apply to every access made through them.
	 */
	public @JsonProperty FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
		return this.$$_hibernate_read_container_FlowGraphDiagram();
	}

	public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB db) {
		this.$$_hibernate_write_container_FlowGraphDiagram(db);
	}

	public @JsonProperty SwimlaneDB getContainer_Swimlane() {
		return this.$$_hibernate_read_container_Swimlane();
	}

	public void setContainer_Swimlane(SwimlaneDB db) {
		this.$$_hibernate_write_container_Swimlane(db);
	}

	public @JsonProperty long getHeight() {
		return this.$$_hibernate_read_height();
	}

	public void setHeight(long height) {
		this.$$_hibernate_write_height(height);
	}

	public @JsonProperty Collection<LabeledTransitionDB> getIncoming_LabeledTransition() {
		return this.$$_hibernate_read_incoming_LabeledTransition();
	}

	public void setIncoming_LabeledTransition(Collection<LabeledTransitionDB> collection) {
		this.$$_hibernate_write_incoming_LabeledTransition(collection);
	}

	public @JsonProperty Collection<TransitionDB> getIncoming_Transition() {
		return this.$$_hibernate_read_incoming_Transition();
	}

	public void setIncoming_Transition(Collection<TransitionDB> collection) {
		this.$$_hibernate_write_incoming_Transition(collection);
	}

	public @JsonProperty long getWidth() {
		return this.$$_hibernate_read_width();
	}

	public void setWidth(long width) {
		this.$$_hibernate_write_width(width);
	}

	public @JsonProperty long getX() {
		return this.$$_hibernate_read_x();
	}

	public void setX(long x) {
		this.$$_hibernate_write_x(x);
	}

	public @JsonProperty long getY() {
		return this.$$_hibernate_read_y();
	}

	public void setY(long y) {
		this.$$_hibernate_write_y(y);
	}

	/**
	 * ManagedEntity methods: Hibernate stores and reads back the entry and chain links here; the
	 * entity does not change them itself.
	 */
	@Override
	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		this.$$_hibernate_entityEntryHolder = entityEntry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previousManagedEntity) {
		this.$$_hibernate_previousManagedEntity = previousManagedEntity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity nextManagedEntity) {
		this.$$_hibernate_nextManagedEntity = nextManagedEntity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		this.$$_hibernate_attributeInterceptor = interceptor;
	}

	/**
	 * Creates the tracker on the first recorded change, so an untouched entity holds none.
	 */
	@Override
	public void $$_hibernate_trackChange(String attributeName) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attributeName);
	}

	/**
	 * Returns an empty array when nothing has been tracked yet; hasDirtyAttributes likewise treats
	 * a missing tracker as clean.
	 */
	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	/**
	 * Creates the tracker if needed so that a suspension requested before any change still takes
	 * effect.
	 */
	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	/**
	 * Collection contents are not tracked here, and the incoming write accessors skip trackChange,
	 * so swapping a collection never appears in getDirtyAttributes.
	 */
	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return NoopCollectionTracker.INSTANCE;
	}

	/**
	 * With an interceptor attached, its readLong result replaces the field before returning, which
	 * lets it supply a lazily loaded value; without one the field is returned as is.
	 */
	public long $$_hibernate_read_x() {
		if ($$_hibernate_getInterceptor() != null) {
			this.x = $$_hibernate_getInterceptor().readLong(this, "x", this.x);
		}
		return this.x;
	}

	/**
	 * Marks the field dirty only when the value differs: with x at 5, setX(5) records nothing and
	 * setX(6) adds "x". When an interceptor is attached, its writeLong result is what gets stored.
	 */
	public void $$_hibernate_write_x(long value) {
		if (value != this.x) {
			$$_hibernate_trackChange("x");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.x = $$_hibernate_getInterceptor().writeLong(this, "x", this.x, value);
		} else {
			this.x = value;
		}
	}

	public long $$_hibernate_read_y() {
		if ($$_hibernate_getInterceptor() != null) {
			this.y = $$_hibernate_getInterceptor().readLong(this, "y", this.y);
		}
		return this.y;
	}

	/**
	 * Same compare-then-store rule as x, applied to y.
	 */
	public void $$_hibernate_write_y(long value) {
		if (value != this.y) {
			$$_hibernate_trackChange("y");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.y = $$_hibernate_getInterceptor().writeLong(this, "y", this.y, value);
		} else {
			this.y = value;
		}
	}

	public long $$_hibernate_read_width() {
		if ($$_hibernate_getInterceptor() != null) {
			this.width = $$_hibernate_getInterceptor().readLong(this, "width", this.width);
		}
		return this.width;
	}

	/**
	 * Same rule for width; the dirty name recorded is "width".
	 */
	public void $$_hibernate_write_width(long value) {
		if (value != this.width) {
			$$_hibernate_trackChange("width");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.width = $$_hibernate_getInterceptor().writeLong(this, "width", this.width, value);
		} else {
			this.width = value;
		}
	}

	public long $$_hibernate_read_height() {
		if ($$_hibernate_getInterceptor() != null) {
			this.height = $$_hibernate_getInterceptor().readLong(this, "height", this.height);
		}
		return this.height;
	}

	/**
	 * Same rule for height; the dirty name recorded is "height".
	 */
	public void $$_hibernate_write_height(long value) {
		if (value != this.height) {
			$$_hibernate_trackChange("height");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.height = $$_hibernate_getInterceptor().writeLong(this, "height", this.height, value);
		} else {
			this.height = value;
		}
	}

	/**
	 * Reads the swimlane link through the interceptor's readObject when one is attached, casting
	 * its result back to SwimlaneDB.
	 */
	public SwimlaneDB $$_hibernate_read_container_Swimlane() {
		if ($$_hibernate_getInterceptor() != null) {
			this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().readObject(this, "container_Swimlane", this.container_Swimlane);
		}
		return this.container_Swimlane;
	}

	/**
	 * Objects.deepEquals on these non-array values reduces to equals, so assigning a different
	 * instance that equals the current container records no change.
	 */
	public void $$_hibernate_write_container_Swimlane(SwimlaneDB value) {
		if (!Objects.deepEquals(value, this.container_Swimlane)) {
			$$_hibernate_trackChange("container_Swimlane");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().writeObject(this, "container_Swimlane", this.container_Swimlane, value);
		} else {
			this.container_Swimlane = value;
		}
	}

	public FlowGraphDiagramDB $$_hibernate_read_container_FlowGraphDiagram() {
		if ($$_hibernate_getInterceptor() != null) {
			this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().readObject(this, "container_FlowGraphDiagram", this.container_FlowGraphDiagram);
		}
		return this.container_FlowGraphDiagram;
	}

	/**
	 * Same equality-based tracking for the diagram link; a switch from one diagram to a different
	 * one records "container_FlowGraphDiagram".
	 */
	public void $$_hibernate_write_container_FlowGraphDiagram(FlowGraphDiagramDB value) {
		if (!Objects.deepEquals(value, this.container_FlowGraphDiagram)) {
			$$_hibernate_trackChange("container_FlowGraphDiagram");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().writeObject(this, "container_FlowGraphDiagram", this.container_FlowGraphDiagram, value);
		} else {
			this.container_FlowGraphDiagram = value;
		}
	}

	/**
	 * Returns a raw Collection; the typed getter depends on the interceptor handing back a
	 * collection of TransitionDB.
	 */
	public Collection $$_hibernate_read_incoming_Transition() {
		if ($$_hibernate_getInterceptor() != null) {
			this.incoming_Transition = (Collection) $$_hibernate_getInterceptor().readObject(this, "incoming_Transition", this.incoming_Transition);
		}
		return this.incoming_Transition;
	}

	/**
	 * Unlike the scalar and container writers, no change is tracked; the new collection is stored
	 * directly or through the interceptor.
	 */
	public void $$_hibernate_write_incoming_Transition(Collection value) {
		if ($$_hibernate_getInterceptor() != null) {
			this.incoming_Transition = (Collection) $$_hibernate_getInterceptor().writeObject(this, "incoming_Transition", this.incoming_Transition, value);
		} else {
			this.incoming_Transition = value;
		}
	}

	public Collection $$_hibernate_read_incoming_LabeledTransition() {
		if ($$_hibernate_getInterceptor() != null) {
			this.incoming_LabeledTransition = (Collection) $$_hibernate_getInterceptor().readObject(this, "incoming_LabeledTransition", this.incoming_LabeledTransition);
		}
		return this.incoming_LabeledTransition;
	}

	/**
	 * Same untracked write for the labeled-transition collection, used by the constructor and
	 * setIncoming_LabeledTransition.
	 */
	public void $$_hibernate_write_incoming_LabeledTransition(Collection value) {
		if ($$_hibernate_getInterceptor() != null) {
			this.incoming_LabeledTransition = (Collection) $$_hibernate_getInterceptor().writeObject(this, "incoming_LabeledTransition", this.incoming_LabeledTransition, value);
		} else {
			this.incoming_LabeledTransition = value;
		}
	}

	/**
	 * Reads the inherited id through the interceptor when one is attached; neither this reader nor
	 * the writer below records a dirty field.
	 */
	public Long $$_hibernate_read_id() {
		if ($$_hibernate_getInterceptor() != null) {
			super.id = ((Long) $$_hibernate_getInterceptor().readObject(this, "id", super.id));
		}
		return super.id;
	}

	public void $$_hibernate_write_id(Long value) {
		if ($$_hibernate_getInterceptor() != null) {
			super.id = ((Long) $$_hibernate_getInterceptor().writeObject(this, "id", super.id, value));
		} else {
			super.id = value;
		}
	}

}
