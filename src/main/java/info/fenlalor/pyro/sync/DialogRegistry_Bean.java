/*
 * Registers DialogRegistry as an application-scoped bean, exposed under the types
 * WebSocketRegistry, DialogRegistry and Object. get(CreationalContext) never builds the registry
 * itself. It returns one lazily made DialogRegistry_ClientProxy, and that proxy causes create to
 * run when the application context holds no instance yet. The cached proxy field is the only state
 * that changes after construction.
 */
package info.fenlalor.pyro.sync;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class DialogRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The field is volatile so that a proxy assigned by one thread is visible to threads that read
     * it later. proxy() writes it only after reading null.
     */
    private volatile DialogRegistry_ClientProxy proxy;

    private DialogRegistry_ClientProxy proxy() { 
        DialogRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DialogRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }


    public DialogRegistry create(CreationalContext creationalContext) { 
        // No fields are injected here; the registry comes straight from its no-argument
        // constructor.
        DialogRegistry instance = new DialogRegistry();
        return instance;
    }

    @Override
    public DialogRegistry get(CreationalContext creationalContext) { 
        // If this is a normal scoped bean, try to obtain a client proxy
        DialogRegistry result = (DialogRegistry) proxy();
        return result;
    }


    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }


    public DialogRegistry_Bean() { 
        try {
            HashSet<Type> types = new HashSet<>();
            Class<?> cls;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Each name is loaded and initialized through the thread's context class loader. Any
            // failure is rethrown unchecked via rethrow$, so the bean is never built with a
            // partial type set.
            cls = Class.forName("info.fenlalor.pyro.sync.WebSocketRegistry", true, cl);
            types.add(cls);
            cls = Class.forName("info.fenlalor.pyro.sync.DialogRegistry", true, cl);
            types.add(cls);
            cls = Class.forName("java.lang.Object", true, cl);
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public Class getBeanClass() {
        return DialogRegistry.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // This fixed identifier decides both equals and hashCode, so any InjectableBean that
            // reports it is treated as this same bean.
            return "e49ac6d415467eb5b6507edd2acd8b8329180abb".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "e49ac6d415467eb5b6507edd2acd8b8329180abb".hashCode();
    }


    @Override
    public String getIdentifier() {
        return "e49ac6d415467eb5b6507edd2acd8b8329180abb";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
