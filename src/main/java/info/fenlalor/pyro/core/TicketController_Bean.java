/*
 * Describes the singleton TicketController bean to the container and builds its one instance. The
 * constructor records its types (TicketController and Object) and its Path stereotype; create
 * builds the intercepted subclass from two interceptors and injects no fields. Unlike a
 * request-scoped bean there is no client proxy: get(CreationalContext) returns the real instance
 * held by the singleton context. Equality and hashing depend only on the fixed identifier string.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

public class TicketController_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Set stereotypes;

    private final Supplier interceptorProvider1;

    private final Supplier interceptorProvider2;

    /**
     * The two interceptor providers are kept in the order create passes them to the subclass,
     * which fixes the chain order.
     */
    public TicketController_Bean(Supplier interceptorProvider1, Supplier interceptorProvider2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.interceptorProvider1 = interceptorProvider1;
            this.interceptorProvider2 = interceptorProvider2;
            Set typesValue = new HashSet();
            Class typeValue = Class.forName("info.fenlalor.pyro.core.TicketController", true, classLoader);
            typesValue.add(typeValue);
            Class typeValue_1 = Class.forName("java.lang.Object", true, classLoader);
            typesValue.add(typeValue_1);
            this.types = Collections.unmodifiableSet(typesValue);
            Set stereotypesValue = new HashSet();
            stereotypesValue.add(Path.class);
            this.stereotypes = Collections.unmodifiableSet(stereotypesValue);
        } catch (Throwable t ) {
            // A missing class on the context class loader surfaces as its own exception, thrown
            // undeclared.
            throw rethrow(t);
        }
    }

    @Override
    public TicketController create(CreationalContext creationalContext) {
        // Interceptors are resolved on each create, but the singleton context calls create only
        // when it holds no instance yet.
        Object injectableInterceptorValue1 = this.interceptorProvider1.get();
        Object injectableInterceptorValue2 = this.interceptorProvider2.get();
        TicketController valueT = new TicketController_Subclass(creationalContext, (InjectableInterceptor)injectableInterceptorValue1, (InjectableInterceptor)injectableInterceptorValue2);
        return valueT;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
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
        return "1762c601a0f0e2a0e40833350bb146cbb1c49692";
    }

    @Override
    public Class getBeanClass() {
        return TicketController.class;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Equal to any InjectableBean sharing this identifier, in line with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (Objects.referenceEquals(this, other))
            return true;
        if ((other == null))
            return false;
        if (other instanceof InjectableBean)
            return "1762c601a0f0e2a0e40833350bb146cbb1c49692".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return "1762c601a0f0e2a0e40833350bb146cbb1c49692".hashCode();
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TicketController get(CreationalContext parent) {
        // If no singleton context is active, context is null and the call below fails with a
        // NullPointerException.
        InjectableContext context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (TicketController) context.get(this, creationalContext);
    }

}
