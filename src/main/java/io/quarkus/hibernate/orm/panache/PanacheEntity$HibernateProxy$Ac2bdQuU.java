/*
 * Acts as a lazy-loading proxy of PanacheEntity: each overridden entity, proxy and Object method
 * forwards to Hibernate's interceptor dispatcher instead of running the entity's own code. The
 * static initializer resolves one reflective Method per forwarded operation once, at class load.
 * Each instance method passes its Method, its arguments in an Object array, a stub value and the
 * current interceptor to intercept$. The result comes back as Object and is cast or unboxed to the
 * method's declared type.
 */
package io.quarkus.hibernate.orm.panache;

public class PanacheEntity$HibernateProxy$Ac2bdQuU extends io.quarkus.hibernate.orm.panache.PanacheEntity implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration
{


  /**
   * Null until $$_hibernate_set_interceptor assigns it; read afresh on each forwarded call, so a
   * later assignment takes effect immediately.
   */
  private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final java.lang.reflect.Method persistMethod;
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  private static final java.lang.reflect.Method toStringMethod;
  private static final java.lang.reflect.Method getEntityManagerMethod;
  private static final java.lang.reflect.Method persistAndFlushMethod;
  private static final java.lang.reflect.Method objectEqualsMethod;
  private static final java.lang.reflect.Method writeReplaceMethod;
  private static final java.lang.reflect.Method cloneMethod;
  private static final java.lang.reflect.Method hashCodeMethod;
  private static final java.lang.reflect.Method deleteMethod;
  private static final java.lang.reflect.Method flushMethod;
  private static final java.lang.reflect.Method isPersistentMethod;

  static
  {
    try
    {
      persistMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod =
       org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      // toString is looked up on PanacheEntity; the persistence operations are looked up on
      // PanacheEntityBase, and the proxy operations on HibernateProxy.
      toStringMethod = io.quarkus.hibernate.orm.panache.PanacheEntity.class.getMethod("toString");
      getEntityManagerMethod =
        io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("getEntityManager");
      persistAndFlushMethod =
       io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush");
      // equals must be looked up with its Object parameter type, matching the one-element argument
      // array that equals passes.
      objectEqualsMethod = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
      writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
      // clone is protected on Object, and getMethod only finds public methods, so
      // getDeclaredMethod is needed here.
      cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
      hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
      deleteMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("delete");
      flushMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("flush");
      isPersistentMethod =
       io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent");
    }
    catch (Throwable t)
    {
      // Any lookup failure is rethrown unchanged, so class initialization fails instead of leaving
      // a final Method field unset.
      throw sneakyThrow(t);
    }
  }

  public boolean equals(java.lang.Object uNiQUe)
  {
    // false is the stub value for a boolean result; a null from the dispatcher would make the
    // unboxing throw NullPointerException.
    return ((java.lang.Boolean)
        intercept$(this, objectEqualsMethod,
            new java.lang.Object[]{uNiQUe}, false, $$_hibernate_interceptor)).booleanValue();
  }

  public int hashCode()
  {
    // 0 plays the same stub role for the int result.
    return ((java.lang.Integer)
        intercept$(this, hashCodeMethod,
            new java.lang.Object[0], 0, $$_hibernate_interceptor)).intValue();
  }

  protected java.lang.Object clone() throws java.lang.CloneNotSupportedException
  {
    // CloneNotSupportedException can only reach callers through sneakyThrow, since intercept$
    // itself declares no checked exceptions.
    return (java.lang.Object)
        intercept$(this, cloneMethod,
            new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public void delete()
  {
    // void methods pass null as the stub and discard whatever the dispatcher returns.
    intercept$(this, deleteMethod,
        new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public void flush()
  {
    intercept$(this, flushMethod,
        new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public void persist()
  {
    intercept$(this, persistMethod,
        new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public void persistAndFlush()
  {
    intercept$(this, persistAndFlushMethod,
        new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public boolean isPersistent()
  {
    return ((java.lang.Boolean)
        intercept$(this, isPersistentMethod,
            new java.lang.Object[0], false, $$_hibernate_interceptor)).booleanValue();
  }

  public javax.persistence.EntityManager getEntityManager()
  {
    return (javax.persistence.EntityManager)
        intercept$(this, getEntityManagerMethod,
            new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public java.lang.String toString()
  {
    return (java.lang.String)
        intercept$(this, toStringMethod,
            new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public java.lang.Object writeReplace()
  {
    return (java.lang.Object)
        intercept$(this, writeReplaceMethod,
            new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer()
  {
    return (org.hibernate.proxy.LazyInitializer)
        intercept$(this, getHibernateLazyInitializerMethod,
            new java.lang.Object[0], null, $$_hibernate_interceptor);
  }

  /**
   * The only place the interceptor is set.
   */
  public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor theInterceptor)
  {
    $$_hibernate_interceptor = theInterceptor;
  }

  // Calls the dispatcher, which declares Throwable, and rethrows what it throws unchanged
  private static Object intercept$(Object instance, java.lang.reflect.Method method, Object[] arguments, Object stubValue, org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
    try {
      return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
    } catch (Throwable thrown) {
      // Throwable cannot be rethrown directly from a method without a throws clause, so
      // sneakyThrow passes it on as is, checked or not.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is erased, so any Throwable propagates unchanged without being wrapped. The
   * RuntimeException return type is never produced; it only lets callers write throw
   * sneakyThrow(t) so the compiler sees the path end.
   */
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable t) throws T
  {
    throw (T) t;
  }

}
