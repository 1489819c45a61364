/*
 * Forwards calls on FileReferenceController to the instance that belongs to the request context
 * active at the moment of the call. It looks up the active context on every call, because
 * request-scoped instances differ from one request to the next. With no active context, delegate
 * throws ContextNotActiveException naming the scope. If bean is null, calls run the superclass
 * code instead.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.IOException;

import javax.enterprise.context.ContextNotActiveException;

public class FileReferenceController_ClientProxy extends FileReferenceController implements ClientProxy {
    /**
     * Null only before the constructor assigns it, for example while FileReferenceController's
     * constructor is running.
     */
    private final FileReferenceController_Bean bean;

    public FileReferenceController_ClientProxy(FileReferenceController_Bean bean) {
        this.bean = bean;
    }

    private FileReferenceController delegate() {
        FileReferenceController_Bean bean = this.bean;
        ArcContainer container = Arc.container();
        Class scope = bean.getScope();
        // Looked up on each call, not cached, so calls made in different requests reach different
        // instances.
        InjectableContext context = container.getActiveContext(scope);
        if (context != null) {
            Object result = context.get(bean);
            if (result == null) {
                CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
                // When the request has no instance yet, this creates one through the bean and
                // stores it in the request context.
                result = context.get(bean, creationalContext);
            }
            return (FileReferenceController) result;
        } else {
            // The exception message is the scope class's toString, which names the request scope.
            throw new ContextNotActiveException(scope.toString());
        }
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the request's actual instance, not this proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public javax.ws.rs.core.Response download(long id) {
        if (bean != null) {
            // Each forwarding method needs an active request context, or delegate throws.
            return delegate().download(id);
        }
        return super.download(id);
    }

    public javax.ws.rs.core.Response read(long identifier) {
        if (bean != null) {
            return delegate().read(identifier);
        }
        return super.read(identifier);
    }

    public javax.ws.rs.core.Response create(org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput provider) throws IOException {
        if (bean != null) {
            // An IOException from the instance's create reaches the caller unchanged.
            return delegate().create(provider);
        }
        return super.create(provider);
    }
}
