/*
 * Describes a synthetic singleton EntityManager bean to the ArC container. The Singleton context
 * calls create when it needs an instance, and create takes it from a supplier registered in
 * ArcRecorder.supplierMap under a fixed key. Lookups made before that registration fail with a
 * CreationException. A fixed identifier string drives equals and hashCode.
 */
package javax.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class EntityManager_9b922d59b548563a5d960515e5e44f2bd846ceab_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Read-only, single-element set of the types this bean can be resolved as.
     */
    private final Set types;
    private final Map params;

    public EntityManager_9b922d59b548563a5d960515e5e44f2bd846ceab_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Set types = new HashSet();
            // The type is loaded and initialized with the context class loader; failures are
            // rethrown unwrapped.
            types.add(Class.forName("javax.persistence.EntityManager", true, classLoader));
            this.types = Collections.unmodifiableSet(((Set) types));

            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "9b922d59b548563a5d960515e5e44f2bd846ceab";
    }

    @Override
    public Object get() {
        // Supplier view of the bean: returns this descriptor, not an EntityManager.
        return this;
    }

    @Override
    public EntityManager create(CreationalContext creationalContext) {
        try {
            Supplier supplier = (Supplier) ArcRecorder.supplierMap.get("javax_persistence_EntityManager_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
            // No supplier under this key yet; the message explains the expected init-phase
            // ordering.
            if (supplier == null) {
                throw new CreationException("Synthetic bean instance for javax.persistence.EntityManager not initialized yet: javax_persistence_EntityManager_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n"
                            + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                            + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
            }
            return (EntityManager) supplier.get();
        } catch (Throwable t) {
            // Also rethrows the CreationException above as is, without wrapping.
            throw rethrow(t);
        }
    }

    @Override
    public EntityManager get(CreationalContext creationalContext) {
        // Resolution goes through the active Singleton context, which either returns its held
        // instance or invokes create with ctx.
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (EntityManager) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EntityManager.class;
    }

    @Override
    public Kind getKind() {
        // Marks the bean as synthetic, with no bean class of its own behind the instance.
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        // Equal to any InjectableBean reporting the same identifier; hashCode uses that string
        // too, keeping equals and hashCode in agreement.
        if (obj != null && obj instanceof InjectableBean) {
            return "9b922d59b548563a5d960515e5e44f2bd846ceab".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "9b922d59b548563a5d960515e5e44f2bd846ceab".hashCode();
    }

    // Rethrows any throwable without wrapping it, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
