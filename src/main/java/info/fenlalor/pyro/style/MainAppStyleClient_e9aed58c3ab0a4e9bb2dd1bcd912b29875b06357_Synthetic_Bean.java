/*
 * Registers the MainAppStyleClient REST client as a container bean of synthetic kind. The
 * constructor loads the interface type and builds the @RestClient and @Any qualifier set once.
 * get(CreationalContext) calls create, which builds a client through RestClientBase, and then
 * records the client in the caller's creational context, so that destroy later passes it to a
 * CloseableDestroyer. Equality and hashing rest only on the fixed identifier string returned by
 * getIdentifier.
 */
package info.fenlalor.pyro.style;

import io.quarkus.arc.BeanDestroyer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.restclient.runtime.RestClientBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.rest.client.inject.RestClient_Shared_AnnotationLiteral;

public class MainAppStyleClient_e9aed58c3ab0a4e9bb2dd1bcd912b29875b06357_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Map params;

    @Override
    public Object get() {
        return this;
    }


    public void destroy(MainAppStyleClient instance, CreationalContext creationalContext) { 
        Map<String,Object> params = this.params;
        // A new destroyer is made for each call, and the instance is passed with the empty params
        // map set in the constructor.
        BeanDestroyer destroyer = new BeanDestroyer.CloseableDestroyer();
        destroyer.destroy(instance, creationalContext, params);
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        destroy((MainAppStyleClient)instance, creationalContext);
    }


    public MainAppStyleClient create(CreationalContext creationalContext) { 
        // Nothing here caches the client, so each call to get builds and returns a distinct
        // instance.
        MainAppStyleClient instance = (MainAppStyleClient) new RestClientBase(MainAppStyleClient.class, "", "info.fenlalor.pyro.style.MainAppStyleClient").create();
        return instance;
    }

    @Override
    public MainAppStyleClient get(CreationalContext creationalContext) { 
        MainAppStyleClient instance = create(creationalContext);
        InjectableBean bean = (InjectableBean<MainAppStyleClient>) this;
        // Registers the new client as a dependent of the caller's creational context, and that is
        // the route by which destroy above is reached for it.
        CreationalContextImpl.addDependencyToParent(bean, instance, creationalContext);
        return instance;
    }


    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }


    public MainAppStyleClient_e9aed58c3ab0a4e9bb2dd1bcd912b29875b06357_Synthetic_Bean() {
        try {
            HashSet<Type> types = new HashSet<>();
            Class<?> cls;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing true runs the interface's static initialization. A missing class surfaces as
            // ClassNotFoundException and is rethrown unchecked through rethrow$.
            cls = Class.forName("info.fenlalor.pyro.style.MainAppStyleClient", true, cl);
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            // Create qualifiers
            HashSet<Annotation> qualifiers = new HashSet<>();
            RestClient_Shared_AnnotationLiteral _restClient_AnnotationLiteral = new RestClient_Shared_AnnotationLiteral();
            qualifiers.add(_restClient_AnnotationLiteral);
            Any.Literal _any_AnnotationLiteral = Any.Literal.INSTANCE;
            qualifiers.add(_any_AnnotationLiteral);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
            // Create params
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }


    @Override
    public Class getBeanClass() {
        return MainAppStyleClient.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Any bean that reports the same identifier counts as equal, even a different object.
            // hashCode uses the same string, so beans that are equal also hash alike.
            return "e9aed58c3ab0a4e9bb2dd1bcd912b29875b06357".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "e9aed58c3ab0a4e9bb2dd1bcd912b29875b06357".hashCode();
    }


    @Override
    public String getIdentifier() {
        return "e9aed58c3ab0a4e9bb2dd1bcd912b29875b06357";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
