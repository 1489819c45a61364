/*
 * Persists a grid item, which is a position (x, y), a size (width, height) and a one-to-many
 * collection of widgets, as a Panache entity. The static query methods each forward to
 * JpaOperations with this class as the entity type. Getters and setters go through
 * $$_hibernate_read_/$$_hibernate_write_ accessors. These consult a PersistentAttributeInterceptor
 * when one is set, and the write accessors for the four numbers record changed names in a dirty
 * tracker created on first use. The instance delete removes and deletes every widget before
 * deleting the item itself. Transient fields hold the entity entry and the neighbour links that
 * Hibernate sets through the ManagedEntity setters.
 */
package entity.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.LockModeType;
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

@Entity
public class PyroEditorGridItemDB extends PanacheEntity implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

	@XmlTransient
	protected long x;

	@XmlTransient
	protected long y;

	@XmlTransient
	protected long width;

	@XmlTransient
	protected long height;

	/**
	 * Starts as an empty ArrayList set by the constructor. delete() empties it by removing and
	 * deleting each element.
	 */
	@OneToMany
	@XmlTransient
	protected Collection<PyroEditorWidgetDB> widgets;

	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;

	/**
	 * Together with the next field, this holds the neighbour links that Hibernate sets. No code
	 * here reads them except the getters.
	 */
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;

	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;

	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

	/**
	 * Stays null until the first trackChange or suspendDirtyTracking call. While null, the entity
	 * reports no dirty attributes.
	 */
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	public PyroEditorGridItemDB() {
		// No interceptor exists yet during construction, so this simply assigns the list. Widgets
		// never go through trackChange, so nothing is marked dirty.
		$$_hibernate_write_widgets(new ArrayList<>());
	}

	@Override
	public void delete() {
		{
			// Detach and delete each widget, re-fetching the iterator after every removal
			PyroEditorWidgetDB next;
			Iterator<PyroEditorWidgetDB> iter_widgets;
			// After each removal a fresh iterator is taken, because continuing with an iterator
			// whose ArrayList was changed would throw ConcurrentModificationException. The loop
			// ends once the collection is empty. For example, three widgets give three passes,
			// each starting from the current first element.
			for (iter_widgets = getWidgets().iterator(); iter_widgets.hasNext(); iter_widgets = getWidgets().iterator()) {
				next = iter_widgets.next();
				// The widget is removed from the collection before it is deleted, so the item
				// never holds a reference to a deleted widget.
				getWidgets().remove(next);
				next.delete();
			}
		}
		// The item is deleted only after all of its widgets have been removed and deleted.
		super.delete();
	}

	public static long count() {
		// Every static helper passes PyroEditorGridItemDB.class explicitly, so the count, query,
		// delete and update operations all target this entity's table.
		return JpaOperations.count(PyroEditorGridItemDB.class);
	}

	public static long count(String query, Object[] values) {
		return JpaOperations.count(PyroEditorGridItemDB.class, query, values);
	}

	public static long count(String query, Parameters paramsInst) {
		return JpaOperations.count(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static long count(String query, Map<String, Object> map) {
		return JpaOperations.count(PyroEditorGridItemDB.class, query, map);
	}

	public static long delete(String query, Object[] values) {
		return JpaOperations.delete(PyroEditorGridItemDB.class, query, values);
	}

	public static long delete(String query, Parameters paramsInst) {
		return JpaOperations.delete(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static long delete(String query, Map<String, Object> map) {
		return JpaOperations.delete(PyroEditorGridItemDB.class, query, map);
	}

	public static long deleteAll() {
		return JpaOperations.deleteAll(PyroEditorGridItemDB.class);
	}

	public static boolean deleteById(Object id) {
		// Returns whether a row with that id was deleted, unlike the query-based deletes, which
		// return a row count.
		return JpaOperations.deleteById(PyroEditorGridItemDB.class, id);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, Object[] values) {
		// The cast is unchecked, so the caller's T picks the element type. If it does not match,
		// the error appears as a ClassCastException where the results are used.
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, values);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, Parameters paramsInst) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, io.quarkus.panache.common.Sort sort, Object[] values) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, sort, values);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, io.quarkus.panache.common.Sort sort, Parameters paramsInst) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, sort, paramsInst);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, io.quarkus.panache.common.Sort sort, Map<String, Object> map) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, sort, map);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> find(String query, Map<String, Object> map) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.find(PyroEditorGridItemDB.class, query, map);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> findAll() {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.findAll(PyroEditorGridItemDB.class);
	}

	public static <T extends PanacheEntityBase> io.quarkus.hibernate.orm.panache.PanacheQuery<T> findAll(io.quarkus.panache.common.Sort sort) {
		return (io.quarkus.hibernate.orm.panache.PanacheQuery<T>) JpaOperations.findAll(PyroEditorGridItemDB.class, sort);
	}

	public static <T extends PanacheEntityBase> T findById(Object id) {
		// Unchecked cast to the caller's T. If no row has this id, findByIdOptional gives an
		// Optional instead of a bare result.
		return (T) JpaOperations.findById(PyroEditorGridItemDB.class, id);
	}

	public static <T extends PanacheEntityBase> T findById(Object id, LockModeType lockModeType) {
		return (T) JpaOperations.findById(PyroEditorGridItemDB.class, id, lockModeType);
	}

	public static <T extends PanacheEntityBase> java.util.Optional<T> findByIdOptional(Object id) {
		return (java.util.Optional<T>) JpaOperations.findByIdOptional(PyroEditorGridItemDB.class, id);
	}

	public static <T extends PanacheEntityBase> java.util.Optional<T> findByIdOptional(Object id, LockModeType lockModeType) {
		return (java.util.Optional<T>) JpaOperations.findByIdOptional(PyroEditorGridItemDB.class, id, lockModeType);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Object[] values) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, values);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Parameters paramsInst) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, io.quarkus.panache.common.Sort sort, Object[] values) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, sort, values);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, io.quarkus.panache.common.Sort sort, Parameters paramsInst) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, sort, paramsInst);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, io.quarkus.panache.common.Sort sort, Map<String, Object> map) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, sort, map);
	}

	public static <T extends PanacheEntityBase> List<T> list(String query, Map<String, Object> map) {
		return (List<T>) JpaOperations.list(PyroEditorGridItemDB.class, query, map);
	}

	public static <T extends PanacheEntityBase> List<T> listAll() {
		return (List<T>) JpaOperations.listAll(PyroEditorGridItemDB.class);
	}

	public static <T extends PanacheEntityBase> List<T> listAll(io.quarkus.panache.common.Sort sort) {
		return (List<T>) JpaOperations.listAll(PyroEditorGridItemDB.class, sort);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, Object[] values) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, values);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, Parameters paramsInst) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, io.quarkus.panache.common.Sort sort, Object[] values) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, sort, values);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, io.quarkus.panache.common.Sort sort, Parameters paramsInst) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, sort, paramsInst);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, io.quarkus.panache.common.Sort sort, Map<String, Object> map) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, sort, map);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> stream(String query, Map<String, Object> map) {
		return (java.util.stream.Stream<T>) JpaOperations.stream(PyroEditorGridItemDB.class, query, map);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> streamAll() {
		return (java.util.stream.Stream<T>) JpaOperations.streamAll(PyroEditorGridItemDB.class);
	}

	public static <T extends PanacheEntityBase> java.util.stream.Stream<T> streamAll(io.quarkus.panache.common.Sort sort) {
		return (java.util.stream.Stream<T>) JpaOperations.streamAll(PyroEditorGridItemDB.class, sort);
	}

	public static int update(String query, Object[] values) {
		// Returns the number of affected rows as an int, while count and delete return long.
		return JpaOperations.update(PyroEditorGridItemDB.class, query, values);
	}

	public static int update(String query, Parameters paramsInst) {
		return JpaOperations.update(PyroEditorGridItemDB.class, query, paramsInst);
	}

	public static int update(String query, Map<String, Object> map) {
		return JpaOperations.update(PyroEditorGridItemDB.class, query, map);
	}

	@JsonProperty
	public long getHeight() {
		// Reading through the accessor lets an installed interceptor supply or load the value
		// before it is returned.
		return $$_hibernate_read_height();
	}

	public void setHeight(long height) {
		$$_hibernate_write_height(height);
	}

	@JsonProperty
	public Collection<PyroEditorWidgetDB> getWidgets() {
		return $$_hibernate_read_widgets();
	}

	/**
	 * Replaces the whole collection. The change is not dirty-tracked, and the collection tracker
	 * is a no-op.
	 */
	public void setWidgets(Collection<PyroEditorWidgetDB> widgets) {
		$$_hibernate_write_widgets(widgets);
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

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// The entity is its own managed instance, so Hibernate gets this object back.
		return this;
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return $$_hibernate_entityEntryHolder;
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		$$_hibernate_entityEntryHolder = entry;
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return $$_hibernate_previousManagedEntity;
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
		$$_hibernate_previousManagedEntity = entity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
		$$_hibernate_nextManagedEntity = entity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		$$_hibernate_attributeInterceptor = interceptor;
	}

	@Override
	public void $$_hibernate_trackChange(String attribute) {
		if ($$_hibernate_tracker == null) {
			// The tracker is created on first use, so entities that never change keep no tracker.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(attribute);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// Without a tracker this returns a new empty array rather than null.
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

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		if ($$_hibernate_tracker == null) {
			// Creating the tracker here means the suspension state is recorded even before any
			// change has happened.
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(suspend);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// The widgets collection is not tracked here; a shared no-op instance is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public long $$_hibernate_read_x() {
		if ($$_hibernate_getInterceptor() != null) {
			// The interceptor's result is written back into the field, so later direct reads see
			// the loaded value.
			x = $$_hibernate_getInterceptor().readLong(this, "x", x);
		}
		return x;
	}

	public void $$_hibernate_write_x(long value) {
		// The new value is compared with the old field before the interceptor runs. For example,
		// with x = 5, writing 5 marks nothing, and writing 7 adds "x" to the tracker.
		if (value != x) {
			$$_hibernate_trackChange("x");
		}
		if ($$_hibernate_getInterceptor() != null) {
			// With an interceptor, the field takes the interceptor's returned value, which need
			// not equal the argument, and the plain assignment below is skipped.
			x = $$_hibernate_getInterceptor().writeLong(this, "x", x, value);
			return;
		}
		x = value;
	}

	public long $$_hibernate_read_y() {
		if ($$_hibernate_getInterceptor() != null) {
			y = $$_hibernate_getInterceptor().readLong(this, "y", y);
		}
		return y;
	}

	public void $$_hibernate_write_y(long value) {
		// Uses the same rule as x: only a different value marks "y" dirty, and the comparison uses
		// the old field value.
		if (value != y) {
			$$_hibernate_trackChange("y");
		}
		if ($$_hibernate_getInterceptor() != null) {
			y = $$_hibernate_getInterceptor().writeLong(this, "y", y, value);
			return;
		}
		y = value;
	}

	public long $$_hibernate_read_width() {
		if ($$_hibernate_getInterceptor() != null) {
			width = $$_hibernate_getInterceptor().readLong(this, "width", width);
		}
		return width;
	}

	public void $$_hibernate_write_width(long value) {
		// A value equal to the current width records no change. Any other value marks "width" even
		// if the interceptor later returns something else.
		if (value != width) {
			$$_hibernate_trackChange("width");
		}
		if ($$_hibernate_getInterceptor() != null) {
			width = $$_hibernate_getInterceptor().writeLong(this, "width", width, value);
			return;
		}
		width = value;
	}

	public long $$_hibernate_read_height() {
		if ($$_hibernate_getInterceptor() != null) {
			height = $$_hibernate_getInterceptor().readLong(this, "height", height);
		}
		return height;
	}

	public void $$_hibernate_write_height(long value) {
		// The dirty mark depends only on whether the value differs from the current height.
		if (value != height) {
			$$_hibernate_trackChange("height");
		}
		if ($$_hibernate_getInterceptor() != null) {
			height = $$_hibernate_getInterceptor().writeLong(this, "height", height, value);
			return;
		}
		height = value;
	}

	public Collection $$_hibernate_read_widgets() {
		if ($$_hibernate_getInterceptor() != null) {
			widgets = (Collection) $$_hibernate_getInterceptor().readObject(this, "widgets", widgets);
		}
		return widgets;
	}

	public void $$_hibernate_write_widgets(Collection value) {
		// Unlike the numeric accessors, this write does no dirty tracking, whether or not an
		// interceptor is present.
		if ($$_hibernate_getInterceptor() != null) {
			widgets = (Collection) $$_hibernate_getInterceptor().writeObject(this, "widgets", widgets, value);
			return;
		}
		widgets = value;
	}

	public Long $$_hibernate_read_id() {
		if ($$_hibernate_getInterceptor() != null) {
			// id is declared in the PanacheEntity superclass as a Long, so it can be null before
			// the entity is persisted.
			super.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", super.id);
		}
		return super.id;
	}

	public void $$_hibernate_write_id(Long value) {
		// Writes to id are not dirty-tracked. With an interceptor, the field takes whatever the
		// interceptor returns.
		if ($$_hibernate_getInterceptor() != null) {
			super.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", super.id, value);
			return;
		}
		super.id = value;
	}

}
