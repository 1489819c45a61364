/*
 * Stands in for an ActivityDB row that may not be loaded yet. Each overridden entity, Panache and
 * Object method packs its arguments into an array and passes them to Hibernate's interceptor
 * dispatcher, together with a Method object resolved once when the class loads. The interceptor is
 * installed later through $$_hibernate_set_interceptor, and it is the only per-instance state
 * every call reads. Whether real ActivityDB logic runs is decided by the interceptor, not by this
 * class. Checked exceptions from the dispatcher pass through unchanged by way of rethrow$.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Implements HibernateProxy so Hibernate can recognise the object and reach its LazyInitializer,
 * and ProxyConfiguration so Hibernate can install the interceptor after creating the instance.
 */
public class ActivityDB$HibernateProxy$R9aRcrFa extends ActivityDB
  implements HibernateProxy, ProxyConfiguration {
  /**
   * Null until $$_hibernate_set_interceptor runs. While it is null, Hibernate's dispatcher returns
   * the stub value passed with most calls instead of delegating, so a proxy used before setup
   * answers false, 0 or null.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  
  /**
   * Each intercepted call has one Method here, which tells the interceptor which method was
   * invoked. All of them are resolved in the static block below and never reassigned.
   */
  private static final Method persistMethod;

  private static final Method setContainerMethod;

  private static final Method removeReferenceMethod;

  private static final Method clearIncomingMethod;

  private static final Method getIncomingMethod;

  private static final Method clearOutgoingBoolMethod;

  private static final Method containsIncomingMethod;

  private static final Method hashCodeMethod;

  private static final Method addReferenceMethod;

  private static final Method isPersistentMethod;

  private static final Method addAllOutgoingMethod;

  private static final Method setContainerWithDeleteMethod;

  private static final Method clearOutgoingMethod;

  private static final Method getEntityManagerMethod;

  private static final Method sizeOutgoingMethod;

  private static final Method addAllIncomingMethod;

  private static final Method persistAndFlushMethod;

  private static final Method addOutgoingMethod;

  private static final Method writeReplaceMethod;

  private static final Method removeOutgoingWithDeleteMethod;

  private static final Method removeOutgoingMethod;

  private static final Method getOutgoingMethod;

  private static final Method getContainerMethod;

  private static final Method isEmptyIncomingMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method toStringMethod;

  private static final Method isEmptyOutgoingMethod;

  private static final Method setOutgoingMethod;

  private static final Method equalsMethod;

  private static final Method cloneMethod;

  private static final Method containsOutgoingMethod;

  private static final Method flushMethod;

  private static final Method deleteMethod;

  private static final Method removeIncomingMethod;

  private static final Method addIncomingMethod;

  private static final Method setIncomingMethod;

  private static final Method sizeIncomingMethod;

  private static final Method removeIncomingWithDeleteMethod;

  private static final Method clearIncomingWithDeleteMethod;

  static {
    // Each lookup names exact parameter types. Renaming an ActivityDB method or changing its
    // parameters makes getMethod throw NoSuchMethodException here, and loading this class then
    // fails.
    try {
      persistMethod =
          PanacheEntityBase.class.getMethod("persist");

      setContainerMethod =
          ActivityDB.class.getMethod("setContainer", PanacheEntity.class);

      removeReferenceMethod =
          ActivityDB.class.getMethod("removeReference", PanacheEntity.class);

      clearIncomingMethod =
          ActivityDB.class.getMethod("clearIncoming");

      getIncomingMethod =
          ActivityDB.class.getMethod("getIncoming");

      // Overloads get separate Method objects: clearOutgoing() and clearOutgoing(boolean) differ
      // only by the boolean.class argument. Swapping these fields in an override would route calls
      // to the wrong overload.
      clearOutgoingBoolMethod =
          ActivityDB.class.getMethod("clearOutgoing", boolean.class);

      containsIncomingMethod =
          ActivityDB.class.getMethod("containsIncoming", PanacheEntity.class);

      // hashCode and equals are looked up on Object, so the Method passed along is Object's
      // declaration. Reflective invocation on an instance still dispatches to any override.
      hashCodeMethod =
          Object.class.getMethod("hashCode");

      addReferenceMethod =
          ActivityDB.class.getMethod("addReference", PanacheEntity.class);

      isPersistentMethod =
          PanacheEntityBase.class.getMethod("isPersistent");

      addAllOutgoingMethod =
          ActivityDB.class.getMethod("addAllOutgoing", java.util.Collection.class);

      setContainerWithDeleteMethod =
          ActivityDB.class.getMethod("setContainer", PanacheEntity.class, boolean.class);

      clearOutgoingMethod =
          ActivityDB.class.getMethod("clearOutgoing");

      getEntityManagerMethod =
          PanacheEntityBase.class.getMethod("getEntityManager");

      sizeOutgoingMethod =
          ActivityDB.class.getMethod("sizeOutgoing");

      addAllIncomingMethod =
          ActivityDB.class.getMethod("addAllIncoming", java.util.Collection.class);

      persistAndFlushMethod =
          PanacheEntityBase.class.getMethod("persistAndFlush");

      addOutgoingMethod =
          ActivityDB.class.getMethod("addOutgoing", PanacheEntity.class);

      writeReplaceMethod =
          HibernateProxy.class.getMethod("writeReplace");

      removeOutgoingWithDeleteMethod =
          ActivityDB.class.getMethod("removeOutgoing", PanacheEntity.class, boolean.class);

      removeOutgoingMethod =
          ActivityDB.class.getMethod("removeOutgoing", PanacheEntity.class);

      getOutgoingMethod =
          ActivityDB.class.getMethod("getOutgoing");

      getContainerMethod =
          ActivityDB.class.getMethod("getContainer");

      isEmptyIncomingMethod =
          ActivityDB.class.getMethod("isEmptyIncoming");

      getHibernateLazyInitializerMethod =
          HibernateProxy.class.getMethod("getHibernateLazyInitializer");

      // toString is resolved through PanacheEntity rather than ActivityDB; getMethod returns the
      // public toString visible from that class.
      toStringMethod =
          PanacheEntity.class.getMethod("toString");

      isEmptyOutgoingMethod =
          ActivityDB.class.getMethod("isEmptyOutgoing");

      setOutgoingMethod =
          ActivityDB.class.getMethod("setOutgoing", java.util.Collection.class);

      equalsMethod =
          Object.class.getMethod("equals", Object.class);

      // clone is protected on Object, and getMethod only returns public members, so
      // getDeclaredMethod is needed to find it.
      cloneMethod =
          Object.class.getDeclaredMethod("clone");

      containsOutgoingMethod =
          ActivityDB.class.getMethod("containsOutgoing", PanacheEntity.class);

      flushMethod =
          PanacheEntityBase.class.getMethod("flush");

      deleteMethod =
          ActivityDB.class.getMethod("delete");

      removeIncomingMethod =
          ActivityDB.class.getMethod("removeIncoming", PanacheEntity.class);

      addIncomingMethod =
          ActivityDB.class.getMethod("addIncoming", PanacheEntity.class);

      setIncomingMethod =
          ActivityDB.class.getMethod("setIncoming", java.util.Collection.class);

      sizeIncomingMethod =
          ActivityDB.class.getMethod("sizeIncoming");

      removeIncomingWithDeleteMethod =
          ActivityDB.class.getMethod("removeIncoming", PanacheEntity.class, boolean.class);

      clearIncomingWithDeleteMethod =
          ActivityDB.class.getMethod("clearIncoming", boolean.class);
    } catch (Throwable thrown) {
      // Throwing here ends the catch abruptly, which lets the compiler accept every final field as
      // definitely assigned. Any failure escapes the initializer and surfaces as
      // ExceptionInInitializerError.
      throw rethrow$(thrown);
    }
  }

  @Override
  public boolean equals(Object obj) { 
    // false is the stub returned when no interceptor is set. The cast unboxes the returned Object,
    // so a null or non-Boolean result from the interceptor would throw here.
    return (boolean) intercept$(this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor);
  }

  @Override
  public int hashCode() {
    // The stub 0 matches the int return. As in every other no-argument override, an empty array
    // rather than null is passed.
    return (int) intercept$(this, hashCodeMethod, new Object[] {}, 0, $$_hibernate_interceptor);}

  @Override
   protected Object clone() throws CloneNotSupportedException  {
    // Whatever the interceptor throws, including CloneNotSupportedException, arrives unchanged
    // through rethrow$.
    return intercept$(this, cloneMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void flush()  {
     intercept$(this, flushMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void persist()  {
     // Void methods pass null as the stub and discard the result. Without an interceptor, persist,
     // persistAndFlush and flush therefore do nothing.
     intercept$(this, persistMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void persistAndFlush()  {
     intercept$(this, persistAndFlushMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public boolean isPersistent()  {
    return (boolean)               intercept$(this, isPersistentMethod, new Object[] {}, false, $$_hibernate_interceptor);
  }

  @Override
   public EntityManager getEntityManager()  {
    return (EntityManager)               intercept$(this, getEntityManagerMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public String toString()  {
    return (String)               intercept$(this, toStringMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void delete()  {
     // This Method is resolved through ActivityDB, while persist and flush are resolved through
     // PanacheEntityBase.
     intercept$(this, deleteMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void addReference(PanacheEntity e)  {
     intercept$(this, addReferenceMethod, new Object[] {e}, null, $$_hibernate_interceptor);
  }

  @Override
   public java.util.Collection<PanacheEntity> getOutgoing()  {
    // The unchecked cast only checks Collection at run time; the PanacheEntity element type is not
    // verified here.
    return (java.util.Collection<PanacheEntity>)               intercept$(this, getOutgoingMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void addOutgoing(PanacheEntity e)  {
     intercept$(this, addOutgoingMethod, new Object[] {e}, null, $$_hibernate_interceptor);
  }

  @Override
   public java.util.Collection<PanacheEntity> getIncoming()  {
    return (java.util.Collection<PanacheEntity>)               intercept$(this, getIncomingMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public PanacheEntity getContainer()  {
    return (PanacheEntity)               intercept$(this, getContainerMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void setContainer(PanacheEntity e)  {
     intercept$(this, setContainerMethod, new Object[] {e}, null, $$_hibernate_interceptor);
  }

  @Override
   public void setContainer(PanacheEntity e, boolean deleteOld)  {
     // deleteOld is boxed to Boolean inside the Object array, so the interceptor receives it as an
     // object.
     intercept$(this, setContainerWithDeleteMethod, new Object[] {e, deleteOld}, null, $$_hibernate_interceptor);
  }

  @Override
   public boolean removeIncoming(PanacheEntity e, boolean delete)  {
    // false is also the stub when no interceptor is set, so a false result does not by itself show
    // that e was absent.
    return (boolean)               intercept$(this, removeIncomingWithDeleteMethod, new Object[] {e, delete}, false, $$_hibernate_interceptor);
  }

  @Override
   public boolean removeIncoming(PanacheEntity e)  {
    return (boolean)               intercept$(this, removeIncomingMethod, new Object[] {e}, false, $$_hibernate_interceptor);
  }

  @Override
   public void removeReference(PanacheEntity e)  {
     intercept$(this, removeReferenceMethod, new Object[] {e}, null, $$_hibernate_interceptor);
  }

  @Override
   public boolean removeOutgoing(PanacheEntity e, boolean delete)  {
    return (boolean)               intercept$(this, removeOutgoingWithDeleteMethod, new Object[] {e, delete}, false, $$_hibernate_interceptor);
  }

  @Override
   public boolean removeOutgoing(PanacheEntity e)  {
    return (boolean)               intercept$(this, removeOutgoingMethod, new Object[] {e}, false, $$_hibernate_interceptor);
  }

  @Override
   public void clearIncoming(boolean delete)  {
     intercept$(this, clearIncomingWithDeleteMethod, new Object[] {delete}, null, $$_hibernate_interceptor);
  }

  @Override
   public void clearIncoming()  {
     intercept$(this, clearIncomingMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void setIncoming(java.util.Collection<PanacheEntity> eList)  {
     intercept$(this, setIncomingMethod, new Object[] {eList}, null, $$_hibernate_interceptor);
  }

  @Override
   public boolean isEmptyOutgoing()  {
    return (boolean)               intercept$(this, isEmptyOutgoingMethod, new Object[] {}, false, $$_hibernate_interceptor);
  }

  @Override
   public void clearOutgoing()  {
     intercept$(this, clearOutgoingMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  @Override
   public void clearOutgoing(boolean delete)  {
     intercept$(this, clearOutgoingBoolMethod, new Object[] {delete}, null, $$_hibernate_interceptor);
  }

  @Override
   public void setOutgoing(java.util.Collection<PanacheEntity> eList)  {
     intercept$(this, setOutgoingMethod, new Object[] {eList}, null, $$_hibernate_interceptor);
  }

  @Override
   public int sizeIncoming()  {
    // With no interceptor this reports 0 while isEmptyIncoming reports false, so size and
    // emptiness answers can disagree on a proxy that has not been set up.
    return (int)               intercept$(this, sizeIncomingMethod, new Object[] {}, 0, $$_hibernate_interceptor);
  }

  @Override
   public boolean containsIncoming(PanacheEntity e)  {
    return (boolean)               intercept$(this, containsIncomingMethod, new Object[] {e}, false, $$_hibernate_interceptor);
  }

  @Override
   public boolean containsOutgoing(PanacheEntity e)  {
    return (boolean)               intercept$(this, containsOutgoingMethod, new Object[] {e}, false, $$_hibernate_interceptor);
  }

  @Override
   public void addIncoming(PanacheEntity e)  {
     intercept$(this, addIncomingMethod, new Object[] {e}, null, $$_hibernate_interceptor);
  }

  @Override
   public int sizeOutgoing()  {
    return (int)               intercept$(this, sizeOutgoingMethod, new Object[] {}, 0, $$_hibernate_interceptor);
  }

  @Override
   public void addAllIncoming(java.util.Collection<PanacheEntity> eList)  {
     intercept$(this, addAllIncomingMethod, new Object[] {eList}, null, $$_hibernate_interceptor);
  }

  @Override
   public boolean isEmptyIncoming()  {
    return (boolean)               intercept$(this, isEmptyIncomingMethod, new Object[] {}, false, $$_hibernate_interceptor);
  }

  @Override
   public void addAllOutgoing(java.util.Collection<PanacheEntity> eList)  {
     intercept$(this, addAllOutgoingMethod, new Object[] {eList}, null, $$_hibernate_interceptor);
  }

  /**
   * When this object is serialized, Java serialization calls writeReplace and writes whatever it
   * returns instead; here that substitute comes from the interceptor.
   */
  public Object writeReplace()  {
    return intercept$(this, writeReplaceMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer()  {
    // Hibernate calls this to reach the proxy's LazyInitializer, which is obtained through the
    // interceptor like every other call.
    return (LazyInitializer)               intercept$(this, getHibernateLazyInitializerMethod, new Object[] {}, null, $$_hibernate_interceptor);
  }

  public void $$_hibernate_set_interceptor(
      ProxyConfiguration.Interceptor interceptor) {
    // Hibernate calls this after constructing the proxy. Until then, every intercepted method
    // falls back to its stub value.
    $$_hibernate_interceptor = interceptor;
  }

  // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
  private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
    try {
      // instance is the proxy itself, not a loaded ActivityDB, and the interceptor is forwarded
      // exactly as the caller passed it.
      return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Throws the given throwable unchanged, even a checked one, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked and the original throwable is thrown. The
    // RuntimeException return type is never produced; it exists so callers can write throw
    // rethrow$(...) as a statement that ends the branch.
    throw (T) thrown;
  }
}
