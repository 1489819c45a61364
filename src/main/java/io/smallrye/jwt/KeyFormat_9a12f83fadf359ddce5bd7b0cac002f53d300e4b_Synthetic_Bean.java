/*
 * Describes a synthetic bean of type KeyFormat whose value is produced from configuration. The
 * constructor fixes its single type, its two qualifiers (a ConfigProperty literal and Any) and a
 * parameter map naming the required type. create passes that map to ConfigBeanCreator. Each get
 * call builds a new instance and records it as a dependent of the caller's creational context.
 * Equality and hashing depend only on the fixed identifier string.
 */
package io.smallrye.jwt;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class KeyFormat_9a12f83fadf359ddce5bd7b0cac002f53d300e4b_Synthetic_Bean implements InjectableBean,Supplier {
    private final Set types;
    private final Set qualifiers;
    private final Map params;

    public KeyFormat_9a12f83fadf359ddce5bd7b0cac002f53d300e4b_Synthetic_Bean(){
        try {
            HashSet types;
            HashSet qualifiers;
            HashMap params;
            ConfigProperty_Shared_AnnotationLiteral literal_1;

            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            types = new HashSet();
            // Loading goes through the constructing thread's context class loader, and a failure
            // makes the constructor throw through rethrow.
            Class keyFormatClass = Class.forName("io.smallrye.jwt.KeyFormat",true, tccl);
            types.add(keyFormatClass);
            this.types = Collections.unmodifiableSet(types);

            qualifiers = new HashSet();
            // The bean matches injection points carrying a ConfigProperty annotation equal to this
            // literal, as well as Any.
            literal_1 = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "");
            qualifiers.add(literal_1);

            Annotation anyLiteral = Any.Literal.INSTANCE;
            qualifiers.add(anyLiteral);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);


            params = new HashMap();

            // The value is the required type's fully qualified name as a string. create passes
            // this same map to ConfigBeanCreator on every call.
            params.put("requiredType", "io.smallrye.jwt.KeyFormat");
            // Unlike types and qualifiers, the map is stored as a modifiable HashMap.
            this.params = params;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getIdentifier() {
        return "9a12f83fadf359ddce5bd7b0cac002f53d300e4b";
    }

    public Object get() {
        return this;
    }

    public KeyFormat create(CreationalContext ctx) {
        final Map params = this.params;
        // A new creator is made per call. Its result is cast to KeyFormat, so a value of any other
        // type fails with ClassCastException.
        ConfigBeanCreator creator = new ConfigBeanCreator();
        return (KeyFormat) creator.create(ctx,params);
    }

    public KeyFormat get(CreationalContext creationalContext) {
        KeyFormat instance = this.create(creationalContext);
        // Nothing is cached: each call creates a fresh instance. Registering it with the parent
        // context ties its lifetime to whatever requested it.
        CreationalContextImpl.addDependencyToParent(this,instance,creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return KeyFormat.class;
    }

    /**
     * SYNTHETIC tells the container the bean has no class of its own to scan; its behavior comes
     * entirely from the methods here.
     */
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }




    /**
     * Any InjectableBean whose getIdentifier returns this string is equal, in line with hashCode.
     */
    public boolean equals(Object obj) {
        if (!Objects.referenceEquals(this, obj)) {
            if (obj != null) {
                return obj instanceof InjectableBean ? "9a12f83fadf359ddce5bd7b0cac002f53d300e4b".equals(((InjectableBean)obj).getIdentifier()) : false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return "9a12f83fadf359ddce5bd7b0cac002f53d300e4b".hashCode();
    }


    /**
     * Throws the given Throwable unchanged, checked or not. The return type only lets the
     * constructor write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
