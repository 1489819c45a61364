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
 * EntityBean class for entity: Swimlane
 *
 */
@Entity(name = "entity_flowgraph_swimlane")
public class SwimlaneDB extends PanacheEntity {

    /**
     * These are the same geometry columns as in SubFlowGraphDB: plain longs with no range check,
     * hidden from XML binding and exposed to JSON through the getters.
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
     * A swimlane can only sit in a FlowGraphDiagramDB. REMOVE is not cascaded, so deleting the
     * swimlane leaves the diagram in place.
     */
    @ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
    @JoinColumn(nullable = true)
    @XmlTransient
    protected FlowGraphDiagramDB container_FlowGraphDiagram;

    /**
     * All seven lists are the inverse side of each element's container_Swimlane field. Changing a
     * list alone writes nothing, because the element's own field decides the stored membership.
     */
    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<StartDB> modelElements_Start;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<EndDB> modelElements_End;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<ActivityDB> modelElements_Activity;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<SubFlowGraphDB> modelElements_SubFlowGraph;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<ExternalActivityDB> modelElements_ExternalActivity;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<TransitionDB> modelElements_Transition;

    @OneToMany(mappedBy = "container_Swimlane")
    @XmlTransient
    protected Collection<LabeledTransitionDB> modelElements_LabeledTransition;

    /**
     * This is free text with no check, so null and empty values are stored as given.
     */
    @XmlTransient
    protected String actor;

    public SwimlaneDB() {
        super();
        // Every list starts empty rather than null, so getModelElements and the size checks work
        // on a new instance.
        setModelElements_Start(new ArrayList<StartDB>());
        setModelElements_End(new ArrayList<EndDB>());
        setModelElements_Activity(new ArrayList<ActivityDB>());
        setModelElements_SubFlowGraph(new ArrayList<SubFlowGraphDB>());
        setModelElements_ExternalActivity(new ArrayList<ExternalActivityDB>());
        setModelElements_Transition(new ArrayList<TransitionDB>());
        setModelElements_LabeledTransition(new ArrayList<LabeledTransitionDB>());
    }

    /**
     * Computes the container for this element as this container could be represented in multiple fields.
     * 
     * @returns
     * A {@link PanacheEntity} representing the container associated with this element.
     */
    public PanacheEntity getContainer() {
        // With a single container type there is no precedence to resolve, unlike the elements this
        // swimlane holds.
        if (getContainer_FlowGraphDiagram() != null) {
            return getContainer_FlowGraphDiagram();
        } else {
            return null;
        }
    }

    /**
     * Updates the container for this element from a given {@link PanacheEntity}. Supported entities are listed below.
     * If the given entity equals the current container, nothing is changed.
     * <ul>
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
            // This returns when the old container equals the argument or when both are null. A
            // null argument with an existing container detaches the swimlane.
            return;
        }

        // Deleting old element in the 1..* relation
        if (deleteOld && old != null) {
            // The old diagram's own delete runs before this swimlane is reassigned.
            old.delete();
        }

        // Null and unsupported types both clear the container.
        if (container instanceof FlowGraphDiagramDB) {
            setContainer_FlowGraphDiagram(((FlowGraphDiagramDB) container));
        } else {
            setContainer_FlowGraphDiagram(null);
        }
    }

    /**
     * Computes the model elements of this container giving a generic collection of {@link PanacheEntity} representing
     * every entity contained in this element (does not update result, you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing every entity contained in this entity.
     */
    public Collection<PanacheEntity> getModelElements() {
        // This is a detached copy in fixed order. Nodes come first (start, end, activity, sub flow
        // graph, external activity), then edges (plain, then labelled).
        Collection<PanacheEntity> modelElements = new ArrayList<>();
        modelElements.addAll(this.getModelElements_Start());
        modelElements.addAll(this.getModelElements_End());
        modelElements.addAll(this.getModelElements_Activity());
        modelElements.addAll(this.getModelElements_SubFlowGraph());
        modelElements.addAll(this.getModelElements_ExternalActivity());
        modelElements.addAll(this.getModelElements_Transition());
        modelElements.addAll(this.getModelElements_LabeledTransition());
        return modelElements;
    }

    /**
     * Clears every entity from the model elements list.
     */
    public void clearModelElements() {
        clearModelElements(false);
    }

    /**
     * Clears every entity from the model elements list. Edges are removed before nodes.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearModelElements(boolean delete) {
        if (delete) {
            // Edges are deleted before nodes, so each edge is deleted from this loop while it is
            // still listed here, before any node's delete can reach it through its own edge lists.
            // SubFlowGraphDB.delete, for one, deletes every edge left in its incoming and outgoing
            // lists.
            for (Iterator<TransitionDB> iter = this.getModelElements_Transition().iterator(); iter.hasNext(); iter = this.getModelElements_Transition().iterator()) {
                // The iterator is fetched again after each step because an element's delete() can
                // change this very list. SubFlowGraphDB.delete, for example, calls
                // removeModelElements on its swimlane.
                TransitionDB element = iter.next();
                if (element != null) {
                    element.delete();
                    // remove() is kept after delete(), so the element leaves the list even when
                    // its delete() does not touch this swimlane. If delete() already removed it,
                    // this call changes nothing.
                    this.getModelElements_Transition().remove(element);
                }
            }
            for (Iterator<LabeledTransitionDB> iter = this.getModelElements_LabeledTransition().iterator(); iter.hasNext(); iter = this.getModelElements_LabeledTransition().iterator()) {
                LabeledTransitionDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_LabeledTransition().remove(element);
                }
            }
            // Nodes follow the edges, with each list walked with the same re-fetched iterator
            // until it is empty.
            for (Iterator<StartDB> iter = this.getModelElements_Start().iterator(); iter.hasNext(); iter = this.getModelElements_Start().iterator()) {
                StartDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_Start().remove(element);
                }
            }
            for (Iterator<EndDB> iter = this.getModelElements_End().iterator(); iter.hasNext(); iter = this.getModelElements_End().iterator()) {
                EndDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_End().remove(element);
                }
            }
            for (Iterator<ActivityDB> iter = this.getModelElements_Activity().iterator(); iter.hasNext(); iter = this.getModelElements_Activity().iterator()) {
                ActivityDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_Activity().remove(element);
                }
            }
            // SubFlowGraphDB.delete also persists this swimlane and deletes the sub flow graph's
            // remaining edges. It only edits this list when the element's container field points
            // here; otherwise the remove below is what shortens the list.
            for (Iterator<SubFlowGraphDB> iter = this.getModelElements_SubFlowGraph().iterator(); iter.hasNext(); iter = this.getModelElements_SubFlowGraph().iterator()) {
                SubFlowGraphDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_SubFlowGraph().remove(element);
                }
            }
            for (Iterator<ExternalActivityDB> iter = this.getModelElements_ExternalActivity().iterator(); iter.hasNext(); iter = this.getModelElements_ExternalActivity().iterator()) {
                ExternalActivityDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_ExternalActivity().remove(element);
                }
            }
        } else {
            // Without delete only the in-memory lists are emptied. Each element keeps its
            // container_Swimlane field, so the stored membership stays.
            this.getModelElements_Start().clear();
            this.getModelElements_End().clear();
            this.getModelElements_Activity().clear();
            this.getModelElements_SubFlowGraph().clear();
            this.getModelElements_ExternalActivity().clear();
            this.getModelElements_Transition().clear();
            this.getModelElements_LabeledTransition().clear();
        }
    }

    /**
     * Sets the whole model elements of this entity. This first clears the model elements list and tries to replace
     * it by every given {@link PanacheEntity} this container may hold.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to contain.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setModelElements(Collection<PanacheEntity> entities) {
        // This clears without deleting, so elements dropped here stay in the database. Unsupported
        // entities in the argument are skipped.
        clearModelElements();
        for (PanacheEntity entity : entities) {
            addModelElements(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the model elements list of this entity.
     * If you give in any entity this container may not hold it will be ignored.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to add.
     */
    public void addAllModelElements(Collection<PanacheEntity> entities) {
        for (PanacheEntity entity : entities) {
            addModelElements(entity);
        }
    }

    /**
     * Adds a {@link PanacheEntity} to the model elements list of this entity.
     * If you give in any entity this container may not hold it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addModelElements(PanacheEntity entity) {
        // Null and unsupported types are ignored. Duplicates are not checked, so an element added
        // twice is listed twice and sizeModelElements counts both. The element's
        // container_Swimlane field is not set here.
        if (entity instanceof StartDB) {
            getModelElements_Start().add((StartDB) entity);
        } else if (entity instanceof EndDB) {
            getModelElements_End().add((EndDB) entity);
        } else if (entity instanceof ActivityDB) {
            getModelElements_Activity().add((ActivityDB) entity);
        } else if (entity instanceof SubFlowGraphDB) {
            getModelElements_SubFlowGraph().add((SubFlowGraphDB) entity);
        } else if (entity instanceof ExternalActivityDB) {
            getModelElements_ExternalActivity().add((ExternalActivityDB) entity);
        } else if (entity instanceof TransitionDB) {
            getModelElements_Transition().add((TransitionDB) entity);
        } else if (entity instanceof LabeledTransitionDB) {
            getModelElements_LabeledTransition().add((LabeledTransitionDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the model elements list of this entity if it is contained in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     */
    public boolean removeModelElements(PanacheEntity entity) {
        return removeModelElements(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the model elements list of this entity if it is contained in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeModelElements(PanacheEntity entity, boolean delete) {
        if (entity instanceof StartDB) {
            StartDB definitiveEntity = ((StartDB) entity);
            // Every branch follows the same rule: contains first, then removal of the first match
            // only, and delete() only after a successful removal. So an element not listed in this
            // swimlane is never deleted through this call.
            if (getModelElements_Start().contains(definitiveEntity)) {
                boolean result = getModelElements_Start().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof EndDB) {
            EndDB definitiveEntity = ((EndDB) entity);
            if (getModelElements_End().contains(definitiveEntity)) {
                boolean result = getModelElements_End().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof ActivityDB) {
            ActivityDB definitiveEntity = ((ActivityDB) entity);
            if (getModelElements_Activity().contains(definitiveEntity)) {
                boolean result = getModelElements_Activity().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof SubFlowGraphDB) {
            SubFlowGraphDB definitiveEntity = ((SubFlowGraphDB) entity);
            if (getModelElements_SubFlowGraph().contains(definitiveEntity)) {
                boolean result = getModelElements_SubFlowGraph().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof ExternalActivityDB) {
            ExternalActivityDB definitiveEntity = ((ExternalActivityDB) entity);
            if (getModelElements_ExternalActivity().contains(definitiveEntity)) {
                boolean result = getModelElements_ExternalActivity().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            if (getModelElements_Transition().contains(definitiveEntity)) {
                boolean result = getModelElements_Transition().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        } else if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            if (getModelElements_LabeledTransition().contains(definitiveEntity)) {
                boolean result = getModelElements_LabeledTransition().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        // This is reached for null, for unsupported types, and for elements not listed here.
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the model elements list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection.
     */
    public boolean containsModelElements(PanacheEntity entity) {
        if (entity instanceof StartDB) {
            StartDB definitiveEntity = ((StartDB) entity);
            return getModelElements_Start().contains(definitiveEntity);
        } else if (entity instanceof EndDB) {
            EndDB definitiveEntity = ((EndDB) entity);
            return getModelElements_End().contains(definitiveEntity);
        } else if (entity instanceof ActivityDB) {
            ActivityDB definitiveEntity = ((ActivityDB) entity);
            return getModelElements_Activity().contains(definitiveEntity);
        } else if (entity instanceof SubFlowGraphDB) {
            SubFlowGraphDB definitiveEntity = ((SubFlowGraphDB) entity);
            return getModelElements_SubFlowGraph().contains(definitiveEntity);
        } else if (entity instanceof ExternalActivityDB) {
            ExternalActivityDB definitiveEntity = ((ExternalActivityDB) entity);
            return getModelElements_ExternalActivity().contains(definitiveEntity);
        } else if (entity instanceof TransitionDB) {
            TransitionDB definitiveEntity = ((TransitionDB) entity);
            return getModelElements_Transition().contains(definitiveEntity);
        } else if (entity instanceof LabeledTransitionDB) {
            LabeledTransitionDB definitiveEntity = ((LabeledTransitionDB) entity);
            return getModelElements_LabeledTransition().contains(definitiveEntity);
        }
        return false;
    }

    /**
     * Checks that the model elements list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyModelElements() {
        // The full seven-list copy is rebuilt on each call.
        return this.getModelElements().isEmpty();
    }

    /**
     * Gets the size of the model elements list.
     * 
     * @return
     * Model elements list size.
     */
    public int sizeModelElements() {
        return this.getModelElements().size();
    }

    /**
     * Computes the incoming for this element. No edge ends at a Swimlane, so this is always empty.
     * 
     * @returns
     * A non null, empty collection of {@link PanacheEntity}.
     */
    public Collection<PanacheEntity> getIncoming() {
        // This is always a new empty list, so nothing added to it reaches the swimlane.
        return new ArrayList<>();
    }

    /**
     * Clears every entity from the incoming list.
     */
    public void clearIncoming() {
        clearIncoming(false);
    }

    /**
     * Clears every entity from the incoming list. No edge ends at a Swimlane, so this has no effect.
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
        // Every entity passed in is dropped, since addIncoming ignores all input. The argument
        // must still be non-null because it is iterated.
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
     * Adds a {@link PanacheEntity} to the incoming list of this entity. No edge ends at a Swimlane, so this is ignored.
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
     * Removes a {@link PanacheEntity} from the incoming list of this entity. No edge ends at a Swimlane, so nothing is
     * removed.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a target.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeIncoming(PanacheEntity entity, boolean delete) {
        // This always returns false, whatever the delete flag.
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
     * Computes the outgoing for this element. No edge starts at a Swimlane, so this is always empty.
     * 
     * @returns
     * A non null, empty collection of {@link PanacheEntity}.
     */
    public Collection<PanacheEntity> getOutgoing() {
        return new ArrayList<>();
    }

    /**
     * Clears every entity from the outgoing list.
     */
    public void clearOutgoing() {
        clearOutgoing(false);
    }

    /**
     * Clears every entity from the outgoing list. No edge starts at a Swimlane, so this has no effect.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearOutgoing(boolean delete) {
    }

    /**
     * Sets the whole outgoing references for this entity.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to link as a source.
     */
    public void setOutgoing(Collection<PanacheEntity> entities) {
        // This works like setIncoming: the loop runs, adds nothing, and fails only on a null
        // collection.
        clearOutgoing();
        for (PanacheEntity entity : entities) {
            addOutgoing(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the outgoing list of this entity.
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
     * Adds a {@link PanacheEntity} to the outgoing list of this entity. No edge starts at a Swimlane, so this is ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addOutgoing(PanacheEntity entity) {
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     */
    public boolean removeOutgoing(PanacheEntity entity) {
        return removeOutgoing(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the outgoing list of this entity. No edge starts at a Swimlane, so nothing is
     * removed.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list if linked as a source.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeOutgoing(PanacheEntity entity, boolean delete) {
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the outgoing list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection as a linked entity.
     */
    public boolean containsOutgoing(PanacheEntity entity) {
        // This always returns false, since the swimlane has no outgoing list.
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
        // The null check is the whole body, so non-null arguments are ignored as well.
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
        // The diagram's list is updated and persisted while getContainer still returns it, before
        // setContainer(null) clears the field.
        PanacheEntity c = getContainer();
        if (c instanceof FlowGraphDiagramDB) {
            FlowGraphDiagramDB container = ((FlowGraphDiagramDB) c);
            container.removeModelElements(this);
            container.persist();
        }
        setContainer(null);
        // Contained elements are deleted explicitly because REMOVE is not cascaded from these
        // lists. Doing it before super.delete() leaves no element row pointing at this swimlane
        // when its row is removed.
        clearModelElements(true);
        // Both calls do nothing on a swimlane, since it keeps no edge lists.
        clearIncoming(true);
        clearOutgoing(true);
        super.delete();
    }

    @JsonProperty
    public String getActor() {
        return this.actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    @JsonProperty
    public FlowGraphDiagramDB getContainer_FlowGraphDiagram() {
        return this.container_FlowGraphDiagram;
    }

    public void setContainer_FlowGraphDiagram(FlowGraphDiagramDB diagram) {
        this.container_FlowGraphDiagram = diagram;
    }

    @JsonProperty
    public long getHeight() {
        return this.height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    @JsonProperty
    public Collection<StartDB> getModelElements_Start() {
        return this.modelElements_Start;
    }

    public void setModelElements_Start(Collection<StartDB> elements) {
        this.modelElements_Start = elements;
    }

    @JsonProperty
    public Collection<EndDB> getModelElements_End() {
        return this.modelElements_End;
    }

    public void setModelElements_End(Collection<EndDB> elements) {
        this.modelElements_End = elements;
    }

    @JsonProperty
    public Collection<ActivityDB> getModelElements_Activity() {
        return this.modelElements_Activity;
    }

    public void setModelElements_Activity(Collection<ActivityDB> elements) {
        this.modelElements_Activity = elements;
    }

    @JsonProperty
    public Collection<SubFlowGraphDB> getModelElements_SubFlowGraph() {
        return this.modelElements_SubFlowGraph;
    }

    public void setModelElements_SubFlowGraph(Collection<SubFlowGraphDB> elements) {
        this.modelElements_SubFlowGraph = elements;
    }

    @JsonProperty
    public Collection<ExternalActivityDB> getModelElements_ExternalActivity() {
        return this.modelElements_ExternalActivity;
    }

    public void setModelElements_ExternalActivity(Collection<ExternalActivityDB> elements) {
        this.modelElements_ExternalActivity = elements;
    }

    @JsonProperty
    public Collection<TransitionDB> getModelElements_Transition() {
        return this.modelElements_Transition;
    }

    public void setModelElements_Transition(Collection<TransitionDB> elements) {
        this.modelElements_Transition = elements;
    }

    @JsonProperty
    public Collection<LabeledTransitionDB> getModelElements_LabeledTransition() {
        return this.modelElements_LabeledTransition;
    }

    public void setModelElements_LabeledTransition(Collection<LabeledTransitionDB> elements) {
        this.modelElements_LabeledTransition = elements;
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
