package entity.flowgraph;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * EntityBean class for entity: Start
 *
 */
@Entity(name = "entity_flowgraph_start")
public class StartDB extends PanacheEntity {

    /**
     * Position and size are plain longs with no range check; the setters store any value as given,
     * including negative ones.
     */
    @XmlTransient
    protected long x;

    @XmlTransient
    protected long y;

    @XmlTransient
    protected long width;

    @XmlTransient
    protected long height;

    /**
     * Neither container relation cascades REMOVE, so delete() detaches the container by hand.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(nullable = true)
    @XmlTransient
    protected SwimlaneDB container_Swimlane;

    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(nullable = true)
    @XmlTransient
    protected FlowGraphDiagramDB container_FlowGraphDiagram;

    /**
     * mappedBy makes TransitionDB.source_Start the owning side. Changing this collection alone is
     * not written to the database; only the transition's own field is.
     */
    @OneToMany(mappedBy = "source_Start")
    @XmlTransient
    protected Collection<TransitionDB> outgoing_Transition;

    public StartDB() {
        super();
        // A fresh list, so the outgoing helpers work on a new Start without a null check.
        setOutgoing_Transition(new ArrayList<TransitionDB>());
    }

    /**
     * Computes the container for this element as this container could be represented in multiple fields.
     * 
     * @returns
     * A {@link PanacheEntity} representing the container associated with this element.
     */
    public PanacheEntity getContainer() {
        if (getContainer_Swimlane() != null) {
            // Swimlane takes priority if both columns were ever filled through the field setters.
            return getContainer_Swimlane();
        } else if (getContainer_FlowGraphDiagram() != null) {
            return getContainer_FlowGraphDiagram();
        } else {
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
            // Because && binds tighter than ||, this returns when the new container equals the
            // current one or when both are null. A null argument with an existing container falls
            // through and clears both fields.
            return;
        }

        // Deleting old element in the 1..* relation
        if (deleteOld && old != null) {
            // The old container is deleted before the fields below are reassigned, so this element
            // still refers to it during that delete.
            old.delete();
        }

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
     * Computes the incoming for this element. No edge ends at a Start, so this is always empty.
     * 
     * @returns
     * A non null, empty collection of {@link PanacheEntity}.
     */
    public Collection<PanacheEntity> getIncoming() {
        // A new list on each call, so adding to the result changes nothing.
        return new ArrayList<>();
    }

    /**
     * Clears every entity from the incoming list.
     */
    public void clearIncoming() {
        clearIncoming(false);
    }

    /**
     * Clears every entity from the incoming list. No edge ends at a Start, so this has no effect.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearIncoming(boolean delete) {
    }

    /**
     * Sets the whole incoming references for this entity.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to link as a target.
     */
    public void setIncoming(Collection<PanacheEntity> entities) {
        // Every entry is ignored, but the collection must still be non-null or the loop throws
        // NullPointerException.
        clearIncoming();
        for (PanacheEntity entity : entities) {
            addIncoming(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the incoming list of this entity.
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
     * Adds a {@link PanacheEntity} to the incoming list of this entity. No edge ends at a Start, so this is ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addIncoming(PanacheEntity entity) {
    }

    /**
     * Removes a {@link PanacheEntity} from the incoming list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a target.
     */
    public boolean removeIncoming(PanacheEntity entity) {
        return removeIncoming(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the incoming list of this entity. No edge ends at a Start, so nothing is
     * removed.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a target.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeIncoming(PanacheEntity entity, boolean delete) {
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the incoming list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection as a linked entity.
     */
    public boolean containsIncoming(PanacheEntity entity) {
        return false;
    }

    /**
     * Checks that the incoming list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyIncoming() {
        // Always true, since getIncoming() is always empty; sizeIncoming() is likewise always 0.
        return this.getIncoming().isEmpty();
    }

    /**
     * Gets the size of the incoming list.
     * 
     * @return
     * Incoming list size.
     */
    public int sizeIncoming() {
        return this.getIncoming().size();
    }

    /**
     * Computes the outgoing for this element giving a generic collection of {@link PanacheEntity} representing every
     * entity linked to this element as a source in relational attributes (does not update result,
     * you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing every entity that belongs to this entity as a source 
     * of a relational attribute.
     */
    public Collection<PanacheEntity> getOutgoing() {
        Collection<PanacheEntity> outgoing = new ArrayList<>();
        // A copy of the transitions, so callers cannot modify the mapped collection through the
        // result.
        outgoing.addAll(this.getOutgoing_Transition());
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
            // The iterator is recreated after every removal because removing from the collection
            // invalidates the live iterator, and its next() would throw
            // ConcurrentModificationException.
            for (Iterator<TransitionDB> iter = this.getOutgoing_Transition().iterator(); iter.hasNext(); iter = this.getOutgoing_Transition().iterator()) {
                TransitionDB transition = iter.next();
                if (transition != null) {
                    // Each transition is deleted before it is dropped from this list.
                    transition.delete();
                    this.getOutgoing_Transition().remove(transition);
                }
            }
        } else {
            // Without delete, the transitions stay in the database and only this side's list is
            // emptied.
            this.getOutgoing_Transition().clear();
        }
    }

    /**
     * Sets the whole outgoing references for this entity. This first clears the outgoing list and  
     * tries to replace it by every {@link PanacheEntity} linked to this entity as a source in relational attributes.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to link as a source.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setOutgoing(Collection<PanacheEntity> entities) {
        // The list is cleared before the argument is read, so a null collection empties the
        // outgoing list and then throws NullPointerException.
        clearOutgoing();
        for (PanacheEntity entity : entities) {
            addOutgoing(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the outgoing list of this entity.
     * If you give in any other entity than a {@link TransitionDB} it will be ignored.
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
     * If you give in any other entity than a {@link TransitionDB} it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addOutgoing(PanacheEntity entity) {
        // Null and any non-TransitionDB entity fail instanceof and are skipped without error.
        if (entity instanceof TransitionDB) {
            getOutgoing_Transition().add((TransitionDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity if it is linked to this entity as a source.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     */
    public boolean removeOutgoing(PanacheEntity entity) {
        return removeOutgoing(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity if it is linked to this entity as a source.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeOutgoing(PanacheEntity entity, boolean delete) {
        // Null fails instanceof, so removing null returns false.
        if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            // A transition not in the list returns false without touching the list, and delete
            // applies only when something was actually removed.
            if (getOutgoing_Transition().contains(definitiveEntity)) {
                boolean result = getOutgoing_Transition().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the outgoing list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection as a linked entity.
     */
    public boolean containsOutgoing(PanacheEntity entity) {
        if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            return getOutgoing_Transition().contains(definitiveEntity);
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
        if (entity == null) {
            return;
        }
    }

    /**
     * Override of default delete to also handle orphan content in 1..* relations
     */
    @Override
    public void delete() {
        // The container's list is updated and persisted first, so it no longer lists this element
        // when the row is removed.
        PanacheEntity c = getContainer();
        if (c instanceof SwimlaneDB) {
            SwimlaneDB container = ((SwimlaneDB) c);
            container.removeModelElements(this);
            container.persist();
        } else if (c instanceof FlowGraphDiagramDB) {
            FlowGraphDiagramDB container = ((FlowGraphDiagramDB) c);
            container.removeModelElements(this);
            container.persist();
        }
        // deleteOld is false, so only the columns are cleared and the container itself survives.
        setContainer(null);
        clearIncoming(true);
        // Every outgoing transition is deleted along with the Start.
        clearOutgoing(true);
        // Runs last, after the container and transition links are broken.
        super.delete();
    }

    @JsonProperty
    public FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
        return this.container_FlowGraphDiagram;
    }

    public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB diagram) {
        this.container_FlowGraphDiagram = diagram;
    }

    @JsonProperty
    public SwimlaneDB getContainer_Swimlane() {
        return this.container_Swimlane;
    }

    public void setContainer_Swimlane(SwimlaneDB swimlane) {
        this.container_Swimlane = swimlane;
    }

    @JsonProperty
    public long getHeight() {
        return this.height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    @JsonProperty
    public Collection<TransitionDB> getOutgoing_Transition() {
        return this.outgoing_Transition;
    }

    public void setOutgoing_Transition(Collection<TransitionDB> transitions) {
        this.outgoing_Transition = transitions;
    }

    @JsonProperty
    public long getWidth() {
        return this.width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    @JsonProperty
    public long getX() {
        return this.x;
    }

    public void setX(long x) {
        this.x = x;
    }

    @JsonProperty
    public long getY() {
        return this.y;
    }

    public void setY(long y) {
        this.y = y;
    }

}
