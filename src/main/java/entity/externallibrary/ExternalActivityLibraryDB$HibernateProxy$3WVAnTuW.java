/*
 * Stands in for an ExternalActivityLibraryDB entity, routing every overridden call to an
 * interceptor instead of running the entity's own code. Each override passes itself, a Method
 * looked up once in the static initializer, its arguments boxed into an array, and a stub value
 * suited to its return type (false, 0 or null) to InterceptorDispatcher.intercept through
 * intercept$. The interceptor lives in one instance field set by $$_hibernate_set_interceptor, so
 * that call must come before any forwarded call for the interceptor to see it. Exceptions from the
 * dispatcher reach callers unchanged.
 */
package entity.externallibrary;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class ExternalActivityLibraryDB$HibernateProxy$3WVAnTuW extends ExternalActivityLibraryDB implements HibernateProxy, ProxyConfiguration {
    /**
     * Holds the per-instance interceptor that receives every forwarded call; it is written only by
     * $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Shared by all instances; these are assigned once in the static initializer, one per
     * forwarded method, and identify to the interceptor which method was called.
     */
    private static final Method persistMethod;
    private static final Method removeActivitiesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method addActivitiesMethod;
    private static final Method getActivitiesMethod;
    private static final Method setActivitiesMethod;
    private static final Method equalsMethod;
    private static final Method containsActivitiesMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method clearActivitiesWithDeleteMethod;
    private static final Method flushMethod;
    private static final Method isPersistentMethod;
    private static final Method getEntityManagerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method sizeActivitiesMethod;
    private static final Method isEmptyActivitiesMethod;
    private static final Method writeReplaceMethod;
    private static final Method deleteMethod;
    private static final Method addAllActivitiesMethod;
    private static final Method clearActivitiesMethod;
    private static final Method removeActivitiesWithDeleteMethod;

    /**
     * Even equals and hashCode go through the interceptor, so identity comparisons on this object
     * depend on what the interceptor answers, not on the entity's fields.
     */
    public boolean equals(Object other) {
        // The Boolean result is unboxed, so a null coming back from the dispatcher would throw
        // NullPointerException here; the same holds for every primitive-returning method.
        return (Boolean)intercept$(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer)intercept$(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * Forwarded like the rest; the Method it sends is the protected Object.clone, looked up with
     * getDeclaredMethod in the static initializer.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept$(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void flush() {
        intercept$(this, flushMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void persist() {
        intercept$(this, persistMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        intercept$(this, persistAndFlushMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        return (Boolean)intercept$(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    public EntityManager getEntityManager() {
        return (EntityManager)intercept$(this, getEntityManagerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept$(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void delete() {
        intercept$(this, deleteMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public void addAllActivities(Collection<PanacheEntity> eList) {
        intercept$(this, addAllActivitiesMethod, new Object[]{eList}, (Object)null, this.$$_hibernate_interceptor);
    }

    public void setActivities(Collection<PanacheEntity> eList) {
        intercept$(this, setActivitiesMethod, new Object[]{eList}, (Object)null, this.$$_hibernate_interceptor);
    }

    public void addActivities(PanacheEntity e) {
        intercept$(this, addActivitiesMethod, new Object[]{e}, (Object)null, this.$$_hibernate_interceptor);
    }

    public Collection<PanacheEntity> getActivities() {
        return (Collection)intercept$(this, getActivitiesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * This overload and the one-argument removeActivities send different Method objects, so the
     * interceptor can tell them apart; the delete flag is boxed into the argument array.
     */
    public boolean removeActivities(PanacheEntity e, boolean delete) {
        return (Boolean)intercept$(this, removeActivitiesWithDeleteMethod, new Object[]{e, delete}, false, this.$$_hibernate_interceptor);
    }

    public boolean removeActivities(PanacheEntity e) {
        return (Boolean)intercept$(this, removeActivitiesMethod, new Object[]{e}, false, this.$$_hibernate_interceptor);
    }

    public boolean containsActivities(PanacheEntity e) {
        return (Boolean)intercept$(this, containsActivitiesMethod, new Object[]{e}, false, this.$$_hibernate_interceptor);
    }

    public void clearActivities() {
        intercept$(this, clearActivitiesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Forwarded with the boxed flag under clearActivitiesWithDeleteMethod, distinct from the
     * no-argument clearActivities.
     */
    public void clearActivities(boolean delete) {
        intercept$(this, clearActivitiesWithDeleteMethod, new Object[]{delete}, (Object)null, this.$$_hibernate_interceptor);
    }

    public int sizeActivities() {
        return (Integer)intercept$(this, sizeActivitiesMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    public boolean isEmptyActivities() {
        return (Boolean)intercept$(this, isEmptyActivitiesMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    /**
     * Forwarded under the HibernateProxy.writeReplace Method rather than a method of the entity
     * itself.
     */
    public Object writeReplace() {
        return intercept$(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept$(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
    }

    /**
     * Replaces any earlier interceptor; later forwarded calls use the new one.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // The dispatcher receives the stub value alongside the interceptor and returns the
            // value each forwarding method casts to its own return type.
            return InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates without being wrapped; the declared RuntimeException return lets callers
        // write throw rethrow(...), which satisfies the compiler that the path ends.
        throw (T) thrown;
    }

    static {
        try {
            // Each Method is taken from the type that declares it publicly: PanacheEntityBase for
            // persist, flush and related calls, Object for equals and hashCode, HibernateProxy for
            // the proxy methods, and ExternalActivityLibraryDB for the activity methods, with
            // parameter types picking the right overload.
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            removeActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("removeActivities", PanacheEntity.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            toStringMethod = PanacheEntity.class.getMethod("toString");
            addActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("addActivities", PanacheEntity.class);
            getActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("getActivities");
            setActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("setActivities", Collection.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            containsActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("containsActivities", PanacheEntity.class);
            // getMethod only finds public methods, so the protected clone needs getDeclaredMethod
            // on Object.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            clearActivitiesWithDeleteMethod = ExternalActivityLibraryDB.class.getMethod("clearActivities", boolean.class);
            flushMethod = PanacheEntityBase.class.getMethod("flush");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            sizeActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("sizeActivities");
            isEmptyActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("isEmptyActivities");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            deleteMethod = ExternalActivityLibraryDB.class.getMethod("delete");
            addAllActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("addAllActivities", Collection.class);
            clearActivitiesMethod = ExternalActivityLibraryDB.class.getMethod("clearActivities");
            removeActivitiesWithDeleteMethod = ExternalActivityLibraryDB.class.getMethod("removeActivities", PanacheEntity.class, boolean.class);
        } catch (Throwable thrown) {
            // A failed lookup, such as NoSuchMethodException when a signature no longer matches,
            // escapes the static initializer; the JVM then wraps any non-Error throwable in
            // ExceptionInInitializerError and the class cannot be used.
            throw rethrow(thrown);
        }
    }
}
