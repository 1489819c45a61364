package entity.externallibrary;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlTransient;

/**
 * EntityBean class for an external library: the content of one Ecore file of the ExternalLibrary package.
 *
 */
@Entity(name = "entity_externallibrary_externallibrary")
public class ExternalLibraryDB extends PanacheEntity
{
    /**
     * The id of the user the library belongs to.
     */
    @XmlTransient
    protected long userId;

    /**
     * filename and extension are plain values; nothing here checks or combines them.
     */
    @XmlTransient
    protected String filename;

    @XmlTransient
    protected String extension;

    /**
     * Owning sides with join tables: list changes become join-table rows when flushed.
     */
    @OneToMany
    @JoinTable(name = "externallibrary_libraries")
    @XmlTransient
    protected Collection<ExternalActivityLibraryDB> libraries_ExternalActivityLibrary;

    @OneToMany
    @JoinTable(name = "externallibrary_activities")
    @XmlTransient
    protected Collection<ExternalActivityDB> activities_ExternalActivity;

    /**
     * Both lists start empty, so the methods below never meet a null list on a new instance.
     */
    public ExternalLibraryDB() {
        super();
        setLibraries_ExternalActivityLibrary(new ArrayList<ExternalActivityLibraryDB>());
        setActivities_ExternalActivity(new ArrayList<ExternalActivityDB>());
    }

    /**
     * Computes the libraries of this element giving a generic collection of {@link PanacheEntity} (does not update
     * result, you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing the libraries of this entity.
     */
    public Collection<PanacheEntity> getLibraries() {
        // A copy: changes to the result leave this entity unchanged.
        Collection<PanacheEntity> libraries = new ArrayList<>();
        libraries.addAll(this.getLibraries_ExternalActivityLibrary());
        return libraries;
    }

    /**
     * Clears every entity from the libraries list.
     */
    public void clearLibraries() {
        clearLibraries(false);
    }

    /**
     * Clears every entity from the libraries list.
     * 
     * @param delete
     * A boolean indicating if we also need to remove them from the database.
     */
    public void clearLibraries(boolean delete) {
        if (delete) {
            // A fresh iterator is taken each pass because removing from the list invalidates the
            // old one. The loop ends when the list is empty.
            for (Iterator<ExternalActivityLibraryDB> iter = this.getLibraries_ExternalActivityLibrary().iterator(); iter.hasNext(); iter = this.getLibraries_ExternalActivityLibrary().iterator()) {
                ExternalActivityLibraryDB element = iter.next();
                // Removed before delete; each library's own delete then deletes its activities. A
                // null entry is removed but not deleted.
                this.getLibraries_ExternalActivityLibrary().remove(element);
                if (element != null) {
                    element.delete();
                }
            }
        } else {
            this.getLibraries_ExternalActivityLibrary().clear();
        }
    }

    /**
     * Sets the whole libraries of this entity. This first clears the libraries list and replaces it by every given
     * {@link PanacheEntity} this list may hold.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to hold.
     * <br/>You can pass a newly instantiated collection to clear its values.
     */
    public void setLibraries(Collection<PanacheEntity> entities) {
        // Clears without deleting. Entries that are not ExternalActivityLibraryDB are skipped.
        clearLibraries();
        for (PanacheEntity entity : entities) {
            addLibraries(entity);
        }
    }

    /**
     * Adds every {@link PanacheEntity} to the libraries list of this entity.
     * If you give in any other entity than a {@link ExternalActivityLibraryDB} it will be ignored.
     * 
     * @param entities
     * A non null collection of {@link PanacheEntity} representing every entity to add.
     */
    public void addAllLibraries(Collection<PanacheEntity> entities) {
        for (PanacheEntity entity : entities) {
            addLibraries(entity);
        }
    }

    /**
     * Adds a {@link PanacheEntity} to the libraries list of this entity.
     * If you give in any other entity than a {@link ExternalActivityLibraryDB} it will be ignored.
     * 
     * @param entity
     * A {@link PanacheEntity} representing the entity to add.
     */
    public void addLibraries(PanacheEntity entity) {
        // A null entity, or one of another type, is ignored without error.
        if (entity instanceof ExternalActivityLibraryDB) {
            getLibraries_ExternalActivityLibrary().add((ExternalActivityLibraryDB) entity);
        }
    }

    /**
     * Removes a {@link PanacheEntity} from the libraries list of this entity if it is held in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     */
    public boolean removeLibraries(PanacheEntity entity) {
        return removeLibraries(entity, false);
    }

    /**
     * Removes a {@link PanacheEntity} from the libraries list of this entity if it is held in it.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to remove from this list.
     * @param delete
     * A boolean indicating if we also need to remove it from the database.
     */
    public boolean removeLibraries(PanacheEntity entity, boolean delete) {
        // Returns false and deletes nothing for another type or for an entity that is not held.
        if (entity instanceof ExternalActivityLibraryDB) {
            ExternalActivityLibraryDB definitiveEntity = ((ExternalActivityLibraryDB) entity);
            if (getLibraries_ExternalActivityLibrary().contains(definitiveEntity)) {
                boolean result = getLibraries_ExternalActivityLibrary().remove(definitiveEntity);
                if (delete && result) {
                    definitiveEntity.delete();
                }
                return result;
            }
        }
        return false;
    }

    /**
     * Checks that a {@link PanacheEntity} is contained in the libraries list of this entity.
     * 
     * @param entity
     * A non null {@link PanacheEntity} representing the entity to check for existence in this collection.
     */
    public boolean containsLibraries(PanacheEntity entity) {
        if (entity instanceof ExternalActivityLibraryDB) {
            ExternalActivityLibraryDB definitiveEntity = ((ExternalActivityLibraryDB) entity);
            return getLibraries_ExternalActivityLibrary().contains(definitiveEntity);
        }
        return false;
    }

    /**
     * Checks that the libraries list is currently empty.
     * 
     * @returns
     * true if empty, false otherwise.
     */
    public boolean isEmptyLibraries() {
        // Copies the list on each call.
        return this.getLibraries().isEmpty();
    }

    /**
     * Gets the size of the libraries list.
     * 
     * @return
     * The libraries list size.
     */
    public int sizeLibraries() {
        return this.getLibraries().size();
    }

    /**
     * Computes the activities of this element giving a generic collection of {@link PanacheEntity} (does not update
     * result, you need to use setters to change content).
     * 
     * @returns
     * A non null collection of {@link PanacheEntity} representing the activities of this entity.
     */
    public Collection<PanacheEntity> getActivities() {
        // A copy: changes to the result leave this entity unchanged.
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
                // Taken out of the list before delete, so this entity never holds a deleted
                // activity. A null entry is removed but not deleted.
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
        // Clears without deleting. Only ExternalActivityDB entries of the input are kept.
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
        // Returns false and deletes nothing for another type or for an entity that is not held.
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
        // Copies the list on each call.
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
     * The library's activities: those it holds and those of its activity libraries.
     */
    public List<PanacheEntity> allActivities() {
        // Own activities come first, then each library's activities in iteration order; duplicates
        // are kept. E.g. 2 own activities plus libraries holding 1 and 3 give 6 entries. The
        // result is a copy.
        List<PanacheEntity> activities = new ArrayList<>(this.getActivities());
        for (ExternalActivityLibraryDB library : this.getLibraries_ExternalActivityLibrary()) {
            activities.addAll(library.getActivities());
        }
        return activities;
    }

    /**
     * Override of default delete to also remove the contained libraries and activities
     */
    @Override
    public void delete() {
        // Libraries go first, each deleting its own activities, then the direct activities, then
        // this row.
        clearLibraries(true);
        clearActivities(true);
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
    public Collection<ExternalActivityDB> getActivities_ExternalActivity() {
        return this.activities_ExternalActivity;
    }

    /**
     * Replaces the list itself; callers holding the old list no longer see this entity's changes.
     */
    public void setActivities_ExternalActivity(Collection<ExternalActivityDB> elements) {
        this.activities_ExternalActivity = elements;
    }


    @JsonProperty
    public Collection<ExternalActivityLibraryDB> getLibraries_ExternalActivityLibrary() {
        return this.libraries_ExternalActivityLibrary;
    }

    /**
     * Replaces the list itself; callers holding the old list no longer see this entity's changes.
     */
    public void setLibraries_ExternalActivityLibrary(Collection<ExternalActivityLibraryDB> elements) {
        this.libraries_ExternalActivityLibrary = elements;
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
