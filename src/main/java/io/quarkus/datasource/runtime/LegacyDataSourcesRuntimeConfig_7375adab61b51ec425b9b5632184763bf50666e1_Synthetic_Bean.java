/*
 * Serves the object stored in Config.LegacyDataSourcesRuntimeConfig as an injectable bean. At
 * construction it loads and records its only exposed type. When asked for an instance, it reads
 * the shared static field, fails if that field has not been set, and otherwise returns the object.
 * Looking the bean up with a context additionally links the instance to the parent context.
 * Equality and hashing rest entirely on a fixed identifier string.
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

public class LegacyDataSourcesRuntimeConfig_7375adab61b51ec425b9b5632184763bf50666e1_Synthetic_Bean implements InjectableBean, Supplier
{
  
    private final Set<Type> types;
  
    /**
     * Always an empty map, set in the constructor.
     */
    private final Map<String, Object> params;
  
    public LegacyDataSourcesRuntimeConfig_7375adab61b51ec425b9b5632184763bf50666e1_Synthetic_Bean ()
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            Set<Type> types= new HashSet<>();
            Class<?> cls;
            // Loads the type with static initialization enabled. Any failure here is rethrown
            // unchanged by the catch block, so it escapes the constructor.
            cls = Class.forName("io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig", true, cl);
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
        // This must stay identical to the literal used in equals and hashCode, or beans of this
        // class would no longer be found equal to themselves by identifier.
        return "7375adab61b51ec425b9b5632184763bf50666e1";
    }
  
    @Override
    public Object get(){
        // The bean acts as its own Supplier and returns itself, not the config object.
        return this;
    }
  
    @Override
    public io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig create(CreationalContext creationalContext){
        try {
        
            // Nothing is constructed here. The returned object is whatever the static field
            // currently refers to.
            Object instance = Config.LegacyDataSourcesRuntimeConfig;
            if (instance != null)
            {
                return (io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig) instance;
            }
            // The message names the config phase so the failure can be traced to the step that
            // fills this field.
            throw new CreationException("Config root [io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
        }catch (Throwable e) {
            throw rethrow(e);
        }
    }
  
    @Override
    public io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig get(CreationalContext creationalContext){
        final io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }
  
    @Override
    public Set<Type> getTypes(){
        return types;
    }
  
    @Override
    public Class<?> getBeanClass(){
        return LegacyDataSourcesRuntimeConfig.class;
    }
  
    @Override
    public InjectableBean.Kind getKind(){
        return InjectableBean.Kind.SYNTHETIC;
    }
  
    @Override
    public boolean equals(Object o)
    {
        // The same reference is equal at once, without the identifier comparison.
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
        return ("7375adab61b51ec425b9b5632184763bf50666e1").equals(other.getIdentifier());
    }
  
    @Override
    public int hashCode()
    {
        return "7375adab61b51ec425b9b5632184763bf50666e1".hashCode();
    }
  
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Because of erasure, the cast to T does no runtime check, so the caught throwable escapes
        // as its own type.
        throw (T) t;
    }
}
