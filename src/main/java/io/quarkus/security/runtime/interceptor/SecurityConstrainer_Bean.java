/*
 * Describes SecurityConstrainer to the container as a singleton bean: its identifier, its two
 * types and how to build an instance. create constructs the object and fills its identity and
 * storage fields, in that order, from the two suppliers, each through a child of the given
 * creational context. get goes through the active Singleton context, which decides whether create
 * runs. Equality and hash code rest only on the identifier string, so any InjectableBean reporting
 * the same identifier counts as equal to this one.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

@SuppressWarnings("all")
public class SecurityConstrainer_Bean implements InjectableBean, Supplier {

	/**
	 * Unmodifiable set built once in the constructor; getTypes returns this same set on every
	 * call.
	 */
	private final Set types;
	/**
	 * Both suppliers must yield an InjectableReferenceProvider, or the casts in create throw
	 * ClassCastException, which is wrapped with the field name.
	 */
	private final Supplier storageProvider;
	private final Supplier identityProvider;

	public SecurityConstrainer_Bean(Supplier identityProvider, Supplier storageProvider) {
		try {
			// Types are resolved through the thread's context class loader, and forName with true
			// also runs static initializers; a missing class propagates unwrapped through
			// sneakyThrow.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			this.identityProvider = identityProvider;
			this.storageProvider = storageProvider;
			Set types = new HashSet<>();
			Class<?> cls$1 = Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true,
					classLoader);
			types.add(cls$1);
			Class<?> cls$2 = Class.forName("java.lang.Object", true, classLoader);
			types.add(cls$2);
			this.types = Collections.unmodifiableSet(types);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public String getIdentifier() {
		return "20276a2662fe9c7954a4032e0bcede55c7a12722";
	}

	/**
	 * Returning the bean itself lets it be handed wherever a Supplier of this bean is expected.
	 */
	@Override
	public Object get() {
		return this;
	}

	@Override
	public SecurityConstrainer create(CreationalContext creationalContext) {
		try {
			SecurityConstrainer instance = new SecurityConstrainer();
			try {
				Supplier supplier = identityProvider;
				Object dep = supplier.get();
				// The child context ties any dependent objects the provider creates to this bean's
				// creational context.
				CreationalContextImpl injectionContext = CreationalContextImpl.child((InjectableReferenceProvider) dep,
						creationalContext);
				instance.identity = (SecurityIdentity) ((InjectableReferenceProvider) dep).get(injectionContext);
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.security.runtime.interceptor.SecurityConstrainer.identity",
						e);
			}
			try {
				Supplier supplier = storageProvider;
				Object dep = supplier.get();
				CreationalContextImpl injectionContext = CreationalContextImpl.child((InjectableReferenceProvider) dep,
						creationalContext);
				instance.storage = (SecurityCheckStorage) ((InjectableReferenceProvider) dep).get(injectionContext);
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting io.quarkus.security.runtime.interceptor.SecurityCheckStorage io.quarkus.security.runtime.interceptor.SecurityConstrainer.storage",
						e);
			}
			return (SecurityConstrainer) instance;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public SecurityConstrainer get(CreationalContext creationalContext) {
		// The given creational context is ignored; a new one for this bean is passed to the
		// singleton context.
		Object instance = Arc.container().getActiveContext(Singleton.class).get(this,
				new CreationalContextImpl(this));
		return (SecurityConstrainer) instance;
	}

	@Override
	public Set getTypes() {
		return types;
	}

	@Override
	public Class getScope() {
		return Singleton.class;
	}

	public Class getBeanClass() {
		return SecurityConstrainer.class;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference is equal; null and non-bean objects are not; otherwise only the
		// identifiers are compared.
		if (!Objects.referenceEquals(this, obj)) {
			if (obj != null) {
				if (obj instanceof InjectableBean) {
					InjectableBean other = (InjectableBean) obj;
					return "20276a2662fe9c7954a4032e0bcede55c7a12722".equals(other.getIdentifier());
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

	@Override
	public int hashCode() {
		return "20276a2662fe9c7954a4032e0bcede55c7a12722".hashCode();
	}

	/**
	 * The cast to T is erased, so any Throwable, checked or not, propagates as is without being
	 * declared; the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
