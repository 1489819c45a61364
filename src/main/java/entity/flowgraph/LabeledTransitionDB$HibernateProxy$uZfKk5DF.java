/*
 * Defers a LabeledTransitionDB entity behind an interceptor. Each overridden call, covering the
 * source, target and container getters and setters, reference bookkeeping, the persistence calls
 * and the Object methods, sends its cached Method handle, its arguments and a stub result to
 * Hibernate's interceptor dispatcher and casts whatever comes back. The handles are fixed once
 * when the class initializes. The one mutable field is the interceptor, which must be installed
 * through $$_hibernate_set_interceptor before calls reach a real entity, and exceptions from the
 * dispatcher pass through untouched.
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
 * Extending LabeledTransitionDB lets the proxy fill any source, target or container slot typed as
 * the entity, and the two interfaces expose the lazy initializer and the interceptor setter.
 */
public class LabeledTransitionDB$HibernateProxy$uZfKk5DF extends LabeledTransitionDB implements HibernateProxy, ProxyConfiguration {
   /**
    * Null until installed; with no interceptor, each forwarded call yields only its stub value.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Static handles, one per overridden method, identify the called operation to the interceptor;
    * the WithDelete names mark the overloads that take a boolean flag.
    */
   private static final Method addReferenceMethod;
   private static final Method persistMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method toStringMethod;
   private static final Method setTargetMethod;
   private static final Method setSourceWithDeleteMethod;
   private static final Method equalsMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method setContainerWithDeleteMethod;
   private static final Method flushMethod;
   private static final Method getTargetMethod;
   private static final Method isPersistentMethod;
   private static final Method setSourceMethod;
   private static final Method getContainerMethod;
   private static final Method removeReferenceMethod;
   private static final Method setContainerMethod;
   private static final Method getEntityManagerMethod;
   private static final Method persistAndFlushMethod;
   private static final Method deleteMethod;
   private static final Method getSourceMethod;
   private static final Method writeReplaceMethod;
   private static final Method setTargetWithDeleteMethod;

   @Override
   public boolean equals(Object other) {
      // A false stub keeps the Boolean unboxing from hitting null when no interceptor is set.
      return (Boolean)intercept$(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public int hashCode() {
      // The int result is unboxed from Integer, hence the stub 0.
      return (Integer)intercept$(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      // The handle comes from getDeclaredMethod because clone is protected on Object.
      return intercept$(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void flush() {
      // No result is read from void calls, so their stub is null.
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
   public PanacheEntity getTarget() {
      // The result is cast to PanacheEntity, so the interceptor must return that type or null, or
      // the cast throws ClassCastException.
      return (PanacheEntity)intercept$(this, getTargetMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setTarget(PanacheEntity entity) {
      intercept$(this, setTargetMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setTarget(PanacheEntity entity, boolean deleteOld) {
      // The deleteOld flag is boxed into the argument array and routed by its own handle, so the
      // interceptor can tell this overload from setTarget(entity).
      intercept$(this, setTargetWithDeleteMethod, new Object[]{entity, deleteOld}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void addReference(PanacheEntity entity) {
      intercept$(this, addReferenceMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public PanacheEntity getSource() {
      return (PanacheEntity)intercept$(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public PanacheEntity getContainer() {
      return (PanacheEntity)intercept$(this, getContainerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setSource(PanacheEntity entity, boolean deleteOld) {
      // The two setSource overloads, like the setContainer pair, share a name and are told apart
      // only by their handles.
      intercept$(this, setSourceWithDeleteMethod, new Object[]{entity, deleteOld}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setSource(PanacheEntity entity) {
      intercept$(this, setSourceMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setContainer(PanacheEntity entity) {
      intercept$(this, setContainerMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void setContainer(PanacheEntity entity, boolean deleteOld) {
      intercept$(this, setContainerWithDeleteMethod, new Object[]{entity, deleteOld}, null, this.$$_hibernate_interceptor);
   }

   @Override
   public void removeReference(PanacheEntity entity) {
      intercept$(this, removeReferenceMethod, new Object[]{entity}, null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      // Looked up on HibernateProxy rather than on the entity, as is getHibernateLazyInitializer.
      return intercept$(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept$(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor; passing null sends calls back to stub values.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
   private static Object intercept$(Object instance, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
      } catch (Throwable thrown) {
         // throw before rethrow only satisfies the compiler, since rethrow never returns normally.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown unchanged while
      // callers see only RuntimeException in the signature.
      throw (T) thrown;
   }

   static {
      // A missing method makes getMethod throw NoSuchMethodException, and escaping the static
      // initializer turns it into ExceptionInInitializerError, leaving the class unusable.
      try {
         addReferenceMethod = LabeledTransitionDB.class.getMethod("addReference", PanacheEntity.class);
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         toStringMethod = PanacheEntity.class.getMethod("toString");
         setTargetMethod = LabeledTransitionDB.class.getMethod("setTarget", PanacheEntity.class);
         // Boolean.TYPE matches a primitive boolean parameter, the form the two-argument setters
         // declare, which Boolean.class would not.
         setSourceWithDeleteMethod = LabeledTransitionDB.class.getMethod("setSource", PanacheEntity.class, Boolean.TYPE);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         // getMethod sees only public members, so protected clone needs getDeclaredMethod on
         // Object.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         setContainerWithDeleteMethod = LabeledTransitionDB.class.getMethod("setContainer", PanacheEntity.class, Boolean.TYPE);
         flushMethod = PanacheEntityBase.class.getMethod("flush");
         getTargetMethod = LabeledTransitionDB.class.getMethod("getTarget");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         setSourceMethod = LabeledTransitionDB.class.getMethod("setSource", PanacheEntity.class);
         getContainerMethod = LabeledTransitionDB.class.getMethod("getContainer");
         removeReferenceMethod = LabeledTransitionDB.class.getMethod("removeReference", PanacheEntity.class);
         setContainerMethod = LabeledTransitionDB.class.getMethod("setContainer", PanacheEntity.class);
         getEntityManagerMethod = PanacheEntityBase.class.getMethod("getEntityManager");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         deleteMethod = LabeledTransitionDB.class.getMethod("delete");
         getSourceMethod = LabeledTransitionDB.class.getMethod("getSource");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         setTargetWithDeleteMethod = LabeledTransitionDB.class.getMethod("setTarget", PanacheEntity.class, Boolean.TYPE);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
