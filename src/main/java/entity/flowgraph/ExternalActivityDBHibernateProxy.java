/*
 * Stands in for an ExternalActivityDB entity: each method the class overrides skips the inherited
 * body and forwards to one shared dispatch helper. The helper receives the receiver, a static
 * reflective Method handle naming the called member, the boxed arguments, a default result of the
 * return type, and the interceptor held in an instance field. It passes all of these to
 * Hibernate's InterceptorDispatcher and casts the reply to the declared return type. The Method
 * handles are resolved once in the static initializer, so if a superclass member is renamed or
 * retyped, class initialization fails. The interceptor is installed through
 * $$_hibernate_set_interceptor and is then used by every later call.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Collection;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

// Lazy-loading proxy: every call is routed through the Hibernate interceptor.
public class ExternalActivityDBHibernateProxy extends ExternalActivityDB
    implements HibernateProxy, ProxyConfiguration
{
  /**
   * Read by every forwarding method on each call. It stays null until $$_hibernate_set_interceptor
   * assigns it, and it is the only instance state the class declares.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Each static Method field names the member that a forwarding method reports to the interceptor.
   * All are final and assigned exactly once in the static initializer, so none is null once the
   * class is initialized.
   */
  private static final Method removeIncomingMethod;
  
  private static final Method persistMethod;
  
  /**
   * The WithDelete handles point at the overloads that take an extra boolean, which keeps them
   * apart from the shorter overloads of the same name.
   */
  private static final Method clearIncomingWithDeleteMethod;
  
  private static final Method isEmptyOutgoingMethod;
  
  private static final Method addAllIncomingMethod;
  
  private static final Method hashCodeMethod;
  
  private static final Method setOutgoingMethod;
  
  private static final Method isPersistentMethod;
  
  private static final Method setContainerMethod;
  
  private static final Method clearOutgoingWithDeleteMethod;
  
  private static final Method addAllOutgoingMethod;
  
  private static final Method getEntityManagerMethod;
  
  private static final Method persistAndFlushMethod;
  
  private static final Method writeReplaceMethod;
  
  private static final Method isEmptyIncomingMethod;
  
  private static final Method getOutgoingMethod;
  
  private static final Method getContainerMethod;
  
  private static final Method addOutgoingMethod;
  
  private static final Method removeOutgoingMethod;

  private static final Method clearOutgoingMethod;
  
  private static final Method setContainerWithDeleteMethod;
  
  private static final Method getHibernateLazyInitializerMethod;
  
  private static final Method toStringMethod;
  
  private static final Method addReferenceMethod;
  
  private static final Method addIncomingMethod;
  
  private static final Method setActivityWithDeleteMethod;
  
  private static final Method removeOutgoingWithDeleteMethod;
  
  private static final Method getActivityMethod;
  
  private static final Method containsIncomingMethod;
  
  private static final Method equalsMethod;
  
  private static final Method cloneMethod;
  
  private static final Method containsOutgoingMethod;
  
  private static final Method sizeOutgoingMethod;
  
  private static final Method flushMethod;
  
  private static final Method setActivityMethod;
  
  private static final Method removeIncomingWithDeleteMethod;
  
  private static final Method deleteMethod;
  
  private static final Method removeReferenceMethod;
  
  private static final Method getIncomingMethod;
  
  private static final Method clearIncomingMethod;
  
  private static final Method setIncomingMethod;
  
  private static final Method sizeIncomingMethod;
  
  /**
   * The stub false gives the dispatcher a boxed default of the return type. The Boolean cast then
   * unboxes, so a null reply would throw NullPointerException here.
   */
  public boolean equals(final Object o) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.equalsMethod, new Object[] { o }, false, this.$$_hibernate_interceptor));
  }
  
  /**
   * hashCode is dispatched too, so using a proxy as a HashMap key or HashSet element depends on
   * what the interceptor computes for it.
   */
  public int hashCode() {
    return ((Integer) intercept$(this, ExternalActivityDBHibernateProxy.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor));
  }
  
  /**
   * Stays protected like Object.clone. Whatever the dispatch throws, including
   * CloneNotSupportedException, reaches the caller unchanged through intercept$.
   */
  protected Object clone() throws java.lang.CloneNotSupportedException {
    return intercept$(this, ExternalActivityDBHibernateProxy.cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void flush() {
    intercept$(this, ExternalActivityDBHibernateProxy.flushMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }
  
  /**
   * The Panache persistence calls are forwarded as well, so persist, flush and persistAndFlush on
   * the proxy reach whatever the interceptor acts on instead of running the inherited body on this
   * object.
   */
  public void persist() {
    intercept$(this, ExternalActivityDBHibernateProxy.persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void persistAndFlush() {
    intercept$(this, ExternalActivityDBHibernateProxy.persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public boolean isPersistent() {
    return ((Boolean)intercept$(this, ExternalActivityDBHibernateProxy.isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor));
  }

  /**
   * The reply is cast to the javax.persistence EntityManager interface, so any other object
   * returned by the interceptor fails with ClassCastException.
   */
  public javax.persistence.EntityManager getEntityManager() {
    return (javax.persistence.EntityManager) intercept$(this, ExternalActivityDBHibernateProxy.getEntityManagerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }
  
  public String toString() {
    return (String) intercept$(this, ExternalActivityDBHibernateProxy.toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }
  
  public void delete() {
    intercept$(this, ExternalActivityDBHibernateProxy.deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void addReference(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.addReferenceMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  /**
   * The reply is cast to the raw Collection type and returned as a generic collection, an
   * unchecked conversion. Element types are therefore not checked here, only when elements are
   * later read as PanacheEntity.
   */
  public java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> getOutgoing() {
    return (java.util.Collection) intercept$(this, ExternalActivityDBHibernateProxy.getOutgoingMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void addOutgoing(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.addOutgoingMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  public java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> getIncoming() {
    return (java.util.Collection) intercept$(this, ExternalActivityDBHibernateProxy.getIncomingMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public io.quarkus.hibernate.orm.panache.PanacheEntity getContainer() {
    return (io.quarkus.hibernate.orm.panache.PanacheEntity) intercept$(this, ExternalActivityDBHibernateProxy.getContainerMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setContainer(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.setContainerMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  /**
   * The boolean is boxed into the argument array and reported with the two-parameter handle, so
   * the interceptor can tell this overload from the one-argument setContainer.
   */
  public void setContainer(final io.quarkus.hibernate.orm.panache.PanacheEntity e, final boolean deleteOld) {
    intercept$(this, ExternalActivityDBHibernateProxy.setContainerWithDeleteMethod, new Object[] { e, deleteOld }, null, this.$$_hibernate_interceptor);
  }

  public boolean removeIncoming(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.removeIncomingMethod, new Object[] { e }, false, this.$$_hibernate_interceptor));
  }

  /**
   * The delete flag travels boxed as the second array element, matching the handle resolved with
   * Boolean.TYPE. The boolean result is unboxed from the reply.
   */
  public boolean removeIncoming(final io.quarkus.hibernate.orm.panache.PanacheEntity e, final boolean delete) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.removeIncomingWithDeleteMethod, new Object[] { e, delete }, false, this.$$_hibernate_interceptor));
  }

  public void removeReference(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.removeReferenceMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  public boolean removeOutgoing(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.removeOutgoingMethod, new Object[] { e }, false, this.$$_hibernate_interceptor));
  }

  public boolean removeOutgoing(final io.quarkus.hibernate.orm.panache.PanacheEntity e, final boolean delete) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.removeOutgoingWithDeleteMethod, new Object[] { e, delete }, false, this.$$_hibernate_interceptor));
  }

  public void clearIncoming() {
    intercept$(this, ExternalActivityDBHibernateProxy.clearIncomingMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void clearIncoming(final boolean delete) {
    intercept$(this, ExternalActivityDBHibernateProxy.clearIncomingWithDeleteMethod, new Object[] { delete }, null, this.$$_hibernate_interceptor);
  }

  /**
   * The caller's collection is passed as the single element of the argument array.
   */
  public void setIncoming(final java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> eList) {
    intercept$(this, ExternalActivityDBHibernateProxy.setIncomingMethod, new Object[] { eList }, null, this.$$_hibernate_interceptor);
  }

  public boolean isEmptyOutgoing() {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.isEmptyOutgoingMethod, new Object[0], false, this.$$_hibernate_interceptor));
  }

  public void clearOutgoing() {
    intercept$(this, ExternalActivityDBHibernateProxy.clearOutgoingMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void clearOutgoing(final boolean delete) {
    intercept$(this, ExternalActivityDBHibernateProxy.clearOutgoingWithDeleteMethod, new Object[] { delete }, null, this.$$_hibernate_interceptor);
  }

  /**
   * Reference-returning methods pass null as their stub, because null is the default for an object
   * return type.
   */
  public io.quarkus.hibernate.orm.panache.PanacheEntity getActivity() {
    return (io.quarkus.hibernate.orm.panache.PanacheEntity) intercept$(this, ExternalActivityDBHibernateProxy.getActivityMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }

  public void setActivity(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.setActivityMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  public void setActivity(final io.quarkus.hibernate.orm.panache.PanacheEntity e, final boolean deleteOld) {
    intercept$(this, ExternalActivityDBHibernateProxy.setActivityWithDeleteMethod, new Object[] { e, deleteOld }, null, this.$$_hibernate_interceptor);
  }

  public void setOutgoing(final java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> eList) {
    intercept$(this, ExternalActivityDBHibernateProxy.setOutgoingMethod, new Object[] { eList }, null, this.$$_hibernate_interceptor);
  }

  /**
   * The stub 0 is boxed to an Integer, and the Integer cast then unboxes the reply into the int
   * result.
   */
  public int sizeIncoming() {
    return ((Integer) intercept$(this, ExternalActivityDBHibernateProxy.sizeIncomingMethod, new Object[0], 0, this.$$_hibernate_interceptor));
  }

  public boolean containsIncoming(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.containsIncomingMethod, new Object[] { e }, false, this.$$_hibernate_interceptor));
  }

  public boolean containsOutgoing(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.containsOutgoingMethod, new Object[] { e }, false, this.$$_hibernate_interceptor));
  }


  public void addIncoming(final io.quarkus.hibernate.orm.panache.PanacheEntity e) {
    intercept$(this, ExternalActivityDBHibernateProxy.addIncomingMethod, new Object[] { e }, null, this.$$_hibernate_interceptor);
  }

  public int sizeOutgoing() {
    return ((Integer) intercept$(this, ExternalActivityDBHibernateProxy.sizeOutgoingMethod, new Object[0], 0, this.$$_hibernate_interceptor));
  }

  public void addAllIncoming(final java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> eList) {
    intercept$(this, ExternalActivityDBHibernateProxy.addAllIncomingMethod, new Object[] { eList }, null, this.$$_hibernate_interceptor);
  }

  public boolean isEmptyIncoming() {
    return ((Boolean) intercept$(this, ExternalActivityDBHibernateProxy.isEmptyIncomingMethod, new Object[0], false, this.$$_hibernate_interceptor));
  }

  public void addAllOutgoing(final java.util.Collection<io.quarkus.hibernate.orm.panache.PanacheEntity> eList) {
    intercept$(this, ExternalActivityDBHibernateProxy.addAllOutgoingMethod, new Object[] { eList }, null, this.$$_hibernate_interceptor);
  }

  /**
   * HibernateProxy extends Serializable, and Java serialization calls a writeReplace method when
   * one is present. Serializing the proxy therefore writes whatever object the interceptor returns
   * here in its place.
   */
  public Object writeReplace() {
    return intercept$(this, ExternalActivityDBHibernateProxy.writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
  }
  
  /**
   * Dispatched like the rest, so the lazy initializer comes from the interceptor and not from any
   * field on this class.
   */
  public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
    return ((org.hibernate.proxy.LazyInitializer) intercept$(this, ExternalActivityDBHibernateProxy.getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor));
  }
  
  /**
   * Installs the interceptor that every forwarding method reads. A second call replaces the first
   * for all later calls, and this method performs no null check.
   */
  public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }
  
  // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
  private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
    // InterceptorDispatcher.intercept declares Throwable. Catching everything lets each forwarding
    // method keep its own narrower throws clause, or none.
    try {
      return InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. Writing throw in front of the call tells Java that
      // this path ends, so the method needs no return after the catch.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * T is inferred as RuntimeException at each call site, and the cast to T is unchecked and
   * erased. The original Throwable, checked or not, is therefore thrown as is, without wrapping.
   * The RuntimeException return type only lets callers write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
  
  static {
    // getMethod matches exact parameter types. The boolean overloads are therefore looked up with
    // Boolean.TYPE, the primitive class; Boolean.class would not match a boolean parameter.
    try {
      // Each handle comes from a type that declares or inherits the member. ExternalActivityDB is
      // used for the graph, container, activity and delete methods, PanacheEntityBase for
      // persistence calls, Object for equals, hashCode and clone, and HibernateProxy for its own
      // interface methods.
      removeIncomingMethod = ExternalActivityDB.class.getMethod("removeIncoming", new Class[]{ PanacheEntity.class});
      persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
      clearIncomingWithDeleteMethod =
          ExternalActivityDB.class.getMethod("clearIncoming", new Class[]{ Boolean.TYPE });
      isEmptyOutgoingMethod =
          ExternalActivityDB.class.getMethod("isEmptyOutgoing", new Class[0]);
      addAllIncomingMethod =
          ExternalActivityDB.class.getMethod("addAllIncoming", new Class[]{ Collection.class });
      // Looked up on Object, so the handle is Object's declaration even if ExternalActivityDB
      // overrides hashCode.
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      setOutgoingMethod =
          ExternalActivityDB.class.getMethod("setOutgoing", new Class[]{ Collection.class });
      isPersistentMethod =
          PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
      setContainerMethod =
          ExternalActivityDB.class.getMethod("setContainer", new Class[]{ PanacheEntity.class });
      clearOutgoingWithDeleteMethod =
          ExternalActivityDB.class.getMethod("clearOutgoing", new Class[]{ Boolean.TYPE });
      addAllOutgoingMethod =
          ExternalActivityDB.class.getMethod("addAllOutgoing", new Class[]{ Collection.class });
      getEntityManagerMethod =
          PanacheEntityBase.class.getMethod("getEntityManager", new Class[0]);
      persistAndFlushMethod =
          PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
      // Both HibernateProxy handles are taken from the interface, so the interceptor sees the
      // interface's methods rather than any entity method of the same name.
      writeReplaceMethod =
          HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      isEmptyIncomingMethod =
          ExternalActivityDB.class.getMethod("isEmptyIncoming", new Class[0]);
      getOutgoingMethod =
          ExternalActivityDB.class.getMethod("getOutgoing", new Class[0]);
      getContainerMethod =
          ExternalActivityDB.class.getMethod("getContainer", new Class[0]);
      addOutgoingMethod =
          ExternalActivityDB.class.getMethod("addOutgoing", new Class[]{ PanacheEntity.class });
      removeOutgoingMethod =
          ExternalActivityDB.class.getMethod("removeOutgoing", new Class[]{ PanacheEntity.class });
      clearOutgoingMethod =
          ExternalActivityDB.class.getMethod("clearOutgoing", new Class[0]);
      setContainerWithDeleteMethod =
          ExternalActivityDB.class.getMethod("setContainer", new Class[]{ PanacheEntity.class, Boolean.TYPE });
      getHibernateLazyInitializerMethod =
          HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      // getMethod on PanacheEntity returns its public toString, whether PanacheEntity declares it
      // or inherits it.
      toStringMethod =
          PanacheEntity.class.getMethod("toString", new Class[0]);
      addReferenceMethod =
          ExternalActivityDB.class.getMethod("addReference", new Class[]{ PanacheEntity.class });
      addIncomingMethod =
          ExternalActivityDB.class.getMethod("addIncoming", new Class[]{ PanacheEntity.class });
      setActivityWithDeleteMethod =
          ExternalActivityDB.class.getMethod("setActivity", new Class[]{ PanacheEntity.class, Boolean.TYPE });
      removeOutgoingWithDeleteMethod =
          ExternalActivityDB.class.getMethod("removeOutgoing", new Class[]{ PanacheEntity.class, Boolean.TYPE });
      getActivityMethod =
          ExternalActivityDB.class.getMethod("getActivity", new Class[0]);
      containsIncomingMethod =
          ExternalActivityDB.class.getMethod("containsIncoming", new Class[]{ PanacheEntity.class });
      equalsMethod =
          Object.class.getMethod("equals", new Class[]{ Object.class });
      // getMethod finds only public members, and Object.clone is protected. It is therefore
      // fetched with getDeclaredMethod on Object, the class that declares it.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      containsOutgoingMethod =
          ExternalActivityDB.class.getMethod("containsOutgoing", new Class[]{ PanacheEntity.class });
      sizeOutgoingMethod =
          ExternalActivityDB.class.getMethod("sizeOutgoing", new Class[0]);
      flushMethod = PanacheEntityBase.class.getMethod("flush", new Class[0]);
      setActivityMethod =
          ExternalActivityDB.class.getMethod("setActivity", new Class[]{ PanacheEntity.class });
      removeIncomingWithDeleteMethod =
          ExternalActivityDB.class.getMethod("removeIncoming", new Class[]{ PanacheEntity.class, Boolean.TYPE });
      // getMethod on ExternalActivityDB also finds public methods it inherits, so delete resolves
      // even if it is declared higher up.
      deleteMethod = ExternalActivityDB.class.getMethod("delete", new Class[0]);
      removeReferenceMethod =
          ExternalActivityDB.class.getMethod("removeReference", new Class[]{ PanacheEntity.class });
      getIncomingMethod =
          ExternalActivityDB.class.getMethod("getIncoming", new Class[0]);
      clearIncomingMethod =
          ExternalActivityDB.class.getMethod("clearIncoming", new Class[0]);
      setIncomingMethod =
          ExternalActivityDB.class.getMethod("setIncoming", new Class[]{ Collection.class });
      sizeIncomingMethod =
          ExternalActivityDB.class.getMethod("sizeIncoming", new Class[0]);
    } catch (Throwable thrown) {
      // A missing or retyped member raises NoSuchMethodException, which is rethrown unchanged.
      // Because it escapes a static initializer, the JVM wraps it in ExceptionInInitializerError,
      // and later uses of the class fail with NoClassDefFoundError.
      throw sneakyThrow(thrown);
    }
  }
}
