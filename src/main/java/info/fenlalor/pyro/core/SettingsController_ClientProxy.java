/*
 * Stands in for SettingsController wherever it is injected, forwarding each call to the instance
 * held by the currently active request context. delegate asks that context for the bean's
 * instance, creates one if it has none yet, and throws ContextNotActiveException when no request
 * is active.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.ws.rs.core.Response;

public  class SettingsController_ClientProxy extends info.fenlalor.pyro.core.SettingsController implements ClientProxy {

    private final SettingsController_Bean bean;

    public SettingsController_ClientProxy(SettingsController_Bean bean) {
        this.bean = bean;
    }


    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * A new CreationalContextImpl is made only when the context holds no instance, so that an
     * existing request instance is reused rather than built again.
     */
    private SettingsController delegate(){
        try {
            InjectableBean bean = this.bean;
            InjectableContext context = Arc.container().getActiveContext(bean.getScope());
            if (context != null) {
                Object instance = context.get(bean);
                if (instance == null) {
                    CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
                    instance = context.get(bean, creationalContext);
                }
                return (SettingsController) instance;
            }
            throw (Throwable)new ContextNotActiveException(bean.getScope().toString());
        } catch (Throwable throwable1 ) {
            throw rethrow(throwable1);
        }
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public Response get() {
        // bean is null only while the superclass constructor runs, before this final field is set;
        // such calls fall through to the proxy's own inherited code.
        if ((bean != null)) {
            return delegate().get();
        }
        return super.get();
    }

    @Override
    public String toString() {
        if ((bean != null)) {
            return delegate().toString();
        }
        return super.toString();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
