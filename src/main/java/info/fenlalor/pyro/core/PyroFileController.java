/*
 * Answers a GET with a download of one of the caller's diagrams. The caller passes
 * GraphModelController's permission check and getOwnDiagram's 404 and 403 checks. The diagram is
 * then converted to its REST form by TypeRegistry and serialized by the container's ObjectMapper.
 * buildResponse sends the bytes as an attachment, with a guessed mime type and caching switched
 * off.
 */
package info.fenlalor.pyro.core;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import entity.flowgraph.FlowGraphDiagramDB;
import entity.core.PyroUserDB;
import info.fenlalor.cinco.product.flowgraph.flowgraph.util.TypeRegistry;
import info.fenlalor.pyro.rest.ObjectCache;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import javax.annotation.security.RolesAllowed;
import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.transaction.Transactional;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.CacheControl;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

/**
 * Exports a diagram as a file: its REST form as JSON.
 */
@Transactional
@Path("/pyroFile")
@Singleton
public class PyroFileController {

    @Inject
    FileController fileController;

    @Inject
    GraphModelController graphModelController;

    @Inject
    ObjectCache objectCache;

    @GET
    @Path("/export/flowGraphDiagram/{id}")
    @RolesAllowed("user")
    public Response exportFlowGraphDiagram(@Context SecurityContext securityContext, @PathParam("id") long id)
            throws JsonProcessingException {
        checkPermission(securityContext);
        FlowGraphDiagramDB diagram = FlowGraphDiagramController.getOwnDiagram(PyroUserDB.getCurrentUser(securityContext), id);
        // The mapper is taken from CDI on each call, so the export follows the application's
        // Jackson configuration.
        ObjectMapper mapper = CDI.current().select(ObjectMapper.class).get();
        byte[] bytes = mapper.writeValueAsBytes(TypeRegistry.getDBToRest(diagram, objectCache));
        // The download is named after the diagram plus ".json"; the stream reads the same bytes,
        // so getMime can inspect the content when the name gives no type.
        return buildResponse(diagram.getFilename() + ".json", new ByteArrayInputStream(bytes), bytes);
    }

    public void checkPermission(SecurityContext securityContext) {
        graphModelController.checkPermission(securityContext);
    }

    /**
     * The mime type the file's name or, failing that, its first bytes tell.
     */
    public String getMime(String fileName, InputStream stream) {
        // The file name is tried first and the stream only when the name gives nothing. If neither
        // gives a type, or reading fails, the answer is "application/octet-stream".
        String mime = URLConnection.guessContentTypeFromName(fileName);
        try {
            if (mime == null) {
                // guessContentTypeFromStream has to mark and reset the stream to peek at its first
                // bytes; the ByteArrayInputStream passed in by export supports this.
                mime = URLConnection.guessContentTypeFromStream(stream);
            }
        } catch (IOException e) {
            // no mime type from the bytes either
        }
        return mime == null ? "application/octet-stream" : mime;
    }

    public CacheControl getCacheControl() {
        CacheControl cacheControl = new CacheControl();
        // no-cache and no-store together keep browsers and proxies from serving or keeping an old
        // copy of the export.
        cacheControl.setNoCache(true);
        cacheControl.setNoStore(true);
        return cacheControl;
    }

    public Response buildResponse(String fileName, InputStream stream, byte[] bytes) {
        // The bytes are sent as they are; the stream serves only for guessing the mime type.
        return Response.ok(bytes, getMime(fileName, stream))
                .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + fileName + "\"")
                .cacheControl(getCacheControl())
                .build();
    }
}
