/*
 * Describes the request-scoped SettingsController bean to the container and builds its instances.
 * The constructor records the bean's types (SettingsController and Object) and its Path
 * stereotype, and prepares a lookup for the RestClient-qualified styleClient field. create first
 * resolves both interceptors and builds the intercepted subclass, then fills the objectCache and
 * styleClient fields. get(CreationalContext) never hands out a real instance: it returns one
 * lazily built client proxy, which finds the current request's instance on each call. Equality and
 * hashing rest only on the fixed identifier string.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.rest.ObjectCache;
import info.fenlalor.pyro.style.MainAppStyleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.ws.rs.Path;

import org.eclipse.microprofile.rest.client.inject.RestClient_Shared_AnnotationLiteral;

public class SettingsController_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set stereotypes;

    private final Supplier interceptorProvider1;

    private final Supplier interceptorProvider2;

    private final Supplier objectCacheProvider;

    private final Supplier styleClientProvider;

    /**
     * Volatile so that a proxy stored by one thread is seen fully by others; two threads racing in
     * proxy() may each build one, and the last write stays.
     */
    private volatile SettingsController_ClientProxy proxy;

    /**
     * objectCacheProvider and the interceptor providers each yield a reference provider, and
     * beanLookup resolves the styleClient bean; the interceptor order given here is the order of
     * the chain later.
     */
    public SettingsController_Bean(Supplier objectCacheProvider, Supplier beanLookup, Supplier interceptorProvider1, Supplier interceptorProvider2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.objectCacheProvider = objectCacheProvider;
            // qualifiers_1 holds the qualifiers the lookup must match, while qualifiers_2 holds
            // every annotation on the field, including @Inject.
            Set qualifiers_1 = new HashSet();
            qualifiers_1.add(new RestClient_Shared_AnnotationLiteral());
            Set qualifiers_2 = new HashSet();
            qualifiers_2.add(InjectLiteral.INSTANCE);
            qualifiers_2.add(new RestClient_Shared_AnnotationLiteral());
            // Passed so the injection point can report the field it fills; the position -1 passed
            // below fits a field rather than a method parameter.
            Member member_1 = Reflections.findField(SettingsController.class, "styleClient");
            Type requiredType_1 = Class.forName("info.fenlalor.pyro.style.MainAppStyleClient", true, classLoader);
            // Wrapping in FixedValueSupplier makes each get() return this same provider, so it is
            // built once per bean, not per instance.
            this.styleClientProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, beanLookup, requiredType_1, qualifiers_1, qualifiers_2, member_1, -1));
            this.interceptorProvider1 = interceptorProvider1;
            this.interceptorProvider2 = interceptorProvider2;
            Set typesValue = new HashSet();
            Class typeValue = Class.forName("info.fenlalor.pyro.core.SettingsController", true, classLoader);
            typesValue.add(typeValue);
            Class typeValue_1 = Class.forName("java.lang.Object", true, classLoader);
            typesValue.add(typeValue_1);
            // Kept unmodifiable because getTypes hands out this very set.
            this.types = Collections.unmodifiableSet(typesValue);
            Set stereotypesValue = new HashSet();
            stereotypesValue.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet(stereotypesValue);
        } catch (Throwable t ) {
            // A missing class surfaces as its own ClassNotFoundException, thrown undeclared rather
            // than wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public SettingsController create(CreationalContext creationalContext) {
        try {
            // The interceptors must be resolved before construction, since the subclass
            // constructor builds its chain from them.
            Object injectableInterceptorValue1 = this.interceptorProvider1.get();
            Object injectableInterceptorValue2 = this.interceptorProvider2.get();
            SettingsController valueT = new SettingsController_Subclass(creationalContext, (InjectableInterceptor)injectableInterceptorValue1, (InjectableInterceptor)injectableInterceptorValue2);
            try {
                Object val1 = this.objectCacheProvider.get();
                // A child creational context ties any dependent objects made for this field to the
                // new instance, so they are destroyed along with it.
                CreationalContextImpl Dependent = CreationalContextImpl.child((InjectableReferenceProvider)val1, creationalContext);
                valueT.objectCache = (ObjectCache) ((InjectableReferenceProvider)val1).get(Dependent);
            } catch (RuntimeException e) {
                // Only runtime failures are caught; they are wrapped with the field's full name so
                // the failing injection point shows in the stack trace.
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.rest.ObjectCache info.fenlalor.pyro.core.SettingsController.objectCache", e)
;
            }
            try {
                // styleClient is filled after objectCache; a failure here leaves a half-built
                // instance, which is not returned.
                Object val2 = this.styleClientProvider.get();
                CreationalContextImpl Dependent_1 = CreationalContextImpl.child((InjectableReferenceProvider)val2, creationalContext);
                valueT.styleClient = (MainAppStyleClient) ((InjectableReferenceProvider)val2).get(Dependent_1);
            } catch (RuntimeException e) {
                throw (Throwable)new RuntimeException("Error injecting info.fenlalor.pyro.style.MainAppStyleClient info.fenlalor.pyro.core.SettingsController.styleClient", e)
;
            }
            return valueT;
        } catch (Throwable t ) {
            throw rethrow(t);
        }
    }

    @Override
    public Class getScope() {
        // One instance exists per request, and callers always reach it through the proxy.
        return RequestScoped.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Set getStereotypes() {
        return this.stereotypes;
    }

    @Override
    public String getIdentifier() {
        return "ddf86fe0ab2a9041f46c29e3746c88b7e5546b8d";
    }

    @Override
    public Class getBeanClass() {
        return SettingsController.class;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, even one of another class,
     * which matches hashCode using the same string.
     */
    @Override
    public boolean equals(Object other) {
        if (Objects.referenceEquals(this, other))
            return true;
        if ((other == null))
            return false;
        if (other instanceof InjectableBean)
            return "ddf86fe0ab2a9041f46c29e3746c88b7e5546b8d".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return "ddf86fe0ab2a9041f46c29e3746c88b7e5546b8d".hashCode();
    }

    /**
     * The proxy holds no instance of its own, so one per bean is enough.
     */
    private SettingsController_ClientProxy proxy() {
        SettingsController_ClientProxy mp = this.proxy;
        if (mp == null) {
            mp =  new SettingsController_ClientProxy(this);
            this.proxy = mp;
        }
        return mp;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SettingsController get(CreationalContext creationalContext) {
        // Callers get the proxy, not a fresh object; create runs only when the proxy asks the
        // active request context for an instance that does not yet exist.
        return proxy();
    }

}
