/*
 * Stands in for a BendingPointDB whose state may not be loaded yet. Each overridden method hands
 * its own Method object, its arguments and a stub value to Hibernate's InterceptorDispatcher,
 * together with the interceptor field. The Method objects are looked up once in the static block
 * and shared by all instances. Until $$_hibernate_set_interceptor runs, calls pass a null
 * interceptor to the dispatcher.
 */
package entity.core;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class BendingPointDBHibernateProxy extends BendingPointDB implements HibernateProxy, ProxyConfiguration
{
    /**
     * Read again on every call, so replacing it through $$_hibernate_set_interceptor redirects all
     * later calls.
     */
    private Interceptor interceptor;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method deleteMethod;
    private static final Method flushMethod;
    private static final Method persistMethod;
    private static final Method persistAndFlushMethod;
    private static final Method isPersistentMethod;
    private static final Method getEntityManagerMethod;
    private static final Method getYMethod;
    private static final Method getXMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    static {
        // A failed lookup is rethrown as is; a non-Error thrown from a static initializer reaches
        // callers as ExceptionInInitializerError, and the class then cannot be used.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            toStringMethod = PanacheEntity.class.getMethod("toString");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            // clone is protected on Object, so getMethod, which finds public methods only, would
            // miss it; getDeclaredMethod finds it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            flushMethod = PanacheEntityBase.class.getMethod("flush");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager");
            getYMethod = BendingPointDB.class.getMethod("getY");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            getXMethod = BendingPointDB.class.getMethod("getX");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BendingPointDBHibernateProxy() {
    }

    /**
     * Each stub matches its method's return type (false, 0, 0L or null), so the unboxing cast gets
     * a value of the right type whenever the dispatcher returns the stub.
     */
    public boolean equals(Object other) {
        return (Boolean) intercept$(this, equalsMethod, new Object[]{other}, false, this.interceptor);
    }

    public int hashCode() {
        return (Integer) intercept$(this, hashCodeMethod, new Object[0], 0, this.interceptor);
    }

    protected Object clone() throws CloneNotSupportedException {
        return intercept$(this, cloneMethod, new Object[0], null, this.interceptor);
    }

    public void delete() {
        intercept$(this, deleteMethod, new Object[0], null, this.interceptor);
    }

    public void flush() {
        intercept$(this, flushMethod, new Object[0], null, this.interceptor);
    }

    public void persist() {
        intercept$(this, persistMethod, new Object[0], null, this.interceptor);
    }

    public void persistAndFlush() {
        intercept$(this, persistAndFlushMethod, new Object[0], null, this.interceptor);
    }

    public boolean isPersistent() {
        return (Boolean) intercept$(this, isPersistentMethod, new Object[0], false, this.interceptor);
    }

    public EntityManager getEntityManager() {
        return (EntityManager) intercept$(this, getEntityManagerMethod, new Object[0], null, this.interceptor);
    }

    public String toString() {
        return (String) intercept$(this, toStringMethod, new Object[0], null, this.interceptor);
    }

    public long getY() {
        return (Long) intercept$(this, getYMethod, new Object[0], 0L, this.interceptor);
    }

    public long getX() {
        return (Long) intercept$(this, getXMethod, new Object[0], 0L, this.interceptor);
    }

    /**
     * Also dispatched, so serializing the proxy writes whatever the interceptor returns in place
     * of this object.
     */
    public Object writeReplace() {
        return intercept$(this, writeReplaceMethod, new Object[0], null, this.interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept$(this, getHibernateLazyInitializerMethod, new Object[0], null, this.interceptor);
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type lets callers write throw rethrow(...), so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable>  RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
