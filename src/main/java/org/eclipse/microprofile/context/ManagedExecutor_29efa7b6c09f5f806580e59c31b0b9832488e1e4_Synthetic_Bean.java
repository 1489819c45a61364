/*
 * Describes an application-scoped synthetic ManagedExecutor bean to the Arc container. Its get
 * with a creational context hands out one lazily built client proxy, while the real executor comes
 * from create, which pulls it from a supplier registered in ArcRecorder.supplierMap. The proxy
 * asks the active context for the instance, and that context calls create when none exists, so the
 * supplier must be registered before the first proxied call. Equality and hashing rest only on the
 * fixed identifier string.
 */
package org.eclipse.microprofile.context;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;
  private volatile ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy proxy;
  private final Map params;
  /**
   * Builds the proxy on first call and keeps it in the volatile field so later calls reuse it.
   */
  private ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy proxy() {
    ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }
  public ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean() {
    try {
      ClassLoader tccl = Thread.currentThread().getContextClassLoader();
      Set hashSet = new HashSet();
      // Loads ManagedExecutor through the thread context class loader, initializing it, and makes
      // it the only entry in the unmodifiable type set; any failure is rethrown unchanged through
      // sneakyThrow.
      Class managedExecutorClass = Class.forName("org.eclipse.microprofile.context.ManagedExecutor", true, tccl);
      hashSet.add(managedExecutorClass);
      this.types = Collections.unmodifiableSet(hashSet);
      this.params = Collections.emptyMap();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
  public String getIdentifier() {
    return "29efa7b6c09f5f806580e59c31b0b9832488e1e4";
  }
  public Object get() {
    return this;
  }
  public ManagedExecutor create(CreationalContext context) {
    try {
      // The executor comes from a supplier stored under a fixed key; if none is there yet, a
      // CreationException says the instance is not yet initialized, and the outer catch passes it
      // and any supplier failure on unchanged.
      Object instanceSupplier = ArcRecorder.supplierMap.get("org_eclipse_microprofile_context_ManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
      if (instanceSupplier != null) {
        return (org.eclipse.microprofile.context.ManagedExecutor) ((Supplier)instanceSupplier).get();
      } else {
        throw sneakyThrow(new CreationException("Synthetic bean instance for org.eclipse.microprofile.context.ManagedExecutor not initialized yet: org_eclipse_microprofile_context_ManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c\n	- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n	- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem"));
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
  /**
   * Returns the shared client proxy rather than the executor, so the instance is resolved on each
   * proxied call.
   */
  public ManagedExecutor get(CreationalContext creationalContext) {
    return (org.eclipse.microprofile.context.ManagedExecutor) proxy();
  }
  public Set getTypes() {
    return this.types;
  }
  public Class getScope() {
    return ApplicationScoped.class;
  }
  public Class getBeanClass() {
    return ManagedExecutor.class;
  }
  public boolean isDefaultBean() {
    return true;
  }
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }
  /**
   * The same reference is equal; otherwise only a non-null InjectableBean whose identifier matches
   * the fixed string counts, which keeps equals consistent with hashCode.
   */
  public boolean equals(Object other) {
    if (!Objects.referenceEquals(this, other)) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "29efa7b6c09f5f806580e59c31b0b9832488e1e4".equals(((InjectableBean)other).getIdentifier());
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
  public int hashCode() {
    return "29efa7b6c09f5f806580e59c31b0b9832488e1e4".hashCode();
  }
  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
