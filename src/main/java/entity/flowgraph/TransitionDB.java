/*
 * Persists one transition edge of a flow graph as a JPA entity and keeps its links to other
 * entities consistent. The container, source and target roles are each spread over several
 * nullable typed foreign keys. getContainer, getSource and getTarget return the first non-null
 * field in a fixed order. The matching setters pick the field by runtime type and null the others,
 * so at most one field per role is set after a setter call. delete() unlinks the transition from
 * its bending points, container, source and target before removing its row; static methods pass
 * queries for this entity type to Panache's JpaOperations, and the $$_hibernate members route
 * field reads and writes through Hibernate's attribute interceptor and dirty tracker.
 */
package entity.flowgraph;

import com.fasterxml.jackson.annotation.JsonProperty;

import entity.core.BendingPointDB;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.ArrayList;
import java.util.Collection;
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
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * EntityBean class for entity: Transition
 *
 */
@Entity(name = "entity_flowgraph_transition")
public class TransitionDB extends PanacheEntity implements ManagedEntity, PersistentAttributeInterceptable,
		SelfDirtinessTracker {
	/**
	 * Swimlane container; getContainer reads it before container_FlowGraphDiagram, and
	 * setContainer clears it whenever another container kind is set. CascadeType.ALL makes JPA
	 * operations on this transition, including remove, follow this reference while it is non-null.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SwimlaneDB container_Swimlane;

	/**
	 * Diagram container; getContainer returns it only when container_Swimlane is null.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected FlowGraphDiagramDB container_FlowGraphDiagram;

	/**
	 * The only supported source kind: setSource keeps a StartDB here and stores null for any other
	 * entity.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected StartDB source_Start;

	/**
	 * First target field checked by getTarget; setTarget nulls it when any other target kind is
	 * set.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected EndDB target_End;

	/**
	 * Second in getTarget's lookup order, after target_End.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected SubFlowGraphDB target_SubFlowGraph;

	/**
	 * Third in getTarget's lookup order, after target_End and target_SubFlowGraph.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ActivityDB target_Activity;

	/**
	 * Checked last by getTarget, so it is returned only when the other three target fields are
	 * null.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(nullable = true)
	@XmlTransient
	protected ExternalActivityDB target_ExternalActivity;

	/**
	 * Bending points of this transition; the mapping declares no cascade, so delete() removes each
	 * one explicitly.
	 */
	@OneToMany
	@XmlTransient
	protected Collection<BendingPointDB> bendingPoints;


	/**
	 * Starts with an empty list, so getBendingPoints and delete() can iterate a new, unpersisted
	 * transition without a null check.
	 */
	public TransitionDB() {
		bendingPoints = new ArrayList<BendingPointDB>();
	}

	/**
	 * Checks the swimlane first, so if both container fields were set the swimlane would be
	 * returned and the diagram ignored.
	 */
	public PanacheEntity getContainer() {
		if (getContainer_Swimlane() != null) {
			return (PanacheEntity) getContainer_Swimlane();
		}
		if (getContainer_FlowGraphDiagram() != null) {
			return (PanacheEntity) getContainer_FlowGraphDiagram();
		}
		return null;
	}

	/**
	 * Keeps the previous container entity; only the link changes.
	 */
	public void setContainer(final PanacheEntity container) {
		setContainer(container, false);
	}

	/**
	 * With deleteOld true, the previous container entity itself is deleted, not just the link.
	 * Returns without writing when the new value equals the current one or both are null; the
	 * condition groups as (old != null && old.equals(container)) || (container == null && old ==
	 * null). Example: the current container is diagram D and the new one is swimlane S, so the
	 * diagram field is nulled and then S is written. An entity of any other type clears both
	 * fields.
	 */
	public void setContainer(final PanacheEntity container, boolean deleteOld) {
		PanacheEntity old = getContainer();
		if (old != null && old.equals(container) || container == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			old.delete();
		}
		// Clearing the other field first leaves at most one container field non-null after the
		// call.
		if (container instanceof SwimlaneDB) {
			setContainer_FlowGraphDiagram(null);
			setContainer_Swimlane((SwimlaneDB) container);
		} else if (container instanceof FlowGraphDiagramDB) {
			setContainer_Swimlane(null);
			setContainer_FlowGraphDiagram((FlowGraphDiagramDB) container);
		} else {
			setContainer_Swimlane(null);
			setContainer_FlowGraphDiagram(null);
		}
	}

	/**
	 * Only source_Start can hold a source, so this returns null unless a StartDB is linked.
	 */
	public PanacheEntity getSource() {
		if (getSource_Start() != null) {
			return (PanacheEntity) getSource_Start();
		}
		return null;
	}

	public void setSource(final PanacheEntity source) {
		setSource(source, false);
	}

	/**
	 * Same early-return and deleteOld rules as setContainer. Any source that is not a StartDB,
	 * including null, clears source_Start; for example, passing an EndDB leaves getSource()
	 * returning null.
	 */
	public void setSource(final PanacheEntity source, boolean deleteOld) {
		PanacheEntity old = getSource();
		if (old != null && old.equals(source) || source == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			old.delete();
		}
		if (source instanceof StartDB) {
			setSource_Start((StartDB) source);
		} else {
			setSource_Start(null);
		}
	}

	/**
	 * Returns the first non-null target in the order End, SubFlowGraph, Activity,
	 * ExternalActivity, or null when none is set.
	 */
	public PanacheEntity getTarget() {
		if (getTarget_End() != null) {
			return (PanacheEntity) getTarget_End();
		}
		if (getTarget_SubFlowGraph() != null) {
			return (PanacheEntity) getTarget_SubFlowGraph();
		}
		if (getTarget_Activity() != null) {
			return (PanacheEntity) getTarget_Activity();
		}
		if (getTarget_ExternalActivity() != null) {
			return (PanacheEntity) getTarget_ExternalActivity();
		}
		return null;
	}

	public void setTarget(final PanacheEntity target) {
		setTarget(target, false);
	}

	/**
	 * Same early-return and deleteOld rules as setContainer. Each branch nulls the three other
	 * target fields before writing the matching one, so exactly one field is set for a supported
	 * type. For example, an ActivityDB clears End, SubFlowGraph and ExternalActivity, then fills
	 * target_Activity. Null or an unsupported type clears all four.
	 */
	public void setTarget(final PanacheEntity target, boolean deleteOld) {
		PanacheEntity old = getTarget();
		if (old != null && old.equals(target) || target == null && old == null) {
			return;
		}
		if (deleteOld && old != null) {
			old.delete();
		}
		if (target instanceof EndDB) {
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
			setTarget_End((EndDB) target);
		} else if (target instanceof SubFlowGraphDB) {
			setTarget_End(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
			setTarget_SubFlowGraph((SubFlowGraphDB) target);
		} else if (target instanceof ActivityDB) {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_ExternalActivity(null);
			setTarget_Activity((ActivityDB) target);
		} else if (target instanceof ExternalActivityDB) {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity((ExternalActivityDB) target);
		} else {
			setTarget_End(null);
			setTarget_SubFlowGraph(null);
			setTarget_Activity(null);
			setTarget_ExternalActivity(null);
		}
	}

	public void addReference(final PanacheEntity reference) {
		if (reference == null) {
			return;
		}
	}

	public void removeReference(final PanacheEntity reference) {
		if (reference == null) {
			return;
		}
	}

	/**
	 * Unlinks the transition from everything around it before removing its own row, so no bending
	 * point, container, source or target keeps pointing at a deleted transition.
	 */
	@Override
	public void delete() {
		//[0..*] remove all manually
		for (BendingPointDB dbBendingPoint : this.getBendingPoints()) {
			// The mapping has no cascade, so each bending point is removed through its own
			// delete().
			dbBendingPoint.delete();
		}
		// Clearing after the loop, not inside it, avoids changing the collection while it is being
		// iterated.
		this.getBendingPoints().clear();

		// Removes this transition from the container's element collection before the link is
		// nulled. Both instanceof checks are needed because either container field may be the one
		// that is set.
		PanacheEntity dbContainer = getContainer();
		if (dbContainer instanceof SwimlaneDB) {
			((SwimlaneDB) dbContainer).removeModelElements(this);
		}
		if (dbContainer instanceof FlowGraphDiagramDB) {
			((FlowGraphDiagramDB) dbContainer).removeModelElements(this);
		}
		// Nulling the container before super.delete() leaves the CascadeType.ALL reference empty,
		// so the remove does not reach the container entity.
		this.setContainer(null);

		//all relations to source and target have to be broken before deleting
		PanacheEntity dbSource = getSource();
		// The start node drops this transition from its outgoing collection and is persisted with
		// that change.
		if (dbSource instanceof StartDB) {
			StartDB source = (StartDB) dbSource;

			source.removeOutgoing(this);
			source.persist();
		}
		// Clears source_Start before super.delete(), so the cascading reference no longer points
		// at the start node.
		this.setSource(null);

		// Each supported target kind removes this transition from its incoming collection and is
		// persisted. At most one branch matches, because getTarget returns a single entity.
		PanacheEntity dbTarget = getTarget();
		if (dbTarget instanceof EndDB) {
			EndDB target = (EndDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof SubFlowGraphDB) {
			SubFlowGraphDB target = (SubFlowGraphDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof ActivityDB) {
			ActivityDB target = (ActivityDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		if (dbTarget instanceof ExternalActivityDB) {
			ExternalActivityDB target = (ExternalActivityDB) dbTarget;

			target.removeIncoming(this);
			target.persist();
		}
		// After this, every cascading reference field is null, so super.delete() has no linked
		// entity left to cascade the remove to.
		this.setTarget(null);
		super.delete();
	}

	/**
	 * Counts every transition row through JpaOperations.
	 */
	public static long count() {
		return JpaOperations.count(TransitionDB.class);
	}

	/**
	 * The query overloads differ only in how parameters are bound: positional varargs, a
	 * Parameters builder or a name-to-value map.
	 */
	public static long count(String query, Object... params) {
		return JpaOperations.count(TransitionDB.class, query, params);
	}

	public static long count(String query, Parameters params) {
		return JpaOperations.count(TransitionDB.class, query, params);
	}

	public static long count(String query, Map<String,Object> params) {
		return JpaOperations.count(TransitionDB.class, query, params);
	}

	/**
	 * Runs a query-based delete through JpaOperations and returns the number of rows removed. It
	 * does not call the instance delete() override, so container, source, target and bending point
	 * links are not updated.
	 */
	public static long delete(String query, Object... params) {
		return JpaOperations.delete(TransitionDB.class, query, params);
	}

	public static long delete(String query, Parameters params) {
		return JpaOperations.delete(TransitionDB.class, query, params);
	}

	public static long delete(String query, Map<String,Object> params) {
		return JpaOperations.delete(TransitionDB.class, query, params);
	}

	/**
	 * Removes all transition rows by query, likewise without the per-entity unlinking that
	 * delete() performs.
	 */
	public static long deleteAll() {
		return JpaOperations.deleteAll(TransitionDB.class);
	}

	/**
	 * Loads the entity first so that the instance delete() runs with its unlinking. Returns false
	 * when no row has the id, and true after deletion.
	 */
	public static boolean deleteById(Object id) {
		TransitionDB entity = findById(id);
		if (entity == null) {
			return false;
		}
		entity.delete();
		return true;
	}

	/**
	 * The unchecked cast lets the caller choose T, but the query always selects TransitionDB rows,
	 * so T must be TransitionDB or a supertype to avoid a ClassCastException when results are
	 * used.
	 */
	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Object... params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Parameters params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Object... params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Parameters params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Sort sort, Map<String,Object> params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> find(String query, Map<String,Object> params) {
		return (PanacheQuery<T>) JpaOperations.find(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> findAll() {
		return (PanacheQuery<T>) JpaOperations.findAll(TransitionDB.class);
	}

	public static <T extends PanacheEntityBase> PanacheQuery<T> findAll(Sort sort) {
		return (PanacheQuery<T>) JpaOperations.findAll(TransitionDB.class, sort);
	}

	/**
	 * Returns null when no row has the id.
	 */
	public static <T extends PanacheEntityBase> T findById(Object id) {
		return (T) JpaOperations.findById(TransitionDB.class, id);
	}

	/**
	 * The lock mode is passed to the lookup, so a found row is locked as requested.
	 */
	public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
		return (T) JpaOperations.findById(TransitionDB.class, id, lockModeType);
	}

	/**
	 * Optional form of findById: empty when no row has the id.
	 */
	public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id) {
		return (Optional<T>) JpaOperations.findByIdOptional(TransitionDB.class, id);
	}

	public static <T extends PanacheEntityBase> Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
		return (Optional<T>) JpaOperations.findByIdOptional(TransitionDB.class, id, lockModeType);
	}

	/**
	 * Same binding variants as find, but the results are loaded into a list immediately.
	 */
	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Object... params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Parameters params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Sort sort, Object... params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Sort sort, Parameters params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Sort sort, Map<String,Object> params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> list(String query, Map<String,Object> params) {
		return (java.util.List<T>) JpaOperations.list(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> listAll() {
		return (java.util.List<T>) JpaOperations.listAll(TransitionDB.class);
	}

	public static <T extends PanacheEntityBase> java.util.List<T> listAll(Sort sort) {
		return (java.util.List<T>) JpaOperations.listAll(TransitionDB.class, sort);
	}

	/**
	 * Stream variants of list, which hand back query results as a Stream instead of a loaded list.
	 */
	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Object... params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Parameters params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Object... params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Parameters params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Sort sort, Map<String,Object> params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, sort, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> stream(String query, Map<String,Object> params) {
		return (Stream<T>) JpaOperations.stream(TransitionDB.class, query, params);
	}

	public static <T extends PanacheEntityBase> Stream<T> streamAll() {
		return (Stream<T>) JpaOperations.streamAll(TransitionDB.class);
	}

	public static <T extends PanacheEntityBase> Stream<T> streamAll(Sort sort) {
		return (Stream<T>) JpaOperations.streamAll(TransitionDB.class, sort);
	}

	/**
	 * Runs an update query for this entity type and returns the number of affected rows. Like the
	 * query-based delete, it goes around the setters and their dirty tracking.
	 */
	public static int update(String update, Object... params) {
		return JpaOperations.update(TransitionDB.class, update, params);
	}

	public static int update(String update, Parameters params) {
		return JpaOperations.update(TransitionDB.class, update, params);
	}

	public static int update(String update, Map<String,Object> params) {
		return JpaOperations.update(TransitionDB.class, update, params);
	}

	@JsonProperty
	public Collection<BendingPointDB> getBendingPoints() {
		return $$_hibernate_read_bendingPoints();
	}

	/**
	 * Replaces the whole collection; the bending points previously held are not deleted here.
	 */
	public void setBendingPoints(Collection<BendingPointDB> bendingPoints) {
		$$_hibernate_write_bendingPoints(bendingPoints);
	}

	@JsonProperty
	public FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
		return $$_hibernate_read_container_FlowGraphDiagram();
	}

	/**
	 * Direct setter that leaves container_Swimlane as it is. setContainer is the form that keeps
	 * at most one container field set.
	 */
	public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB container) {
		$$_hibernate_write_container_FlowGraphDiagram(container);
	}

	@JsonProperty
	public SwimlaneDB getContainer_Swimlane() {
		return $$_hibernate_read_container_Swimlane();
	}

	public void setContainer_Swimlane(SwimlaneDB container) {
		$$_hibernate_write_container_Swimlane(container);
	}

	@JsonProperty
	public StartDB getSource_Start() {
		return $$_hibernate_read_source_Start();
	}

	/**
	 * Direct setter without setSource's equality check or deleteOld option.
	 */
	public void setSource_Start(StartDB source) {
		$$_hibernate_write_source_Start(source);
	}

	@JsonProperty
	public ActivityDB getTarget_Activity() {
		return $$_hibernate_read_target_Activity();
	}

	/**
	 * Direct setter that leaves the other three target fields unchanged. If target_End or
	 * target_SubFlowGraph is also set, getTarget returns that field and not this one.
	 */
	public void setTarget_Activity(ActivityDB target) {
		$$_hibernate_write_target_Activity(target);
	}

	@JsonProperty
	public EndDB getTarget_End() {
		return $$_hibernate_read_target_End();
	}

	/**
	 * Writing here alone does not clear the other target fields. Because getTarget checks
	 * target_End first, it takes over any previously set target.
	 */
	public void setTarget_End(EndDB target) {
		$$_hibernate_write_target_End(target);
	}

	@JsonProperty
	public ExternalActivityDB getTarget_ExternalActivity() {
		return $$_hibernate_read_target_ExternalActivity();
	}

	public void setTarget_ExternalActivity(ExternalActivityDB target) {
		$$_hibernate_write_target_ExternalActivity(target);
	}

	@JsonProperty
	public SubFlowGraphDB getTarget_SubFlowGraph() {
		return $$_hibernate_read_target_SubFlowGraph();
	}

	/**
	 * Leaves the other target fields as they are; setTarget is the form that clears them.
	 */
	public void setTarget_SubFlowGraph(SubFlowGraphDB target) {
		$$_hibernate_write_target_SubFlowGraph(target);
	}


	// Hibernate bytecode enhancement support
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	/**
	 * Installed by Hibernate. While it is null, every read and write accessor below falls back to
	 * plain field access.
	 */
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	/**
	 * Holds the names of fields changed since the last clear. It is created lazily on the first
	 * change or suspend call.
	 */
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;
	/**
	 * Returns this instance itself.
	 */
	public Object $$_hibernate_getEntityInstance() { return this; }
	public EntityEntry $$_hibernate_getEntityEntry() { return $$_hibernate_entityEntryHolder; }
	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) { $$_hibernate_entityEntryHolder = entityEntry; }
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() { return $$_hibernate_previousManagedEntity; }
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) { $$_hibernate_previousManagedEntity = previous; }
	public ManagedEntity $$_hibernate_getNextManagedEntity() { return $$_hibernate_nextManagedEntity; }
	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) { $$_hibernate_nextManagedEntity = next; }
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() { return $$_hibernate_attributeInterceptor; }
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) { $$_hibernate_attributeInterceptor = interceptor; }
	/**
	 * Records a changed field name, creating the tracker on first use.
	 */
	public void $$_hibernate_trackChange(String fieldName) {
		if ($$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(fieldName);
	}
	/**
	 * Returns an empty array when nothing has been tracked yet, since the tracker stays null until
	 * the first change.
	 */
	public String[] $$_hibernate_getDirtyAttributes() {
		TransitionDB e = this;
		return $$_hibernate_tracker == null ? new String[0] : this.$$_hibernate_tracker.get();
	}
	/**
	 * False both when no tracker exists and when the tracker holds no names.
	 */
	public boolean $$_hibernate_hasDirtyAttributes() {
		TransitionDB e = this;
		return this.$$_hibernate_tracker != null && !this.$$_hibernate_tracker.isEmpty();
	}
	/**
	 * A missing tracker means nothing has been recorded, so there is nothing to clear.
	 */
	public void $$_hibernate_clearDirtyAttributes() {
		if (this.$$_hibernate_tracker != null) {
			this.$$_hibernate_tracker.clear();
		}
	}
	/**
	 * Creates the tracker if needed, so that suspension takes effect even before any change is
	 * recorded.
	 */
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if (this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}
		this.$$_hibernate_tracker.suspend(suspend);
	}
	/**
	 * Collections are not change-tracked here: every call returns the shared no-op tracker.
	 */
	public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
		TransitionDB e = this;
		return NoopCollectionTracker.INSTANCE;
	}
	/**
	 * With an interceptor present, the value it returns, such as a lazily loaded entity, replaces
	 * the field before the field is returned. Without one, the field is returned as is.
	 */
	public SwimlaneDB $$_hibernate_read_container_Swimlane() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().readObject((Object) this, "container_Swimlane", (Object) this.container_Swimlane);
		}
		return this.container_Swimlane;
	}
	/**
	 * Marks the field dirty only when the new value differs by Objects.deepEquals, so writing the
	 * reference already held records nothing. With an interceptor, its writeObject result is
	 * stored and the method returns; otherwise the value is written directly.
	 */
	public void $$_hibernate_write_container_Swimlane(SwimlaneDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.container_Swimlane)) {
			this.$$_hibernate_trackChange("container_Swimlane");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.container_Swimlane = (SwimlaneDB) $$_hibernate_getInterceptor().writeObject((Object) this, "container_Swimlane", (Object) this.container_Swimlane, (Object) value);
			return;
		}
		this.container_Swimlane = value;
	}
	public FlowGraphDiagramDB $$_hibernate_read_container_FlowGraphDiagram() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().readObject((Object) this, "container_FlowGraphDiagram", (Object) this.container_FlowGraphDiagram);
		}
		return this.container_FlowGraphDiagram;
	}
	public void $$_hibernate_write_container_FlowGraphDiagram(FlowGraphDiagramDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.container_FlowGraphDiagram)) {
			this.$$_hibernate_trackChange("container_FlowGraphDiagram");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.container_FlowGraphDiagram = (FlowGraphDiagramDB) $$_hibernate_getInterceptor().writeObject((Object) this, "container_FlowGraphDiagram", (Object) this.container_FlowGraphDiagram, (Object) value);
			return;
		}
		this.container_FlowGraphDiagram = value;
	}
	/**
	 * Backs getSource_Start, and through it getSource and delete(); the interceptor can load the
	 * start node on first read.
	 */
	public StartDB $$_hibernate_read_source_Start() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.source_Start = (StartDB) $$_hibernate_getInterceptor().readObject((Object) this, "source_Start", (Object) this.source_Start);
		}
		return this.source_Start;
	}
	/**
	 * Example: writing the StartDB already held tracks nothing, while writing null over a StartDB
	 * records source_Start as dirty.
	 */
	public void $$_hibernate_write_source_Start(StartDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.source_Start)) {
			this.$$_hibernate_trackChange("source_Start");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.source_Start = (StartDB) $$_hibernate_getInterceptor().writeObject((Object) this, "source_Start", (Object) this.source_Start, (Object) value);
			return;
		}
		this.source_Start = value;
	}
	/**
	 * Backs getTarget_End, the first field getTarget consults.
	 */
	public EndDB $$_hibernate_read_target_End() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_End = (EndDB) $$_hibernate_getInterceptor().readObject((Object) this, "target_End", (Object) this.target_End);
		}
		return this.target_End;
	}
	public void $$_hibernate_write_target_End(EndDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.target_End)) {
			this.$$_hibernate_trackChange("target_End");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_End = (EndDB) $$_hibernate_getInterceptor().writeObject((Object) this, "target_End", (Object) this.target_End, (Object) value);
			return;
		}
		this.target_End = value;
	}
	public SubFlowGraphDB $$_hibernate_read_target_SubFlowGraph() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_SubFlowGraph = (SubFlowGraphDB) $$_hibernate_getInterceptor().readObject((Object) this, "target_SubFlowGraph", (Object) this.target_SubFlowGraph);
		}
		return this.target_SubFlowGraph;
	}
	public void $$_hibernate_write_target_SubFlowGraph(SubFlowGraphDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.target_SubFlowGraph)) {
			this.$$_hibernate_trackChange("target_SubFlowGraph");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_SubFlowGraph = (SubFlowGraphDB) $$_hibernate_getInterceptor().writeObject((Object) this, "target_SubFlowGraph", (Object) this.target_SubFlowGraph, (Object) value);
			return;
		}
		this.target_SubFlowGraph = value;
	}
	public ActivityDB $$_hibernate_read_target_Activity() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_Activity = (ActivityDB) $$_hibernate_getInterceptor().readObject((Object) this, "target_Activity", (Object) this.target_Activity);
		}
		return this.target_Activity;
	}
	public void $$_hibernate_write_target_Activity(ActivityDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.target_Activity)) {
			this.$$_hibernate_trackChange("target_Activity");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_Activity = (ActivityDB) $$_hibernate_getInterceptor().writeObject((Object) this, "target_Activity", (Object) this.target_Activity, (Object) value);
			return;
		}
		this.target_Activity = value;
	}
	public ExternalActivityDB $$_hibernate_read_target_ExternalActivity() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_ExternalActivity = (ExternalActivityDB) $$_hibernate_getInterceptor().readObject((Object) this, "target_ExternalActivity", (Object) this.target_ExternalActivity);
		}
		return this.target_ExternalActivity;
	}
	public void $$_hibernate_write_target_ExternalActivity(ExternalActivityDB value) {
		if (!Objects.deepEquals((Object) value, (Object) this.target_ExternalActivity)) {
			this.$$_hibernate_trackChange("target_ExternalActivity");
		}
		if (this.$$_hibernate_getInterceptor() != null) {
			this.target_ExternalActivity = (ExternalActivityDB) $$_hibernate_getInterceptor().writeObject((Object) this, "target_ExternalActivity", (Object) this.target_ExternalActivity, (Object) value);
			return;
		}
		this.target_ExternalActivity = value;
	}
	/**
	 * Read path for the bending point collection. getBendingPoints and delete() rely on the
	 * interceptor here to load the collection.
	 */
	public Collection $$_hibernate_read_bendingPoints() {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.bendingPoints = (Collection) $$_hibernate_getInterceptor().readObject((Object) this, "bendingPoints", (Object) this.bendingPoints);
		}
		return this.bendingPoints;
	}
	/**
	 * Records no field name in the dirty tracker, unlike the single-valued writers. Only the
	 * interceptor, when present, sees the replacement.
	 */
	public void $$_hibernate_write_bendingPoints(Collection value) {
		if (this.$$_hibernate_getInterceptor() != null) {
			this.bendingPoints = (Collection) $$_hibernate_getInterceptor().writeObject((Object) this, "bendingPoints", (Object) this.bendingPoints, (Object) value);
			return;
		}
		this.bendingPoints = value;
	}
	/**
	 * Reads the id field declared in PanacheEntity, through the interceptor when one is set.
	 */
	public Long $$_hibernate_read_id() {
		if (this.$$_hibernate_getInterceptor() != null) {
			super.id = (Long) $$_hibernate_getInterceptor().readObject((Object) this, "id", (Object) super.id);
		}
		return super.id;
	}
	/**
	 * Writes the inherited id without dirty tracking. When an interceptor is present, its
	 * writeObject result is the value stored.
	 */
	public void $$_hibernate_write_id(Long value) {
		if (this.$$_hibernate_getInterceptor() != null) {
			super.id = (Long) $$_hibernate_getInterceptor().writeObject((Object) this, "id", (Object) super.id, (Object) value);
			return;
		}
		super.id = value;
	}
}
