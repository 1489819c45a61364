/*
 * Registers FileReferenceController with Arc as a request-scoped bean whose stereotype set holds
 * the Path annotation class. create resolves two interceptors, builds the
 * FileReferenceController_Subclass with them, and then fills its fileController field from an
 * injection provider under a child creational context. get instead returns one cached client
 * proxy, and that proxy finds the instance for the current request. Equality and hashing rest only
 * on a fixed identifier, as for the FileController bean.
 */
package info.fenlalor.pyro.core;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.Path;

public class FileReferenceController_Bean implements InjectableBean, Supplier {
    private final Set types;
    private volatile FileReferenceController_ClientProxy proxy;
    private final Set stereotypes;
    /**
     * Gives the reference provider for the fileController field; it is called on each create, not
     * in the constructor.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * The interceptor from supplier 2 is passed to the subclass before the one from supplier 3.
     */
    private final Supplier interceptorProviderSupplier3;
    private final Supplier interceptorProviderSupplier2;

    /**
     * Builds the proxy on the first call and caches it; later calls return the cached one.
     */
    private FileReferenceController_ClientProxy proxy() {
        FileReferenceController_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new FileReferenceController_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public FileReferenceController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The suppliers are only stored here, so the providers behind them are resolved only
            // when create runs.
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            Set hashSet = new HashSet();
            Class<?> controllerClass = Class.forName("info.fenlalor.pyro.core.FileReferenceController", true, classLoader);
            hashSet.add(controllerClass);
            Class<?> objectClass = Class.forName("java.lang.Object", true, classLoader);
            hashSet.add(objectClass);
            this.types = Collections.unmodifiableSet(hashSet);
            Set stereotypeSet = new HashSet();
            Class<Path> pathClass = Path.class;
            stereotypeSet.add(pathClass);
            // Set to an unmodifiable set holding only Path.class.
            this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public String getIdentifier() {
        return "b3989de36be2fc5812b78793bd9f2719190ab98b";
    }

    public Object get() {
        return this;
    }

    public FileReferenceController create(CreationalContext creationalContext) {
        try {
            // Both interceptors are fetched before the instance exists, because the subclass takes
            // them as constructor arguments.
            Object interceptor2 = this.interceptorProviderSupplier2.get();
            Object interceptor3 = this.interceptorProviderSupplier3.get();
            FileReferenceController controller = new FileReferenceController_Subclass(creationalContext, (InjectableInterceptor) interceptor2, (InjectableInterceptor) interceptor3);
            try {
                Object provider = this.injectProviderSupplier1.get();
                // Uses a child of the controller's creational context, so whatever the provider
                // creates for this injection is recorded under the controller's context.
                CreationalContextImpl newCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
                // Sets the field directly on the new object after construction, so the constructor
                // cannot yet see fileController.
                controller.fileController = (FileController) ((InjectableReferenceProvider) provider).get(newCreationalContext);
                return controller;
            } catch (RuntimeException e) {
                // A RuntimeException from the supplier or the provider is wrapped with a message
                // naming the target field, keeping the original as the cause.
                throw new RuntimeException("Error injecting info.fenlalor.pyro.core.FileController info.fenlalor.pyro.core.FileReferenceController.fileController", e);
            }
        } catch (Throwable th) {
            // Anything else, including that wrapped exception, is rethrown unchanged.
            throw rethrow(th);
        }

    }

    public FileReferenceController get(CreationalContext creationalContext) {
        // Always returns the shared proxy whatever the context; per-request instances are created
        // only when the proxy is used inside an active request.
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Set getStereotypes() {
        return this.stereotypes;
    }

    public Class getBeanClass() {
        return FileReferenceController.class;
    }

    /**
     * Equal only to an InjectableBean reporting this same identifier; null and other objects are
     * unequal.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            result = "b3989de36be2fc5812b78793bd9f2719190ab98b".equals(((InjectableBean) obj).getIdentifier());
        } else {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        return "b3989de36be2fc5812b78793bd9f2719190ab98b".hashCode();
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
        throw (E) th;
    }
}
