/*
 * Describes the application-scoped InitializeSettingsBean to the container and builds its
 * instances. The constructor prepares the injection of the RestClient-qualified MainAppStyleClient
 * into the styleClient field and records the bean types. create() then builds an intercepted
 * subclass instance and fills that field. Callers of get(CreationalContext) receive a single,
 * lazily made client proxy rather than the instance itself. Equality and hashing both depend only
 * on the fixed identifier string.
 */
package info.fenlalor.pyro.core;

import info.fenlalor.pyro.style.MainAppStyleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.rest.client.inject.RestClient_Shared_AnnotationLiteral;

public class InitializeSettingsBean_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Volatile so that a proxy set by one thread is visible to others. Two threads racing in proxy()
   * can each build one, and the last write is kept; every such proxy forwards to the same bean.
   */
  private volatile InitializeSettingsBean_ClientProxy proxy;
  /**
   * Holds the provider for the styleClient injection point, wrapped in a FixedValueSupplier so
   * that each create() reuses one provider.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier interceptorProviderSupplier2;

  private InitializeSettingsBean_ClientProxy proxy() {
    InitializeSettingsBean_ClientProxy proxy = this.proxy;
    if(proxy == null) {
      proxy = new InitializeSettingsBean_ClientProxy(this);
      this.proxy = proxy;
    }

    return proxy;
  }

  public InitializeSettingsBean_Bean(Supplier supplier, Supplier interceptorProviderSupplier2) {
    try {
      // Classes are loaded through the thread's context class loader, so the types resolve in the
      // loader the application runs in.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The qualifiers hold only RestClient, while the annotations hold both Inject and
      // RestClient, describing the field injection point as declared with both.
      HashSet qualifiers = new HashSet();
      RestClient_Shared_AnnotationLiteral restClient = new RestClient_Shared_AnnotationLiteral();
      qualifiers.add(restClient);
      HashSet annotations = new HashSet();
      InjectLiteral inject = InjectLiteral.INSTANCE;
      annotations.add(inject);
      RestClient_Shared_AnnotationLiteral restClientAnnotation = new RestClient_Shared_AnnotationLiteral();
      annotations.add(restClientAnnotation);
      Field field = Reflections.findField(InitializeSettingsBean.class, "styleClient");
      Class styleClientType = Class.forName("info.fenlalor.pyro.style.MainAppStyleClient", true, classLoader);
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, supplier, styleClientType, qualifiers, annotations, field, -1);
      this.injectProviderSupplier1 = new FixedValueSupplier(provider);
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      // The bean types are exactly InitializeSettingsBean and Object. The set is made unmodifiable
      // because getTypes() hands it out directly.
      HashSet beanTypes = new HashSet();
      Class beanType = Class.forName("info.fenlalor.pyro.core.InitializeSettingsBean", true, classLoader);
      beanTypes.add(beanType);
      Class objectType = Class.forName("java.lang.Object", true, classLoader);
      beanTypes.add(objectType);
      this.types = Collections.unmodifiableSet(beanTypes);
    } catch (Throwable e) {
      // rethrow$ lets a ClassNotFoundException from Class.forName, or any other Throwable, escape
      // unchanged from a constructor that declares no checked exceptions.
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "b8efd8fee5ebe738dbe22e6d2bbe1a715405c411";
  }

  /**
   * The bean serves as its own Supplier, so it can be passed wherever a supplier of this bean is
   * expected.
   */
  public Object get() {
    return this;
  }

  public InitializeSettingsBean create(CreationalContext context) {
    // The interceptor is obtained first so that the subclass constructor can build the
    // Transactional chain before the field is injected.
    Object interceptor = this.interceptorProviderSupplier2.get();
    InitializeSettingsBean instance = new InitializeSettingsBean_Subclass(context, (InjectableInterceptor)interceptor);

    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      // The child context ties the injected client to this instance's creational context.
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      // The field is assigned directly, which requires styleClient to be accessible from this
      // package.
      instance.styleClient = (MainAppStyleClient)provider.get(childContext);
      return instance;
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting info.fenlalor.pyro.style.MainAppStyleClient info.fenlalor.pyro.core.InitializeSettingsBean.styleClient", e);
    }
  }

  /**
   * Ignores the given context and returns the shared client proxy. The real instance is created by
   * the application context through create() when a proxied call first needs it.
   */
  public InitializeSettingsBean get(CreationalContext context) {
    return (InitializeSettingsBean)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return InitializeSettingsBean.class;
  }

  /**
   * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
   */
  public boolean equals(Object other) {
    if(Objects.referenceEquals(this, other)) {
      return true;
    } else if(other != null) {
      if(other instanceof InjectableBean) {
        InjectableBean otherBean = (InjectableBean)other;
        return "b8efd8fee5ebe738dbe22e6d2bbe1a715405c411".equals(otherBean.getIdentifier());
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Hashes the same identifier string that equals compares, so the two stay consistent.
   */
  public int hashCode() {
    return "b8efd8fee5ebe738dbe22e6d2bbe1a715405c411".hashCode();
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Casting to the type parameter T lets any Throwable be thrown as if unchecked. The method
    // never returns; its RuntimeException return type only lets callers write throw rethrow$(e).
    throw (T) thrown;
  }
}
