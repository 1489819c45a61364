package entity.core;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import javax.persistence.Entity;

/**
 * EntityBean class for a stored file: its name, its mime type and its bytes.
 */
@Entity
public class BaseFileDB extends PanacheEntity {

    public String filename;

    public String contentType;

    /**
     * The whole file is held as one array and is loaded with the entity.
     */
    public byte[] data;
}
