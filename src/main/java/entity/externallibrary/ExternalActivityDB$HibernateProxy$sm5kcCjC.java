/*
 * A subclass of ExternalActivityDB that implements HibernateProxy and sends each overridden
 * method, plus writeReplace and getHibernateLazyInitializer, to
 * ProxyConfiguration.InterceptorDispatcher instead of running the entity's own code. Each forward
 * passes the proxy itself, a Method handle resolved once in a static initializer, the arguments, a
 * default of the method's return type (false, 0 or null) and the interceptor held in an instance
 * field. That field is null until $$_hibernate_set_interceptor runs, and the dispatcher gets
 * whatever it holds at call time. Exceptions from the dispatcher reach callers unwrapped through
 * rethrow.
 */
package entity.externallibrary;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ExternalActivityDB$HibernateProxy$sm5kcCjC
    extends ExternalActivityDB
    implements HibernateProxy, ProxyConfiguration
{
    @Override
    public boolean equals(Object other) {
        // The result is cast back to a primitive here and in hashCode, so the dispatcher's answer
        // must be a non-null Boolean or Integer; a null would throw NullPointerException on
        // unboxing.
        return (boolean) intercept$( this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor );
    }

    @Override
    public int hashCode() {
        return (int) intercept$( this, hashCodeMethod, new Object[] { }, 0, $$_hibernate_interceptor );
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (Object) intercept$( this, cloneMethod, new Object[] { }, null, $$_hibernate_interceptor );
    }

	@Override
    public void flush() {
        intercept$( this, flushMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}

	@Override
    public void persist() {
        intercept$( this, persistMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}

	@Override
    public void persistAndFlush() {
        intercept$( this, persistAndFlushMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}

	@Override
    public boolean isPersistent() {
        return (boolean) intercept$( this, isPersistentMethod, new Object[] { }, false, $$_hibernate_interceptor );
	}

	@Override
    public EntityManager getEntityManager() {
    	return (EntityManager) intercept$( this, getEntityManagerMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}
	
	@Override
    public String toString() {
    	return (String) intercept$( this, toStringMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}

	@Override
    public void delete() {
    	intercept$( this, deleteMethod, new Object[] { }, null, $$_hibernate_interceptor );
	}

	private static final Method persistMethod;
	
	private static final Method persistAndFlushMethod;
	
	private static final Method getHibernateLazyInitializerMethod;

	private static final Method getEntityManagerMethod;
	
	private static final Method toStringMethod;
	
	private static final Method deleteMethod;

	private static final Method equalsMethod;

	private static final Method hashCodeMethod;

	private static final Method cloneMethod;

	private static final Method flushMethod;

	private static final Method isPersistentMethod;

	static {
        try {
            // Each handle is looked up on a fixed type rather than on this proxy class, so the
            // Method passed to the dispatcher does not depend on the proxy's own declarations.
            persistMethod = PanacheEntityBase.class.getMethod( "persist" );
            persistAndFlushMethod = PanacheEntityBase.class.getMethod( "persistAndFlush" );
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
        	getEntityManagerMethod = PanacheEntityBase.class.getMethod( "getEntityManager" );
        	toStringMethod = PanacheEntity.class.getMethod( "toString" );
        	deleteMethod = ExternalActivityDB.class.getMethod( "delete" );
        	equalsMethod = Object.class.getMethod( "equals", Object.class );
        	hashCodeMethod = Object.class.getMethod( "hashCode" );
        	// clone is protected on Object and getMethod finds only public methods, so
        	// getDeclaredMethod is needed for this one handle.
        	cloneMethod = Object.class.getDeclaredMethod( "clone" );
        	flushMethod = PanacheEntityBase.class.getMethod( "flush" );
        	isPersistentMethod = PanacheEntityBase.class.getMethod( "isPersistent" );
        }
        catch ( Throwable e ) {
            // If any lookup fails, the class cannot be initialized, so no instance of this proxy
            // can be created.
            throw rethrow( e );
        }
    }

    /**
     * Java serialization calls writeReplace when it is present, so serializing the proxy lets the
     * dispatcher decide what object is written.
     */
    public Object writeReplace() {
        return intercept$( this, writeReplaceMethod, new Object[] { }, null, $$_hibernate_interceptor );
    }

    private static final Method writeReplaceMethod;

    static {
        try {
            writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
        }
        catch ( Throwable e ) {
            throw rethrow( e );
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept$( this, getHibernateLazyInitializerMethod, new Object[] { }, null, $$_hibernate_interceptor );
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any earlier interceptor; every forwarding method reads the field again on each
        // call and so uses the new one immediately.
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Not cached anywhere else, so this field alone decides which interceptor the forwards
     * receive.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
    private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables need no
        // throws clause; the return type only lets callers write throw rethrow(e) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
