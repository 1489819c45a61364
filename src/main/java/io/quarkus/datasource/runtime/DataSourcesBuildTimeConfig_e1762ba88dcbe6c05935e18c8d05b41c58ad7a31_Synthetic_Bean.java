/*
 * Exposes the object held in Config.DataSourcesBuildTimeConfig as an injectable bean. The
 * constructor resolves the single type the bean offers. create hands back that shared object, and
 * get(CreationalContext) also registers it with the caller's context. Bean identity depends only
 * on a fixed identifier string, which equals and hashCode both use.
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

public class DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean implements InjectableBean, Supplier
{
  
    /**
     * Holds exactly one element, the loaded DataSourcesBuildTimeConfig class, and cannot be
     * modified after construction.
     */
    private final Set<Type> types;
  
    private final Map<String, Object> params;
  
    public DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean ()
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            Set<Type> types= new HashSet<>();
            Class<?> cls;
            // Passing true runs the class's static initializers on load. A missing class makes the
            // constructor throw the original ClassNotFoundException, not a wrapped one.
            cls = Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", true, cl);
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
        return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31";
    }
  
    @Override
    public Object get(){
        return this;
    }
  
    @Override
    public io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig create(CreationalContext creationalContext){
        try {
        
            Object instance = Config.DataSourcesBuildTimeConfig;
            // A null field means the config root has not been filled in yet, so creation fails
            // rather than handing out null.
            if (instance != null)
            {
                return (io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig) instance;
            }
            throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }catch (Throwable e) {
            throw rethrow(e);
        }
    }
  
    @Override
    public io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig get(CreationalContext creationalContext){
        final io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }
  
    @Override
    public Set<Type> getTypes(){
        return types;
    }
  
    @Override
    public Class<?> getBeanClass(){
        return DataSourcesBuildTimeConfig.class;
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
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class.
        return ("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31").equals(other.getIdentifier());
    }
  
    @Override
    public int hashCode()
    {
        return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31".hashCode();
    }
  
    /**
     * T is inferred as an unchecked type at each call site and the cast is erased, so the original
     * throwable propagates as it is, even a checked one. Callers write throw rethrow(e) so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
