package entity.flowgraph;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * EntityBean class for graph model: FlowGraphDiagram
 *
 */
@Entity(name = "entity_flowgraph_flowgraphdiagram")
public class FlowGraphDiagramDB extends PanacheEntity {

    /**
     * The id of the user the diagram belongs to.
     */
    @XmlTransient
    protected long userId;

    @XmlTransient
    protected String filename;

    @XmlTransient
    protected String extension;

    /**
     * Inverse side: the element's container_FlowGraphDiagram owns the link. Changing only these
     * lists stores nothing, so the element's own side must be set as well.
     */
    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<StartDB> modelElements_Start;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<EndDB> modelElements_End;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<ActivityDB> modelElements_Activity;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<SubFlowGraphDB> modelElements_SubFlowGraph;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<SwimlaneDB> modelElements_Swimlane;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<TransitionDB> modelElements_Transition;

    @OneToMany(mappedBy = "container_FlowGraphDiagram")
    @XmlTransient
    protected Collection<LabeledTransitionDB> modelElements_LabeledTransition;

    /**
     * All seven lists start empty, so a new diagram never has a null list.
     */
    public FlowGraphDiagramDB() {
        super();
        setModelElements_Start(new ArrayList<StartDB>());
        setModelElements_End(new ArrayList<EndDB>());
        setModelElements_Activity(new ArrayList<ActivityDB>());
        setModelElements_SubFlowGraph(new ArrayList<SubFlowGraphDB>());
        setModelElements_Swimlane(new ArrayList<SwimlaneDB>());
        setModelElements_Transition(new ArrayList<TransitionDB>());
        setModelElements_LabeledTransition(new ArrayList<LabeledTransitionDB>());
    }

    /**
     * Computes the model elements of this container giving a generic collection of {@link PanacheEntity} representing
     * every entity contained in this element (does not update result, you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing every entity contained in this entity.
     */
    public Collection<PanacheEntity> getModelElements() {
        // A copy in fixed type order: starts, ends, activities, subflow graphs, swimlanes,
        // transitions, then labeled transitions. Changes to the result leave the diagram
        // unchanged.
        Collection<PanacheEntity> modelElements = new ArrayList<>();
        modelElements.addAll(this.getModelElements_Start());
        modelElements.addAll(this.getModelElements_End());
        modelElements.addAll(this.getModelElements_Activity());
        modelElements.addAll(this.getModelElements_SubFlowGraph());
        modelElements.addAll(this.getModelElements_Swimlane());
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
            // Both transition kinds are deleted before any node, as this method requires. Keep
            // these two loops first if more types are added.
            for (Iterator<TransitionDB> iter = this.getModelElements_Transition().iterator(); iter.hasNext(); iter = this.getModelElements_Transition().iterator()) {
                // A fresh iterator is taken each pass because the removal below invalidates the
                // old one. The loop ends when the list is empty.
                TransitionDB element = iter.next();
                if (element != null) {
                    // Here the element is deleted before it leaves the list.
                    element.delete();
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
            for (Iterator<SubFlowGraphDB> iter = this.getModelElements_SubFlowGraph().iterator(); iter.hasNext(); iter = this.getModelElements_SubFlowGraph().iterator()) {
                SubFlowGraphDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_SubFlowGraph().remove(element);
                }
            }
            for (Iterator<SwimlaneDB> iter = this.getModelElements_Swimlane().iterator(); iter.hasNext(); iter = this.getModelElements_Swimlane().iterator()) {
                SwimlaneDB element = iter.next();
                if (element != null) {
                    element.delete();
                    this.getModelElements_Swimlane().remove(element);
                }
            }
        } else {
            // Only the in-memory lists are emptied. No element is deleted, and since these lists
            // are the inverse side, no stored link changes.
            this.getModelElements_Start().clear();
            this.getModelElements_End().clear();
            this.getModelElements_Activity().clear();
            this.getModelElements_SubFlowGraph().clear();
            this.getModelElements_Swimlane().clear();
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
        // Clears without deleting, then puts each entity into the list for its type. Entities of
        // other types are dropped.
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
        // Each entity goes to the first list whose type it matches; null matches none and is
        // ignored. If one type extends another, the order of these tests decides which list it
        // goes to.
        if (entity instanceof StartDB) {
            getModelElements_Start().add((StartDB) entity);
        } else if (entity instanceof EndDB) {
            getModelElements_End().add((EndDB) entity);
        } else if (entity instanceof ActivityDB) {
            getModelElements_Activity().add((ActivityDB) entity);
        } else if (entity instanceof SubFlowGraphDB) {
            getModelElements_SubFlowGraph().add((SubFlowGraphDB) entity);
        } else if (entity instanceof SwimlaneDB) {
            getModelElements_Swimlane().add((SwimlaneDB) entity);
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
        // Returns false and deletes nothing when the entity is of another type or is not in its
        // list. With delete set, the element leaves the list before it is deleted.
        if (entity instanceof StartDB) {
            StartDB definitiveEntity = ((StartDB) entity);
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
        } else if (entity instanceof SwimlaneDB) {
            SwimlaneDB definitiveEntity = ((SwimlaneDB) entity);
            if (getModelElements_Swimlane().contains(definitiveEntity)) {
                boolean result = getModelElements_Swimlane().remove(definitiveEntity);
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
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the model elements list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection.
     */
    public boolean containsModelElements(PanacheEntity entity) {
        // Looks only in the list for the entity's type; null gives false.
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
        } else if (entity instanceof SwimlaneDB) {
            SwimlaneDB definitiveEntity = ((SwimlaneDB) entity);
            return getModelElements_Swimlane().contains(definitiveEntity);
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
        // Builds the combined copy on each call, so the cost grows with all seven lists.
        return this.getModelElements().isEmpty();
    }

    /**
     * Gets the size of the model elements list.
     * 
     * @return
     * Model elements list size.
     */
    public int sizeModelElements() {
        // Counts all seven lists together.
        return this.getModelElements().size();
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
     * Override of default delete to also remove every contained element
     */
    @Override
    public void delete() {
        // Contained elements go first, edges before nodes, then this row.
        clearModelElements(true);
        super.delete();
    }

    @JsonProperty
    public String getExtension() {
        return this.extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @JsonProperty
    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @JsonProperty
    public Collection<StartDB> getModelElements_Start() {
        return this.modelElements_Start;
    }

    /**
     * Replaces the list itself, as the other list setters do. Callers holding the old list no
     * longer see this diagram's changes.
     */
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
    public Collection<SwimlaneDB> getModelElements_Swimlane() {
        return this.modelElements_Swimlane;
    }

    public void setModelElements_Swimlane(Collection<SwimlaneDB> elements) {
        this.modelElements_Swimlane = elements;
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

    /**
     * The field is hidden from XML binding; JSON gets it through this getter.
     */
    @JsonProperty
    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
