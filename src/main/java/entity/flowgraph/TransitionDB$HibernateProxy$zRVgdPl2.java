/*
 * Stands in for a TransitionDB row that has not been loaded. Each public entity, Panache and
 * Object method it overrides packs its arguments into an Object array and hands them to
 * Hibernate's InterceptorDispatcher, together with a reflective Method handle and a default
 * result. The handles are looked up once in a static initializer. The interceptor field, empty
 * until $$_hibernate_set_interceptor runs, decides at each call where that call goes. Whatever a
 * lookup or the dispatcher throws is rethrown unchanged, so checked exceptions pass through
 * methods that do not declare them.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import javax.persistence.EntityManager;

import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

/**
 * Subclassing TransitionDB lets the proxy be used wherever a TransitionDB is expected, while
 * HibernateProxy and ProxyConfiguration are the contracts through which the persistence layer
 * reaches its lazy initializer and installs the interceptor.
 */
public class TransitionDB$HibernateProxy$zRVgdPl2 extends TransitionDB implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {
    /**
     * Read fresh by every forwarding method, so replacing it reroutes all later calls; it stays
     * null until $$_hibernate_set_interceptor runs.
     */
    private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle names the method the interceptor is told was called; overloaded setters get one
     * handle per parameter list, such as setTargetMethod and setTargetDeleteOldMethod.
     */
    private static final java.lang.reflect.Method persistMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method setTargetDeleteOldMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setContainerMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method flushMethod;
    private static final java.lang.reflect.Method addReferenceMethod;
    private static final java.lang.reflect.Method isPersistentMethod;
    private static final java.lang.reflect.Method deleteMethod;
    private static final java.lang.reflect.Method getSourceMethod;
    private static final java.lang.reflect.Method getTargetMethod;
    private static final java.lang.reflect.Method getEntityManagerMethod;
    private static final java.lang.reflect.Method persistAndFlushMethod;
    private static final java.lang.reflect.Method setSourceMethod;
    private static final java.lang.reflect.Method getContainerMethod;
    private static final java.lang.reflect.Method removeReferenceMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method setContainerDeleteOldMethod;
    private static final java.lang.reflect.Method setTargetMethod;
    private static final java.lang.reflect.Method setSourceDeleteOldMethod;
    
    static {
        // All handles are resolved in this one block, so a single failed lookup leaves the final
        // fields unset and stops the class from loading.
        try	{
            persistMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            toStringMethod = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("toString");
            // The Class array picks the two-argument overload; boolean.class must match the
            // primitive parameter exactly, since Boolean.class would not find it.
            setTargetDeleteOldMethod = entity.flowgraph.TransitionDB.class.getMethod("setTarget", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class, boolean.class});
            equalsMethod = java.lang.Object.class.getMethod("equals", new Class[] {java.lang.Object.class});
            setContainerMethod = entity.flowgraph.TransitionDB.class.getMethod("setContainer", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class});
            // clone is protected on Object and getMethod returns only public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone", new Class[] {});
            hashCodeMethod = java.lang.Object.class.getMethod("hashCode", new Class[] {});
            flushMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("flush");
            addReferenceMethod = entity.flowgraph.TransitionDB.class.getMethod("addReference", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class});
            isPersistentMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent");
            deleteMethod = entity.flowgraph.TransitionDB.class.getMethod("delete");
            getSourceMethod = entity.flowgraph.TransitionDB.class.getMethod("getSource");
            getTargetMethod = entity.flowgraph.TransitionDB.class.getMethod("getTarget");
            getEntityManagerMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("getEntityManager");
            persistAndFlushMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush");
            setSourceMethod = entity.flowgraph.TransitionDB.class.getMethod("setSource", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class});
            getContainerMethod = entity.flowgraph.TransitionDB.class.getMethod("getContainer");
            removeReferenceMethod = entity.flowgraph.TransitionDB.class.getMethod("removeReference", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class});
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            setContainerDeleteOldMethod = entity.flowgraph.TransitionDB.class.getMethod("setContainer", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class, boolean.class});
            setTargetMethod = entity.flowgraph.TransitionDB.class.getMethod("setTarget", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class});
            setSourceDeleteOldMethod = entity.flowgraph.TransitionDB.class.getMethod("setSource", new Class[] {io.quarkus.hibernate.orm.panache.PanacheEntity.class, boolean.class});
        }	catch (java.lang.Throwable thrown)	{
            // Thrown from a static initializer, anything that is not an Error reaches the caller
            // wrapped in ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }
    
    
    public boolean equals(java.lang.Object o)	{
        // The stub false is a real Boolean rather than null, so unboxing to the primitive result
        // has a value whenever the stub comes back; hashCode uses 0 the same way.
        return (java.lang.Boolean)intercept$(this, equalsMethod, new Object[] {o}, false, this.$$_hibernate_interceptor);
    }
    
    public int hashCode()	{
        return (java.lang.Integer)intercept$(this, hashCodeMethod, new Object[] {}, 0, this.$$_hibernate_interceptor);
    }
    
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException	{
        // The declared CloneNotSupportedException is not what lets a checked exception out here;
        // any throwable from the interceptor arrives through rethrow in intercept$.
        return intercept$(this, cloneMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void flush()	{
        intercept$(this, flushMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void persist()	{
        intercept$(this, persistMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void persistAndFlush()	{
        intercept$(this, persistAndFlushMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public boolean isPersistent()	{
        return (java.lang.Boolean)intercept$(this, isPersistentMethod, new Object[] {}, false, this.$$_hibernate_interceptor);
    }
    
    public EntityManager getEntityManager()	{
        return (javax.persistence.EntityManager)intercept$(this, getEntityManagerMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public java.lang.String toString()	{
        // Does not call the inherited toString; the interceptor alone decides what string is
        // returned.
        return (java.lang.String)intercept$(this, toStringMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void delete()	{
        intercept$(this, deleteMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public PanacheEntity getTarget()	{
        return (io.quarkus.hibernate.orm.panache.PanacheEntity)intercept$(this, getTargetMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void setTarget(PanacheEntity e)	{
        intercept$(this, setTargetMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }
    
    public void setTarget(PanacheEntity e, boolean deleteOld)	{
        // The primitive deleteOld is autoboxed into the argument array in parameter order, so a
        // reflective invoke of setTargetDeleteOldMethod receives e first and the flag second.
        intercept$(this, setTargetDeleteOldMethod, new Object[] {e, deleteOld}, null, this.$$_hibernate_interceptor);
    }
    
    public void addReference(PanacheEntity e)	{
        intercept$(this, addReferenceMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }
    
    public PanacheEntity getSource()	{
        return (io.quarkus.hibernate.orm.panache.PanacheEntity)intercept$(this, getSourceMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public PanacheEntity getContainer()	{
        return (io.quarkus.hibernate.orm.panache.PanacheEntity)intercept$(this, getContainerMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void setSource(PanacheEntity e, boolean deleteOld)	{
        intercept$(this, setSourceDeleteOldMethod, new Object[] {e, deleteOld}, null, this.$$_hibernate_interceptor);
    }
    
    public void setSource(PanacheEntity e)	{
        intercept$(this, setSourceMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }
    
    public void setContainer(PanacheEntity e)	{
        intercept$(this, setContainerMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }
    
    public void setContainer(PanacheEntity e, boolean deleteOld)	{
        intercept$(this, setContainerDeleteOldMethod, new Object[] {e, deleteOld}, null, this.$$_hibernate_interceptor);
    }
    
    public void removeReference(PanacheEntity e)	{
        intercept$(this, removeReferenceMethod, new Object[] {e}, null, this.$$_hibernate_interceptor);
    }
    
    public java.lang.Object writeReplace()	{
        // Java serialization calls a method of this name to swap the object before writing it, so
        // serializing the proxy also goes through the interceptor.
        return intercept$(this, writeReplaceMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer()	{
        return (org.hibernate.proxy.LazyInitializer)intercept$(this, getHibernateLazyInitializerMethod, new Object[] {}, null, this.$$_hibernate_interceptor);
    }
    
    public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor)	{
        // No null check: passing null returns the proxy to the state it had before any interceptor
        // was set.
        this.$$_hibernate_interceptor = interceptor;
    }
    
    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, java.lang.reflect.Method method, Object[] arguments, Object stubValue, org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
        try {
            // The dispatcher receives this proxy, the Method handle, the boxed arguments and the
            // stub value, which serves as the fallback result when no interceptor is installed.
            return InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked exception rules
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T	{
        // Because T is erased the cast checks nothing at run time, and since T is inferred as
        // RuntimeException at each call site, callers can write throw rethrow(...) without
        // declaring the checked type; the declared return value is never produced.
        throw (T) thrown;
    }
}
