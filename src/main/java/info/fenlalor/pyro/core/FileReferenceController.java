/*
 * Serves uploaded files over REST: create takes the multipart part named "file" and stores it
 * through FileController, read returns a stored file's reference as JSON, and download streams its
 * content. Both read and download look the file up by id through FileController and answer 404
 * when it finds none.
 */
package info.fenlalor.pyro.core;

import entity.core.BaseFileDB;

import info.fenlalor.pyro.core.rest.types.FileReference;
import info.fenlalor.pyro.rest.ObjectCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.jboss.resteasy.plugins.providers.multipart.InputPart;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

@RequestScoped
@Path("/files")
@Transactional
public class FileReferenceController {

    /**
     * Takes the name after "filename=", quoted or not, up to the next quote or semicolon:
     * `form-data; name="file"; filename="a.png"` gives `a.png`, and `filename=a.png; size=3` gives
     * `a.png` too.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]*)");

    @Inject
    FileController fileController;

    /**
     * Stores the form's part "file" under the name and mime type the upload gives it (the mime type
     * as sent: the part's media type carries a charset the multipart reader adds).
     */
    @POST
    @Path("/")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("user")
    public Response create(MultipartFormDataInput input) throws IOException {
        // The upload must carry a form field named "file"; without it, or with it empty, the
        // request gets 400 and nothing is stored.
        List<InputPart> parts = input.getFormDataMap().get("file");
        if (parts == null || parts.isEmpty()) {
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        // Only the first part is stored when several parts share the name "file".
        InputPart part = parts.get(0);
        String disposition = part.getHeaders().getFirst(HttpHeaders.CONTENT_DISPOSITION);
        // A missing Content-Disposition header is matched as an empty string, so find fails and
        // storeFile receives a null name.
        Matcher fileName = FILE_NAME.matcher(disposition == null ? "" : disposition);
        BaseFileDB file = fileController.storeFile(fileName.find() ? fileName.group(1) : null,
                part.getBody(InputStream.class, null));
        // The raw header is used only when the part sent its own Content-Type; otherwise the field
        // is left as storeFile returned it.
        if (part.isContentTypeFromMessage()) {
            file.contentType = part.getHeaders().getFirst(HttpHeaders.CONTENT_TYPE);
        }
        return Response.ok(FileReference.fromEntity(file, new ObjectCache())).build();
    }

    @GET
    @Path("/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("user")
    public Response read(@PathParam("id") long id) {
        BaseFileDB file = fileController.getFileReference(id);
        if (file == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        return Response.ok(FileReference.fromEntity(file, new ObjectCache())).build();
    }

    @GET
    @Path("/{id}/download")
    public Response download(@PathParam("id") long id) {
        BaseFileDB file = fileController.getFileReference(id);
        if (file == null) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
        // The body is served with the stored content type, and "attachment" with nosniff asks
        // browsers to save it rather than render it or guess another type.
        return Response.ok(fileController.loadFile(file), file.contentType)
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment")
                .header("X-Content-Type-Options", "nosniff").build();
    }
}
