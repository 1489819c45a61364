/*
 * Registers JtaContextProvider.LifecycleManager with the container as an application-scoped bean.
 * The constructor resolves its type set, create builds a plain instance, and destroy calls
 * shutdown on it and then releases its creational context. Injection does not hand out the
 * instance: get returns one lazily built client proxy that finds the real instance through the
 * application context. Equality and hashing rest only on the fixed identifier string, so any
 * InjectableBean that reports the same identifier counts as equal to this bean.
 */
package io.smallrye.context.jta.context.propagation;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class JtaContextProvider_LifecycleManager_Bean implements InjectableBean,Supplier {
    private final Set types;
    private volatile JtaContextProvider_LifecycleManager_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local, so the null test and the return see the same
     * reference. A proxy is built only while the field is still null, and it is then stored for
     * later calls.
     */
    private JtaContextProvider_LifecycleManager_ClientProxy proxy(){
        JtaContextProvider_LifecycleManager_ClientProxy result = proxy;
        if(result == null){
            result = new JtaContextProvider_LifecycleManager_ClientProxy(this);
            proxy = result;
        }

        return result;
    }

    public JtaContextProvider_LifecycleManager_Bean(){
        try {
            HashSet types;

            // Both classes are loaded and initialized through the constructing thread's context
            // class loader, so that loader must be able to see them. If either lookup fails, no
            // bean object is produced.
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            types = new HashSet();
            Class objectClass = Class.forName("java.lang.Object",true, tccl);
            types.add(objectClass);

            Class managerClass = Class.forName("io.smallrye.context.jta.context.propagation.JtaContextProvider$LifecycleManager",true, tccl);
            types.add(managerClass);

            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave the constructor without being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "cc1c765ec6aa262d0beaff712baccc74b44c139a";
    }

    public Object get() {
        return this;
    }

    public void destroy(JtaContextProvider.LifecycleManager instance, CreationalContext ctx) {
        ((JtaContextProvider.LifecycleManager)instance).shutdown();
        // Releasing comes after shutdown, so objects that depend on the instance are freed only
        // once it has stopped.
        ctx.release();
    }

    /**
     * Untyped entry point. An argument that is not a LifecycleManager fails with
     * ClassCastException before shutdown runs.
     */
    public void destroy(Object instance, CreationalContext ctx) {
        destroy((JtaContextProvider.LifecycleManager) instance, ctx);
    }

    public JtaContextProvider.LifecycleManager create(CreationalContext ctx) {
        return new JtaContextProvider.LifecycleManager();
    }

    /**
     * Returns the shared proxy rather than a new instance, and the creational context is ignored
     * here.
     */
    public JtaContextProvider.LifecycleManager get(CreationalContext creationalContext) {
        return (JtaContextProvider.LifecycleManager)proxy();
    }


    public Set getTypes() {
        return this.types;
    }




    public Class getScope() {
        return ApplicationScoped.class;
    }






    public Class getBeanClass() {
        return JtaContextProvider.LifecycleManager.class;
    }




    public boolean equals(Object obj) {
        if (!Objects.referenceEquals(this, obj)) {
            if (obj != null) {
                // Any other InjectableBean is equal exactly when its getIdentifier returns this
                // same string. This keeps equals consistent with hashCode.
                return obj instanceof InjectableBean ? "cc1c765ec6aa262d0beaff712baccc74b44c139a".equals(((InjectableBean)obj).getIdentifier()) : false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return "cc1c765ec6aa262d0beaff712baccc74b44c139a".hashCode();
    }



    /**
     * E is inferred as an unchecked type at the call site, so the cast is never checked and the
     * original throwable is thrown as it is. The RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
