/*
 * Stands in for the application-scoped LifecycleManager. Each overridden method looks up the
 * current instance and forwards the call to it. arcDelegate first asks the context captured at
 * construction for an existing instance. If there is none, it asks again with a new creational
 * context so that the context creates one. As a result, callers holding this proxy always reach
 * whatever instance the context currently holds.
 */
package io.smallrye.context.jta.context.propagation;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Client proxy for JtaContextProvider.LifecycleManager
 *
 */
public class JtaContextProvider_LifecycleManager_ClientProxy extends JtaContextProvider.LifecycleManager implements ClientProxy {

    private final JtaContextProvider_LifecycleManager_Bean bean;
    private final InjectableContext context;

    public JtaContextProvider_LifecycleManager_ClientProxy(JtaContextProvider_LifecycleManager_Bean bean) {
        this.bean = bean;
        // The active context is fetched once, here, so the bean's scope must be active when the
        // proxy is built. Every later call reuses this same context object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private JtaContextProvider.LifecycleManager arcDelegate() {
        JtaContextProvider_LifecycleManager_Bean bean = this.bean;
        JtaContextProvider.LifecycleManager res;
        InjectableContext context = this.context;
        // This lookup has no creational context, so it only finds an instance that already exists
        // and returns null otherwise.
        res = (JtaContextProvider.LifecycleManager) ((Context) context).get((Contextual) bean);
        if(res == null){
            CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) bean);
            // Passing a creational context for this bean lets the context create and store the
            // instance. Later calls then find it through the first lookup.
            res = (JtaContextProvider.LifecycleManager) ((Context) context).get((Contextual) bean, (CreationalContext) creationalContext);
        }
        return res;
    }

    @Override
    public Object arc_contextualInstance() {
        return arcDelegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public  JtaContextProvider getProvider() {
        // bean can be null only while the superclass constructor is still running, before this
        // constructor assigns the field. In that case the call falls through to the superclass.
        if (bean != null) {
            return ((JtaContextProvider.LifecycleManager) arcDelegate()).getProvider();
        }
        return super.getProvider();
    }

    @Override
    public  JtaContextProvider.LifecycleManager setProvider(JtaContextProvider provider) {
        if (bean != null) {
            return ((JtaContextProvider.LifecycleManager) arcDelegate()).setProvider(provider);
        }
        return super.setProvider(provider);
    }

    @Override
    public  void shutdown() {
        if (bean != null) {
            ((JtaContextProvider.LifecycleManager) arcDelegate()).shutdown();
            return;
        }
        super.shutdown();
    }

    @Override
    public  String toString() {
        if (bean != null) {
            // toString is forwarded as well, so it describes the real instance rather than the
            // proxy.
            return arcDelegate().toString();
        }
        return super.toString();
    }
}
