/*
 * Maps a stored file record to its REST form, carrying its id, file name and content type, and
 * reuses one REST object per entity through the object cache.
 */
package info.fenlalor.pyro.core.rest.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import entity.core.BaseFileDB;
import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.rest.RESTBaseImpl;

public class FileReference extends RESTBaseImpl {

    private String fileName;

    private String contentType;

    @JsonProperty("fileName")
    public String getfileName() {
        return fileName;
    }

    @JsonProperty("fileName")
    public void setfileName(final String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("contentType")
    public String getcontentType() {
        return contentType;
    }

    @JsonProperty("contentType")
    public void setcontentType(final String contentType) {
        this.contentType = contentType;
    }

    /**
     * A cached object for this entity is returned as is, without refreshing its fields.
     */
    public static FileReference fromEntity(final BaseFileDB entity, ObjectCache objectCache) {
        if (objectCache.containsRestTo(entity)) {
            return (FileReference) objectCache.getRestTo(entity);
        }
        final FileReference result = new FileReference();
        // Registered before the fields are set, so from this point on the cache maps the entity to
        // this instance.
        objectCache.putRestTo(entity, result);
        result.setId(entity.id);
        result.setfileName(entity.filename);
        result.setcontentType(entity.contentType);
        return result;
    }
}
