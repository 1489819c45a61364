package info.fenlalor.pyro.core;

import entity.core.BaseFileDB;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.core.MediaType;

/**
 * Stores files with their bytes in the database; callers bring the transaction.
 */
@ApplicationScoped
public class FileController {

    /**
     * Stores the bytes of the stream as a new file named bucketName, of type
     * application/octet-stream until the caller sets a better one.
     */
    public BaseFileDB storeFile(String bucketName, InputStream inputStream) throws IOException {
        BaseFileDB file = new BaseFileDB();
        file.filename = bucketName;
        file.contentType = MediaType.APPLICATION_OCTET_STREAM;
        // The whole stream is read into memory, and the stream is left open for the caller to
        // close.
        file.data = inputStream.readAllBytes();
        file.persist();
        return file;
    }

    public InputStream loadFile(BaseFileDB baseFileDB) {
        // Each call returns a new stream over the stored bytes.
        return new ByteArrayInputStream(baseFileDB.data);
    }

    /**
     * Deletes the file getBaseFile finds by that name, if any.
     */
    public void deleteFile(String filename) {
        BaseFileDB file = getBaseFile(filename);
        if (file != null) {
            deleteFile(file);
        }
    }

    public void deleteFile(BaseFileDB fileEntry) {
        fileEntry.delete();
    }

    /**
     * The first file stored under that name, or null.
     */
    public BaseFileDB getBaseFile(String filename) {
        // If several files share the name, only the first one found is returned. Deleting by name
        // therefore removes only that one.
        return BaseFileDB.find("filename", filename).firstResult();
    }

    /**
     * The file of that id, or null.
     */
    public BaseFileDB getFileReference(long id) {
        return BaseFileDB.findById(id);
    }
}
