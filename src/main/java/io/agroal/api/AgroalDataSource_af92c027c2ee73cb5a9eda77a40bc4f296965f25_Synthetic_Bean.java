/*
 * Exposes the Agroal data source as a singleton synthetic CDI bean in the Arc container, typed as
 * both javax.sql.DataSource and AgroalDataSource. The constructor resolves those two types through
 * the thread's context class loader. create fetches the real instance from a supplier registered
 * in ArcRecorder.supplierMap under a fixed key. get(CreationalContext) asks the active Singleton
 * context, which calls create on first use and caches the result. Equality and hashing rest on the
 * fixed identifier string returned by getIdentifier.
 */
package io.agroal.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean implements InjectableBean, Supplier {

   private final Set types;
   private final Map params;


   public AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // Classes are loaded and initialized through the context class loader so they match the
         // types the application sees; a missing class escapes unchecked through rethrow.
         Class dataSourceType = Class.forName("javax.sql.DataSource", true, contextClassLoader);
         typeSet.add(dataSourceType);
         Class agroalType = Class.forName("io.agroal.api.AgroalDataSource", true, contextClassLoader);
         typeSet.add(agroalType);
         this.types = Collections.unmodifiableSet(typeSet);
         this.params = Collections.emptyMap();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }


   @Override
   public String getIdentifier() {
      return "af92c027c2ee73cb5a9eda77a40bc4f296965f25";
   }


   @Override
   public Object get() {
      // Returns the bean itself, so this definition serves as its own Supplier.
      return this;
   }


   @Override
   public AgroalDataSource create(CreationalContext context) {
      try {
         // The supplier is only present once runtime init has registered it; before that the
         // lookup yields null and creation fails with the message below.
         Object supplier = ArcRecorder.supplierMap.get("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
         if(supplier != null) {
            return (AgroalDataSource)((Supplier)supplier).get();
         } else {
            throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
         }
      } catch (Throwable thrown) {
         // Any exception from the supplier, checked or not, passes through unchanged rather than
         // wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public AgroalDataSource get(CreationalContext context) {
      ArcContainer container = Arc.container();
      Object bean = this;
      CreationalContextImpl creationalContextImpl = new CreationalContextImpl((Contextual)bean);
      CreationalContext creationalContext = creationalContextImpl;
      // The singleton context returns its cached instance and invokes create with this fresh
      // creational context only when none exists yet.
      return (AgroalDataSource)((Context)container.getActiveContext(Singleton.class)).get((Contextual)bean, (CreationalContext)creationalContext);
   }


   public Set getTypes() {
      return this.types;
   }


   @Override
   public Class getScope() {
      return Singleton.class;
   }


   public Class getBeanClass() {
      return AgroalDataSource.class;
   }


   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   @Override
   public boolean equals(Object other) {
      if(!Objects.referenceEquals(this, other)) {
         // Distinct objects are equal only when the other is an InjectableBean with the same
         // identifier; null or any other type gives false.
         return other != null?(other instanceof InjectableBean?"af92c027c2ee73cb5a9eda77a40bc4f296965f25".equals(((InjectableBean)other).getIdentifier()):false):false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return "af92c027c2ee73cb5a9eda77a40bc4f296965f25".hashCode();
   }

   // Rethrows any throwable unchanged without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
