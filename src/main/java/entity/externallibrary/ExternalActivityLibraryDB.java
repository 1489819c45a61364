package entity.externallibrary;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.persistence.Entity;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * EntityBean class for entity: ExternalActivityLibrary
 *
 */
@Entity(name = "entity_externallibrary_externalactivitylibrary")
public class ExternalActivityLibraryDB extends PanacheEntity
{
    /**
     * Owning side: list changes are stored as rows of the join table when flushed.
     */
    @OneToMany
    @JoinTable(name = "externalactivitylibrary_activities")
    @XmlTransient
    protected Collection<ExternalActivityDB> activities_ExternalActivity;

    /**
     * Starts with an empty list, so the methods below never meet a null list on a new instance.
     */
    public ExternalActivityLibraryDB() {
        super();
        setActivities_ExternalActivity(new ArrayList<ExternalActivityDB>());
    }

    /**
     * Computes the activities of this element giving a generic collection of {@link PanacheEntity} (does not update
     * result, you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing the activities of this entity.
     */
    public Collection<PanacheEntity> getActivities() {
        // A copy: adding to or removing from the result leaves this entity unchanged.
        Collection<PanacheEntity> activities = new ArrayList<>();
        activities.addAll(this.getActivities_ExternalActivity());
        return activities;
    }

    /**
     * Clears every entity from the activities list.
     */
    public void clearActivities() {
        clearActivities(false);
    }

    /**
     * Clears every entity from the activities list.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearActivities(boolean delete) {
        if (delete) {
            // A fresh iterator is taken each pass because removing from the list invalidates the
            // old one. The loop ends when the list is empty.
            for (Iterator<ExternalActivityDB> iter = this.getActivities_ExternalActivity().iterator(); iter.hasNext(); iter = this.getActivities_ExternalActivity().iterator()) {
                ExternalActivityDB element = iter.next();
                // Taken out of the list before delete, so this entity never holds an element
                // already deleted. A null entry is removed but not deleted.
                this.getActivities_ExternalActivity().remove(element);
                if (element != null) {
                    element.delete();
                }
            }
        } else {
            this.getActivities_ExternalActivity().clear();
        }
    }

    /**
     * Sets the whole activities of this entity. This first clears the activities list and replaces it by every given
     * {@link PanacheEntity} this list may hold.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to hold.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setActivities(Collection<PanacheEntity> entities) {
        // Clears without deleting. Entries of other types are skipped, so the list may end up
        // shorter than the input.
        clearActivities();
        for (PanacheEntity entity : entities) {
            addActivities(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the activities list of this entity.
     * If you give in any other entity than a {@link ExternalActivityDB} it will be ignored.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to add.
     */
    public void addAllActivities(Collection<PanacheEntity> entities) {
        for (PanacheEntity entity : entities) {
            addActivities(entity);
        }
    }

    /**
     * Adds a {@link PanacheEntity} to the activities list of this entity.
     * If you give in any other entity than a {@link ExternalActivityDB} it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addActivities(PanacheEntity entity) {
        // A null entity, or one of another type, is ignored without error.
        if (entity instanceof ExternalActivityDB) {
            getActivities_ExternalActivity().add((ExternalActivityDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the activities list of this entity if it is held in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     */
    public boolean removeActivities(PanacheEntity entity) {
        return removeActivities(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the activities list of this entity if it is held in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeActivities(PanacheEntity entity, boolean delete) {
        // Returns false and deletes nothing when the entity is of another type or is not held.
        if (entity instanceof ExternalActivityDB) {
            ExternalActivityDB definitiveEntity = ((ExternalActivityDB) entity);
            if (getActivities_ExternalActivity().contains(definitiveEntity)) {
                boolean result = getActivities_ExternalActivity().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the activities list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection.
     */
    public boolean containsActivities(PanacheEntity entity) {
        if (entity instanceof ExternalActivityDB) {
            ExternalActivityDB definitiveEntity = ((ExternalActivityDB) entity);
            return getActivities_ExternalActivity().contains(definitiveEntity);
        }
        return false;
    }

    /**
     * Checks that the activities list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyActivities() {
        // Builds a copy on each call; the result matches the live list.
        return this.getActivities().isEmpty();
    }

    /**
     * Gets the size of the activities list.
     * 
     * @return
     * The activities list size.
     */
    public int sizeActivities() {
        return this.getActivities().size();
    }

    /**
     * Override of default delete to also remove the contained activities
     */
    @Override
    public void delete() {
        // The children are deleted before this entity.
        clearActivities(true);
        super.delete();
    }

    @JsonProperty
    public Collection<ExternalActivityDB> getActivities_ExternalActivity() {
        return this.activities_ExternalActivity;
    }

    /**
     * Replaces the list itself; callers holding the old list no longer see this entity's changes.
     */
    public void setActivities_ExternalActivity(Collection<ExternalActivityDB> elements) {
        this.activities_ExternalActivity = elements;
    }

}
