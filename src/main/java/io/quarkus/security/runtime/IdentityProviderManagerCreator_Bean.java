/*
 * Describes IdentityProviderManagerCreator to the ArC container and builds its instances. The
 * constructor works out the bean types and prepares two InstanceProvider suppliers, one for each
 * injected Instance field. create() makes a new IdentityProviderManagerCreator and fills
 * augmentors, then identityProviders, from those suppliers. A caller asking for a reference
 * through get(ctx) receives one lazily built client proxy rather than the instance. That proxy
 * fetches the real object from the application context, which creates it through create().
 * Equality and hash code depend on the identifier string alone.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

/**
 * An `InjectableBean` implementation for `io.quarkus.security.runtime.IdentityProviderManagerCreator`.
 */
public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean is matched against, the creator class and Object; the constructor fills
     * it and then wraps it as unmodifiable.
     */
    private final Set<Type> types;

    /**
     * Shared client proxy, built on first use by proxy(); volatile so a proxy stored by one thread
     * is seen fully constructed by others.
     */
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local so the null check and the return see the same
     * value; when it is empty, builds a proxy bound to this bean and stores it, without taking a
     * lock.
     */
    private IdentityProviderManagerCreator_ClientProxy proxy() {
        IdentityProviderManagerCreator_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    public IdentityProviderManagerCreator_Bean() {
        // Class.forName with initialize set to true loads and initializes each named class through
        // the thread's context class loader; any failure, checked or not, lands in the catch below
        // and leaves the constructor unchecked via sneakyThrow.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            // Suppliers for the injected Instance fields of io.quarkus.security.runtime.IdentityProviderManagerCreator
            this.augmentorsSupplier = new FixedValueSupplier<InjectableReferenceProvider>(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                            new Type[] {
                                    Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", true,
                                            Thread.currentThread().getContextClassLoader()) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    this,
                    new HashSet<Annotation>(Arrays.asList(InjectLiteral.INSTANCE)),
                    Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"),
                    -1));
            // The element type is IdentityProvider<? extends Object>, a ParameterizedTypeImpl with
            // a WildcardTypeImpl upper bound, so this Instance matches IdentityProvider beans of
            // any type argument; like the augmentors supplier, it uses default qualifiers, this
            // bean as owner, the @Inject literal and the target field found by reflection.
            this.identityProvidersSupplier = new FixedValueSupplier<InjectableReferenceProvider>(new InstanceProvider(
                    new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true,
                            Thread.currentThread().getContextClassLoader()),
                            new Type[] {
                                    (Type) new ParameterizedTypeImpl(
                                            Class.forName("io.quarkus.security.identity.IdentityProvider", true,
                                                    Thread.currentThread().getContextClassLoader()),
                                            new Type[] {
                                                    (Type) WildcardTypeImpl.withUpperBound(
                                                            Class.forName("java.lang.Object", true,
                                                                    Thread.currentThread().getContextClassLoader())) }) }),
                    Qualifiers.IP_DEFAULT_QUALIFIERS,
                    this,
                    new HashSet<Annotation>(Arrays.asList(InjectLiteral.INSTANCE)),
                    Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"),
                    -1));

            // IdentityProviderManager is not among these types; that type is exposed by the ipm()
            // producer bean instead.
            java.util.Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Stable key for this bean; equals() and hashCode() repeat the same literal, so all three
        // must stay in step.
        return "bf95b11b50e8ebfa6249399d0da133fd4dca1905";
    }

    /**
     * Returns itself so the bean can be handed out as a Supplier; the ipm() producer bean calls
     * get() on such a supplier and casts the result to both InjectableReferenceProvider and
     * InjectableBean.
     */
    public Object get() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IdentityProviderManagerCreator create(CreationalContext ctx) {
        try {
            IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();

            // Fields are injected in order, augmentors first and then identityProviders, each from
            // a child creational context of ctx; a RuntimeException is wrapped in one whose
            // message names the failing field, and the outer catch rethrows it unchanged.
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) augmentorsSupplier.get();
                instance.augmentors = (Instance) reference
                        .get(CreationalContextImpl.child(reference, ctx));
            } catch (RuntimeException e) {
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting javax.enterprise.inject.Instance<io.quarkus.security.identity.SecurityIdentityAugmentor> io.quarkus.security.runtime.IdentityProviderManagerCreator.augmentors",
                                e));
            }
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) identityProvidersSupplier.get();
                instance.identityProviders = (Instance) reference
                        .get(CreationalContextImpl.child(reference, ctx));
            } catch (RuntimeException e) {
                throw sneakyThrow(
                        new RuntimeException(
                                "Error injecting javax.enterprise.inject.Instance<io.quarkus.security.identity.IdentityProvider<?>> io.quarkus.security.runtime.IdentityProviderManagerCreator.identityProviders",
                                e));
            }
            // Returned with both Instance fields set; no other initialization step runs in this
            // method.
            return instance;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext ctx) {
        // Ignores ctx and returns the shared client proxy, not a new object; the instance is
        // created later, when the proxy first asks the application context for it.
        return proxy();
    }

    public java.util.Set<Type> getTypes() {
        return types;
    }

    public Class<? extends java.lang.annotation.Annotation> getScope() {
        // The proxy looks up the context for this scope once, in its constructor, and reuses it on
        // every call.
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when it is the same object or when the other object is any InjectableBean
        // reporting the same identifier; null and non-bean objects are unequal.
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "bf95b11b50e8ebfa6249399d0da133fd4dca1905".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the identifier literal, so beans equal by identifier share a hash code.
        return "bf95b11b50e8ebfa6249399d0da133fd4dca1905".hashCode();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call, so a checked Throwable passes through
        // without a throws clause; the return type only lets callers write throw sneakyThrow(t),
        // since the method never returns normally.
        throw (T) t;
    }

    /**
     * FixedValueSupplier around the InstanceProvider for the augmentors field; create() calls
     * get() on it for every new instance.
     */
    private final Supplier augmentorsSupplier;

    private final Supplier identityProvidersSupplier;

}
