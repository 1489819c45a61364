/*
 * Acts as the container-side bean for DataSources. It declares the bean's types, singleton scope
 * and identity, builds each DataSources instance from eleven injected dependencies, and stops that
 * instance when it is destroyed. The constructor turns the suppliers it receives into one provider
 * per constructor parameter, and most of them also record which parameter they feed. create pulls
 * a reference from every provider under a child creational context and hands them to DataSources
 * in constructor order. get(CreationalContext) goes through the active Singleton context, which
 * calls create only when it holds no instance yet.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;

/**
 * @see DataSources
 */
public class DataSources_Bean
        implements InjectableBean, Supplier
{
    /**
     * The first seven suppliers each hold a fixed provider that records the DataSources
     * constructor parameter it fills, with positions 0 to 6.
     */
    private final Supplier<InjectableReferenceProvider<DataSourcesBuildTimeConfig>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<DataSourcesRuntimeConfig>> injectProviderSupplier2;
    private final Supplier<InjectableReferenceProvider<DataSourcesJdbcBuildTimeConfig>> injectProviderSupplier3;
    private final Supplier<InjectableReferenceProvider<DataSourcesJdbcRuntimeConfig>> injectProviderSupplier4;
    private final Supplier<InjectableReferenceProvider<LegacyDataSourcesJdbcBuildTimeConfig>> injectProviderSupplier5;
    private final Supplier<InjectableReferenceProvider<LegacyDataSourcesRuntimeConfig>> injectProviderSupplier6;
    private final Supplier<InjectableReferenceProvider<LegacyDataSourcesJdbcRuntimeConfig>> injectProviderSupplier7;
    /**
     * Positions 7 and 8 keep the caller's suppliers as given, so these two references are resolved
     * without a recorded injection point.
     */
    private final Supplier<InjectableReferenceProvider<TransactionManager>> injectProviderSupplier8;
    private final Supplier<InjectableReferenceProvider<TransactionSynchronizationRegistry>> injectProviderSupplier9;
    private final Supplier<InjectableReferenceProvider<DataSourceSupport>> injectProviderSupplier10;
    /**
     * Built inside the constructor rather than passed in, so the constructor takes ten suppliers
     * while the bean keeps eleven.
     */
    private final Supplier<InjectableReferenceProvider<Instance<AgroalPoolInterceptor>>> injectProviderSupplier11;
    /**
     * Holds the bean's types, DataSources and Object, read-only, as getTypes returns them.
     */
    private final Set types;

    /**
     * Every Supplier parameter is fixed once here; create then calls each stored supplier on every
     * instantiation.
     */
    public DataSources_Bean(Supplier<InjectableReferenceProvider<DataSourcesBuildTimeConfig>> buildTimeConfigSupplier, Supplier<InjectableReferenceProvider<DataSourcesRuntimeConfig>> runtimeConfigSupplier, Supplier<InjectableReferenceProvider<DataSourcesJdbcBuildTimeConfig>> jdbcBuildTimeConfigSupplier, Supplier<InjectableReferenceProvider<DataSourcesJdbcRuntimeConfig>> jdbcRuntimeConfigSupplier, Supplier<InjectableReferenceProvider<LegacyDataSourcesJdbcBuildTimeConfig>> legacyJdbcBuildTimeConfigSupplier, Supplier<InjectableReferenceProvider<LegacyDataSourcesRuntimeConfig>> legacyRuntimeConfigSupplier, Supplier<InjectableReferenceProvider<LegacyDataSourcesJdbcRuntimeConfig>> legacyJdbcRuntimeConfigSupplier, Supplier<InjectableReferenceProvider<TransactionManager>> transactionManagerSupplier, Supplier<InjectableReferenceProvider<TransactionSynchronizationRegistry>> transactionSynchronizationRegistrySupplier, Supplier<InjectableReferenceProvider<DataSourceSupport>> dataSourceSupportSupplier) {
        {
            // Reflections.findConstructor resolves the DataSources constructor by its eleven
            // parameter types, in the same order create passes arguments. A change to that
            // constructor's signature must be mirrored in every lookup below and in create.
            Class cls = DataSources.class;
            try {
                // Each type is loaded through the thread's context class loader with
                // initialization on, so the constructor must run where that loader can see the
                // config, transaction and interceptor classes.
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                // Wraps the caller's supplier so the current injection point is set to parameter 0
                // of DataSources, with default qualifiers and no extra annotations, while the
                // reference is produced.
                this.injectProviderSupplier1 = new FixedValueSupplier<InjectableReferenceProvider<DataSourcesBuildTimeConfig>>(new CurrentInjectionPointProvider(this, buildTimeConfigSupplier, Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 0));
                this.injectProviderSupplier2 = new FixedValueSupplier<InjectableReferenceProvider<DataSourcesRuntimeConfig>>(new CurrentInjectionPointProvider(this, runtimeConfigSupplier, Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 1));
                this.injectProviderSupplier3 = new FixedValueSupplier<InjectableReferenceProvider<DataSourcesJdbcBuildTimeConfig>>(new CurrentInjectionPointProvider(this, jdbcBuildTimeConfigSupplier, Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 2));
                this.injectProviderSupplier4 = new FixedValueSupplier<InjectableReferenceProvider<DataSourcesJdbcRuntimeConfig>>(new CurrentInjectionPointProvider(this, jdbcRuntimeConfigSupplier, Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 3));
                this.injectProviderSupplier5 = new FixedValueSupplier<InjectableReferenceProvider<LegacyDataSourcesJdbcBuildTimeConfig>>(new CurrentInjectionPointProvider(this, legacyJdbcBuildTimeConfigSupplier, Class.forName("io.quarkus.agroal.runtime.LegacyDataSourcesJdbcBuildTimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 4));
                this.injectProviderSupplier6 = new FixedValueSupplier<InjectableReferenceProvider<LegacyDataSourcesRuntimeConfig>>(new CurrentInjectionPointProvider(this, legacyRuntimeConfigSupplier, Class.forName("io.quarkus.datasource.runtime.LegacyDataSourcesRuntimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 5));
                this.injectProviderSupplier7 = new FixedValueSupplier<InjectableReferenceProvider<LegacyDataSourcesJdbcRuntimeConfig>>(new CurrentInjectionPointProvider(this, legacyJdbcRuntimeConfigSupplier, Class.forName("io.quarkus.agroal.runtime.LegacyDataSourcesJdbcRuntimeConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 6));
                // These two are kept as given and carry no injection-point metadata, unlike their
                // neighbours.
                this.injectProviderSupplier8 = transactionManagerSupplier;
                this.injectProviderSupplier9 = transactionSynchronizationRegistrySupplier;
                // Index 9 skips 7 and 8 because those two parameters are the transaction manager
                // and the registry stored above.
                this.injectProviderSupplier10 = new FixedValueSupplier<InjectableReferenceProvider<DataSourceSupport>>(new CurrentInjectionPointProvider(this, dataSourceSupportSupplier, Class.forName("io.quarkus.agroal.runtime.DataSourceSupport", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<Annotation>(), (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 9));
                // Qualifiers the Instance lookup requires. Any matches beans whatever their
                // qualifiers, so every AgroalPoolInterceptor bean becomes a candidate.
                Set<Annotation> requiredQualifiers = new HashSet<Annotation>()
                    {
                        {
                            add(Any.Literal.INSTANCE);
                        }
                    };
                // Together with Instance, this forms the parameterized type
                // Instance<AgroalPoolInterceptor> that the provider serves.
                Type interceptorType = Class.forName("io.agroal.api.AgroalPoolInterceptor", true, classLoader);
                // An InstanceProvider yields a lazy Instance handle rather than a single resolved
                // interceptor. It is tied to this bean and to constructor parameter 10, and the
                // injection point itself carries the Any qualifier.
                this.injectProviderSupplier11 = new FixedValueSupplier<InjectableReferenceProvider<Instance<AgroalPoolInterceptor>>>(new InstanceProvider((Type) new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, classLoader), interceptorType), requiredQualifiers, this, new HashSet<Annotation>()
                    {
                        {
                            add(new Any_Shared_AnnotationLiteral());
                        }
                    }, (Constructor) (Object) Reflections.findConstructor(cls, DataSourcesBuildTimeConfig.class, DataSourcesRuntimeConfig.class, DataSourcesJdbcBuildTimeConfig.class, DataSourcesJdbcRuntimeConfig.class, LegacyDataSourcesJdbcBuildTimeConfig.class, LegacyDataSourcesRuntimeConfig.class, LegacyDataSourcesJdbcRuntimeConfig.class, TransactionManager.class, TransactionSynchronizationRegistry.class, DataSourceSupport.class, Instance.class), 10));
                // Built with the same context class loader. The set is wrapped read-only because
                // getTypes returns it directly to callers.
                this.types = Collections.unmodifiableSet(new HashSet<Class>()
                    {
                        {
                            add(Class.forName("io.quarkus.agroal.runtime.DataSources", true, classLoader));
                            add(Class.forName("java.lang.Object", true, classLoader));
                        }
                    });
            } catch (Throwable t) {
                // Any failure, including a checked ClassNotFoundException, propagates unwrapped.
                // Writing it as a throw lets the compiler see that the catch never completes
                // normally, so the final fields need no assignment on that path.
                throw sneakyThrow(t);
            }
            return;
        }
    }

    /**
     * Returns a fixed string that equals and hashCode also use, so all three must keep the same
     * value.
     */
    public String getIdentifier() {
        return "d65868a33e36b4fe7804d415ab1807c8b22893c5";
    }

    /**
     * As a Supplier, the bean hands out itself, so a caller holding the supplier gets this bean
     * rather than a DataSources instance.
     */
    public Object get() {
        return this;
    }

    /**
     * The instance is stopped first, while the dependents created under this context are still
     * alive. Releasing the context afterwards can destroy those dependents.
     */
    public void destroy(DataSources sources, CreationalContext creationalContext) {
        {
            sources.stop();
            creationalContext.release();
        }
    }

    /**
     * The container calls the untyped overload. A non-DataSources argument fails here with
     * ClassCastException.
     */
    public void destroy(Object instance, CreationalContext creationalContext) {
        destroy((DataSources) instance, creationalContext);
    }

    /**
     * Builds a fresh DataSources every time it is called and caches nothing itself; singleton
     * reuse comes only from get(CreationalContext).
     */
    public DataSources create(CreationalContext creationalContext) {
        // Each provider gets a child of the given context, so dependent objects it creates are
        // released together with this bean's context in destroy.
        InjectableReferenceProvider provider1 = this.injectProviderSupplier1.get();
        Object buildTimeConfig = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = this.injectProviderSupplier2.get();
        Object runtimeConfig = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = this.injectProviderSupplier3.get();
        Object jdbcBuildTimeConfig = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        InjectableReferenceProvider provider4 = this.injectProviderSupplier4.get();
        Object jdbcRuntimeConfig = provider4.get(CreationalContextImpl.child(provider4, creationalContext));
        InjectableReferenceProvider provider5 = this.injectProviderSupplier5.get();
        Object legacyJdbcBuildTimeConfig = provider5.get(CreationalContextImpl.child(provider5, creationalContext));
        InjectableReferenceProvider provider6 = this.injectProviderSupplier6.get();
        Object legacyRuntimeConfig = provider6.get(CreationalContextImpl.child(provider6, creationalContext));
        InjectableReferenceProvider provider7 = this.injectProviderSupplier7.get();
        Object legacyJdbcRuntimeConfig = provider7.get(CreationalContextImpl.child(provider7, creationalContext));
        // The transaction manager and registry are fetched exactly like the others, through the
        // suppliers passed to the constructor unchanged.
        InjectableReferenceProvider provider8 = this.injectProviderSupplier8.get();
        Object transactionManager = provider8.get(CreationalContextImpl.child(provider8, creationalContext));
        InjectableReferenceProvider provider9 = this.injectProviderSupplier9.get();
        Object transactionSynchronizationRegistry = provider9.get(CreationalContextImpl.child(provider9, creationalContext));
        InjectableReferenceProvider provider10 = this.injectProviderSupplier10.get();
        Object dataSourceSupport = provider10.get(CreationalContextImpl.child(provider10, creationalContext));
        // Yields an Instance handle; interceptors are resolved when the DataSources code iterates
        // or selects from it, not here.
        InjectableReferenceProvider provider11 = this.injectProviderSupplier11.get();
        Object interceptors = provider11.get(CreationalContextImpl.child(provider11, creationalContext));
        // The casts assume each provider returns the type its constructor position expects. A
        // mismatched provider fails here with ClassCastException.
        DataSources obj = new DataSources((DataSourcesBuildTimeConfig) buildTimeConfig, (DataSourcesRuntimeConfig) runtimeConfig, (DataSourcesJdbcBuildTimeConfig) jdbcBuildTimeConfig, (DataSourcesJdbcRuntimeConfig) jdbcRuntimeConfig, (LegacyDataSourcesJdbcBuildTimeConfig) legacyJdbcBuildTimeConfig, (LegacyDataSourcesRuntimeConfig) legacyRuntimeConfig, (LegacyDataSourcesJdbcRuntimeConfig) legacyJdbcRuntimeConfig, (TransactionManager) transactionManager, (TransactionSynchronizationRegistry) transactionSynchronizationRegistry, (DataSourceSupport) dataSourceSupport, (Instance) interceptors);
        return obj;
    }

    /**
     * The argument is ignored and a new context owned by this bean is passed instead, so
     * dependents belong to the singleton's own lifecycle.
     */
    public DataSources get(CreationalContext creationalContext) {
        // The active Singleton context returns its existing instance or calls create through this
        // bean the first time. Every call therefore sees the same DataSources until it is
        // destroyed.
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    /**
     * Returns the read-only set built in the constructor, not a copy.
     */
    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<DataSources> getBeanClass() {
        return DataSources.class;
    }

    /**
     * Matches the context used in get(CreationalContext). Changing one without the other would
     * store and look up the instance in different contexts.
     */
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    /**
     * Identity comes from the fixed identifier string, so two distinct objects of this class, or
     * any InjectableBean reporting the same identifier, compare equal.
     */
    public boolean equals(Object other) {
        if ((Objects.referenceEquals(this, (other))) != false) {
            return true;
        } else {
            // Null never equals the bean, and the check runs before the instanceof test.
            if ((other) == null) {
                return false;
            } else {
                // Objects that are not InjectableBean are never equal, even if they expose a
                // matching string elsewhere.
                if ((other) instanceof InjectableBean) {
                    return ("d65868a33e36b4fe7804d415ab1807c8b22893c5".equals(((InjectableBean) (other)).getIdentifier()));
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Hashes the same string equals compares, so equal beans always share a hash code.
     */
    public int hashCode() {
        return "d65868a33e36b4fe7804d415ab1807c8b22893c5".hashCode();
    }

    // Rethrows any throwable without wrapping it, even a checked one.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked throwable passes
        // through without a throws clause and is never wrapped.
        throw (T) thrown;
    }
}
