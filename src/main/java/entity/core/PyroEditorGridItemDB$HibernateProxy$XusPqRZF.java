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

public class PyroEditorGridItemDB$HibernateProxy$XusPqRZF
extends PyroEditorGridItemDB
implements HibernateProxy,
ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. Each forwarding method reads it at call time,
     * so setting it later affects all calls made after that.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once at class initialization. They tell the dispatcher which method is being
     * forwarded and are shared by all instances.
     */
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method getEntityManagerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method deleteMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method flushMethod;
    private static final Method isPersistentMethod;

    public boolean equals(Object object) {
        // The stub value matches the return type (false here, 0 for hashCode, null for object
        // results), so a stub result can still be cast and unboxed.
        return (Boolean)intercept$(this, equalsMethod, new Object[]{object}, false, this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer)intercept$(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    protected Object clone() throws CloneNotSupportedException {
        // Still declares CloneNotSupportedException, but intercept$ can rethrow any throwable,
        // checked or not, that the dispatcher raises.
        return intercept$(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void flush() {
        intercept$(this, flushMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void persist() {
        intercept$(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void persistAndFlush() {
        intercept$(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean isPersistent() {
        return (Boolean)intercept$(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
    }

    @Override
    public EntityManager getEntityManager() {
        return (EntityManager)intercept$(this, getEntityManagerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept$(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void delete() {
        intercept$(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept$(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept$(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw $$bridge$throwException(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    private static <T extends Throwable> RuntimeException $$bridge$throwException(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause. The RuntimeException return type only lets callers write "throw"; the
        // method never returns normally.
        throw (T) throwable;
    }

    static {
        try {
        	persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
        	getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
        	toStringMethod = PanacheEntity.class.getMethod("toString", new Class[0]);
        	getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager", new Class[0]);
        	persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
        	// Looked up on the entity class, not on PanacheEntityBase, because the entity
        	// overrides delete with its own cascading version.
        	deleteMethod = PyroEditorGridItemDB.class.getMethod("delete", new Class[0]);
        	equalsMethod = Object.class.getMethod("equals", Object.class);
        	writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
        	// clone is protected in Object, and getMethod finds only public methods, so
        	// getDeclaredMethod is needed here.
        	cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
        	hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
        	flushMethod = PanacheEntityBase.class.getMethod("flush", new Class[0]);
        	isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
        }
        catch (Throwable undeclared) {
            // A lookup failure escapes the static initializer. The JVM then reports it as
            // ExceptionInInitializerError, or rethrows it unchanged if it is an Error, and the
            // class cannot be used.
            throw PyroEditorGridItemDB$HibernateProxy$XusPqRZF.$$bridge$throwException(undeclared);
        }
    }
}
