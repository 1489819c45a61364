/*
 * Registers RegisterCustomModuleCustomizer with the Arc container as a singleton bean. Its type
 * set lists the class itself, Object, ObjectMapperCustomizer and
 * Comparable<ObjectMapperCustomizer>, so it matches injection points that ask for any of these.
 * create builds a new instance, while get(ctx) goes through the Singleton context, which keeps the
 * instance made on the first call. No client proxy is involved, so callers receive the instance
 * itself.
 */
package info.fenlalor.pyro.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterCustomModuleCustomizer_Bean implements InjectableBean, Supplier {
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Class lookups use the thread context class loader; a missing class aborts construction with
     * the original exception.
     */
    private static Set initTypes() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName(
                    "info.fenlalor.pyro.rest.RegisterCustomModuleCustomizer", true,
                    cl));
            // Adds the parameterized type Comparable<ObjectMapperCustomizer>, not the raw
            // Comparable.
            types.add(new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", true, cl),
                    Class.forName("io.quarkus.jackson.ObjectMapperCustomizer",
                            true, cl)));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.jackson.ObjectMapperCustomizer",
                    true, cl));
            return Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public RegisterCustomModuleCustomizer create(
            CreationalContext context) {
        return new RegisterCustomModuleCustomizer();
    }

    private final Set types;

    public RegisterCustomModuleCustomizer_Bean() {
        this.types = initTypes();
    }

    @Override
    public Class getScope() {
        // Singleton scope means one shared instance, with no proxy in between.
        return Singleton.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "2e5680f2f9ce9cb47fbd92fcae12f5117d35cefc";
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the identifier: the same reference, or any InjectableBean reporting
        // this identifier, is equal, and null and other objects are not.
        if (!io.quarkus.arc.impl.Objects.referenceEquals(
                RegisterCustomModuleCustomizer_Bean.this, other)) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "2e5680f2f9ce9cb47fbd92fcae12f5117d35cefc".equals(
                            ((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return "2e5680f2f9ce9cb47fbd92fcae12f5117d35cefc".hashCode();
    }

    public Object get() {
        return RegisterCustomModuleCustomizer_Bean.this;
    }

    public Class getBeanClass() {
        return info.fenlalor.pyro.rest.RegisterCustomModuleCustomizer.class;
    }

    public RegisterCustomModuleCustomizer get(
            CreationalContext ctx) {
        // Looks up the Singleton context on each call and lets it return the stored instance or
        // create one with a fresh CreationalContextImpl; ctx itself is not used.
        return (RegisterCustomModuleCustomizer) Arc.container()
                .getActiveContext(Singleton.class)
                .get((Contextual) RegisterCustomModuleCustomizer_Bean.this,
                        new CreationalContextImpl(
                                (Contextual) RegisterCustomModuleCustomizer_Bean.this));
    }
}
