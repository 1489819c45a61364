/*
 * Stands in for a FlowGraphDiagramDB row without holding its data. Every public operation it
 * overrides, including equals, hashCode, toString and clone, is forwarded through one static
 * helper to Hibernate's interceptor dispatcher. Each call passes a cached reflective Method, its
 * arguments packed into an Object array, and a stub result. The Method handles are resolved once
 * in the static initializer. The only instance state is the interceptor, which stays null until
 * $$_hibernate_set_interceptor is called, so that setter has to run before calls are meant to
 * reach the real entity. Failures from the dispatcher or from method lookup are rethrown unchanged
 * rather than wrapped.
 */
package entity.flowgraph;

import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.persistence.EntityManager;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing the entity lets the proxy be passed anywhere a FlowGraphDiagramDB is expected, while
 * HibernateProxy and ProxyConfiguration supply the lazy-initializer accessor and the interceptor
 * setter.
 */
public class FlowGraphDiagramDB$HibernateProxy$VbJrBLeb extends FlowGraphDiagramDB implements HibernateProxy, ProxyConfiguration {
   /**
    * Receives every forwarded call; while it is null, the dispatcher returns the stub value given
    * with the call instead of invoking anything.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * One handle per forwarded method, assigned in the static initializer and passed to the
    * dispatcher so the interceptor can tell which operation was called; overloads such as the two
    * removeModelElements forms get separate handles.
    */
   private static final Method persistMethod;
   private static final Method addModelElementsMethod;
   private static final Method addAllModelElementsMethod;
   private static final Method hashCodeMethod;
   private static final Method isPersistentMethod;
   private static final Method sizeModelElementsMethod;
   private static final Method removeModelElementsWithDeleteMethod;
   private static final Method getEntityManagerMethod;
   private static final Method persistAndFlushMethod;
   private static final Method writeReplaceMethod;
   private static final Method containsModelElementsMethod;
   private static final Method removeModelElementMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method toStringMethod;
   private static final Method getModelElementsMethod;
   private static final Method addReferenceMethod;
   private static final Method equalsMethod;
   private static final Method deleteMethod;
   private static final Method cloneMethod;
   private static final Method clearModelElementsWithDeleteMethod;
   private static final Method flushMethod;
   private static final Method isEmptyModelElementsMethod;
   private static final Method setModelElementsMethod;
   private static final Method removeReferenceMethod;
   private static final Method clearModelElementsMethod;

   @Override
   public boolean equals(Object other) {
      // The stub is false rather than null because the result is cast to Boolean and unboxed, and
      // unboxing a null would throw NullPointerException.
      return (Boolean)intercept$(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public int hashCode() {
      // Same unboxing reason as equals, with 0 as the int fallback.
      return (Integer)intercept$(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      // Object.clone is protected, so its handle is fetched with getDeclaredMethod in the static
      // block; the stub is null because the result is a reference.
      return intercept$(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void flush() {
      // Void methods pass null as the stub because nothing is read from the result.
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

   @Override
   public String toString() {
      return (String)intercept$(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void delete() {
      intercept$(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void addReference(PanacheEntity entity) {
      intercept$(this, addReferenceMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void addAllModelElements(Collection<PanacheEntity> entities) {
      intercept$(this, addAllModelElementsMethod, new Object[]{entities}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean containsModelElements(PanacheEntity entity) {
      return (Boolean)intercept$(this, containsModelElementsMethod, new Object[]{entity}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean isEmptyModelElements() {
      return (Boolean)intercept$(this, isEmptyModelElementsMethod, new Object[0], false, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean removeModelElements(PanacheEntity entity, boolean delete) {
      // The primitive delete flag is autoboxed into the argument array; this overload differs from
      // the one-argument form only by its handle, which is looked up with Boolean.TYPE.
      return (Boolean)intercept$(this, removeModelElementsWithDeleteMethod, new Object[]{entity, delete}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean removeModelElements(PanacheEntity entity) {
      return (Boolean)intercept$(this, removeModelElementMethod, new Object[]{entity}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public void removeReference(PanacheEntity entity) {
      intercept$(this, removeReferenceMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public Collection<PanacheEntity> getModelElements() {
      // The raw Collection cast is unchecked, so element types are checked only where elements are
      // later read.
      return (Collection)intercept$(this, getModelElementsMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void addModelElements(PanacheEntity entity) {
      intercept$(this, addModelElementsMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public int sizeModelElements() {
      // With the Integer stub 0, a proxy with no interceptor reports size 0 instead of failing on
      // unboxing.
      return (Integer)intercept$(this, sizeModelElementsMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   @Override
   public void clearModelElements(boolean delete) {
      intercept$(this, clearModelElementsWithDeleteMethod, new Object[]{delete}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void clearModelElements() {
      intercept$(this, clearModelElementsMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setModelElements(Collection<PanacheEntity> entities) {
      intercept$(this, setModelElementsMethod, new Object[]{entities}, null, this.$$_hibernate_interceptor);
   }

   /**
    * The handles for this method and getHibernateLazyInitializer are looked up on HibernateProxy
    * rather than on the entity.
    */
   public Object writeReplace() {
      return intercept$(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept$(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // A later call replaces the interceptor, and setting null puts the proxy back to returning
      // stub values.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
   private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
      } catch (Throwable thrown) {
         // The throw in front of rethrow only tells the compiler this path ends; rethrow always
         // throws, so no RuntimeException is ever returned.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call and the cast is erased, so the original
      // throwable, checked or not, leaves as is without a throws clause.
      throw (T) thrown;
   }

   static {
      // Each getMethod throws NoSuchMethodException if the named public method with those
      // parameter types is missing; rethrown from a static initializer, it makes class
      // initialization fail with ExceptionInInitializerError, so the proxy class cannot be used at
      // all.
      try {
         // Handles are taken from Object for equals, hashCode and clone, from PanacheEntityBase
         // for the persistence calls, from PanacheEntity for toString, from HibernateProxy for the
         // proxy methods, and from the entity for the rest.
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         addModelElementsMethod = FlowGraphDiagramDB.class.getMethod("addModelElements", PanacheEntity.class);
         addAllModelElementsMethod = FlowGraphDiagramDB.class.getMethod("addAllModelElements", Collection.class);
         hashCodeMethod = Object.class.getMethod("hashCode");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         sizeModelElementsMethod = FlowGraphDiagramDB.class.getMethod("sizeModelElements");
         // Boolean.TYPE selects the overload with a primitive boolean parameter; Boolean.class
         // would not match it and the lookup would fail.
         removeModelElementsWithDeleteMethod = FlowGraphDiagramDB.class.getMethod("removeModelElements", PanacheEntity.class, Boolean.TYPE);
         getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         containsModelElementsMethod = FlowGraphDiagramDB.class.getMethod("containsModelElements", PanacheEntity.class);
         removeModelElementMethod = FlowGraphDiagramDB.class.getMethod("removeModelElements", PanacheEntity.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         toStringMethod = PanacheEntity.class.getMethod("toString");
         getModelElementsMethod = FlowGraphDiagramDB.class.getMethod("getModelElements");
         addReferenceMethod = FlowGraphDiagramDB.class.getMethod("addReference", PanacheEntity.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         deleteMethod = FlowGraphDiagramDB.class.getMethod("delete");
         // getDeclaredMethod is needed here because getMethod sees only public members and clone
         // is protected.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         clearModelElementsWithDeleteMethod = FlowGraphDiagramDB.class.getMethod("clearModelElements", Boolean.TYPE);
         flushMethod = PanacheEntityBase.class.getMethod("flush");
         isEmptyModelElementsMethod = FlowGraphDiagramDB.class.getMethod("isEmptyModelElements");
         setModelElementsMethod = FlowGraphDiagramDB.class.getMethod("setModelElements", Collection.class);
         removeReferenceMethod = FlowGraphDiagramDB.class.getMethod("removeReference", PanacheEntity.class);
         clearModelElementsMethod = FlowGraphDiagramDB.class.getMethod("clearModelElements");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
