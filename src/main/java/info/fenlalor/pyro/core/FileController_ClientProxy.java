/*
 * Stands in for FileController wherever it is injected, sending each business method and toString
 * to the current contextual instance. The proxy fetches the application context once, when it is
 * built, and keeps it. delegate asks that context for an existing instance and, if it gets none,
 * asks again with a new creational context so the context creates one through the bean. If bean is
 * null, calls run the superclass code on the proxy itself.
 */
package info.fenlalor.pyro.core;

import entity.core.BaseFileDB;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.IOException;

public class FileController_ClientProxy extends FileController implements ClientProxy {

    /**
     * Null only before the constructor assigns it, for example while FileController's own
     * constructor is running.
     */
    private final FileController_Bean bean;
    private final InjectableContext context;

    public FileController_ClientProxy(FileController_Bean bean) {
        this.bean = bean;
        // Resolved once and kept for the proxy's whole lifetime, since the application scope has a
        // single context.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private FileController delegate() {
        FileController_Bean bean = this.bean;
        InjectableContext context = this.context;
        // The one-argument get only returns an existing instance; a null result means none has
        // been created yet.
        Object result = context.get(bean);
        if (result == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl<>(bean);
            // Passing a creational context lets the context create the instance through the bean's
            // create method and store it.
            result = context.get(bean, creationalContext);
        }
        return (FileController) result;
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved FileController instance, not the proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public BaseFileDB getBaseFile(java.lang.String filename) {
        if (bean != null) {
            // Each forwarding method follows this pattern, so work always runs on the contextual
            // instance once bean is set.
            return delegate().getBaseFile(filename);
        }
        return super.getBaseFile(filename);
    }

    public BaseFileDB getFileReference(long id) {
        if (bean != null) {
            return delegate().getFileReference(id);
        }
        return super.getFileReference(id);
    }

    public java.io.InputStream loadFile(entity.core.BaseFileDB baseFileDB) {
        if (bean != null) {
            return delegate().loadFile(baseFileDB);
        }
        return super.loadFile(baseFileDB);
    }

    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public void deleteFile(java.lang.String filename) {
        if (bean != null) {
            // The void overloads forward in the same way, choosing the overload by the static
            // argument type.
            delegate().deleteFile(filename);
        } else {
            super.deleteFile(filename);
        }
    }

    public void deleteFile(entity.core.BaseFileDB fileEntry) {
        if (bean != null) {
            delegate().deleteFile(fileEntry);
        } else {
            super.deleteFile(fileEntry);
        }
    }

    public BaseFileDB storeFile(java.lang.String bucketName, java.io.InputStream inputStream) throws IOException {
        if (bean != null) {
            // An IOException thrown by the instance reaches the caller unchanged.
            return delegate().storeFile(bucketName, inputStream);
        }
        return super.storeFile(bucketName, inputStream);
    }
}
