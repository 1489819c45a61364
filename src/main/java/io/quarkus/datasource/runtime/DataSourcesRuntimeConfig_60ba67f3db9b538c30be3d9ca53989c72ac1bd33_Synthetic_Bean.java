/*
 * Makes the object held in Config.DataSourcesRuntimeConfig available for injection. The
 * constructor loads the one exposed type. create returns the shared object stored in that static
 * field, and get(CreationalContext) calls create and then records the result with the parent
 * context. equals and hashCode compare only the fixed identifier string, so two bean objects with
 * the same identifier are interchangeable.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.runtime.generated.Config;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean implements InjectableBean, Supplier
{
  
    /**
     * An unmodifiable set containing only the DataSourcesRuntimeConfig class.
     */
    private final Set<Type> types;
  
    private final Map<String, Object> params;
  
    public DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean ()
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            Set<Type> types= new HashSet<>();
            Class<?> cls;
            // This uses the thread context class loader, not this class's own loader, so the type
            // resolves in whatever loader is current when the bean is constructed.
            cls = Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", true, cl);
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            this.params = Collections.emptyMap();
        }catch (Throwable e) {
            throw rethrow(e);
        }
    }
  
  
    @Override
    public String getIdentifier()
    {
        return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33";
    }
  
    @Override
    public Object get(){
        return this;
    }
  
    @Override
    public io.quarkus.datasource.runtime.DataSourcesRuntimeConfig create(CreationalContext creationalContext){
        try {
        
            // Each call reads the static field afresh, so every successful call returns the same
            // object.
            Object instance = Config.DataSourcesRuntimeConfig;
            if (instance != null)
            {
                return (io.quarkus.datasource.runtime.DataSourcesRuntimeConfig) instance;
            }
            // This branch is reached when the field is still null. The catch below rethrows this
            // CreationException unchanged.
            throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }catch (Throwable e) {
            throw rethrow(e);
        }
    }
  
    @Override
    public io.quarkus.datasource.runtime.DataSourcesRuntimeConfig get(CreationalContext creationalContext){
        final io.quarkus.datasource.runtime.DataSourcesRuntimeConfig instance = create(creationalContext);
        // create runs first, so a failure there prevents anything from being registered with the
        // context.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }
  
    @Override
    public Set<Type> getTypes(){
        return types;
    }
  
    @Override
    public Class<?> getBeanClass(){
        return DataSourcesRuntimeConfig.class;
    }
  
    @Override
    public InjectableBean.Kind getKind(){
        return InjectableBean.Kind.SYNTHETIC;
    }
  
    @Override
    public boolean equals(Object o)
    {
        if(Objects.referenceEquals(this,o))
        {
            return true;
        }
        if(o == null)
        {
            return false;
        }
        if(!(o instanceof InjectableBean))
        {
            return false;
        }
        InjectableBean<?> other = (InjectableBean<?>) o;
        // The identifier string also drives hashCode, which keeps equal beans in the same hash
        // bucket.
        return ("60ba67f3db9b538c30be3d9ca53989c72ac1bd33").equals(other.getIdentifier());
    }
  
    @Override
    public int hashCode()
    {
        return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33".hashCode();
    }
  
    /**
     * The erased cast makes this rethrow any throwable without wrapping it. Its declared
     * RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
