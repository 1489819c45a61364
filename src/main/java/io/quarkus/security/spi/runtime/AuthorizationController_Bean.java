/*
 * Describes AuthorizationController to the container as a singleton bean with two types,
 * AuthorizationController and Object. create only calls the no-argument constructor, since this
 * bean injects nothing. get asks the active Singleton context for the instance, which calls create
 * when it needs to build one. Equality and hash code depend only on the identifier string, so
 * beans are matched by identifier rather than by reference.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

@SuppressWarnings("all")
public class AuthorizationController_Bean implements InjectableBean, Supplier {

	private final Set types;

	public AuthorizationController_Bean() {
		try {
			// Both types resolve through the thread's context class loader, and any lookup failure
			// is rethrown unwrapped.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			Set types = new HashSet<>();
			Class<?> cls$1 = Class.forName("io.quarkus.security.spi.runtime.AuthorizationController", true, classLoader);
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
		return "95c75cc35d8f7066185a00c5635e8717de3eed69";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public AuthorizationController create(CreationalContext creationalContext) {
		try {
			// Any failure from the constructor propagates through sneakyThrow as the original
			// throwable, not wrapped.
			AuthorizationController instance = new AuthorizationController();
			return (AuthorizationController) instance;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public AuthorizationController get(CreationalContext creationalContext) {
		// The passed creational context is ignored; a new one owned by this bean goes to the
		// singleton context.
		Object instance = Arc.container().getActiveContext(Singleton.class).get(this,
				new CreationalContextImpl(this));
		return (AuthorizationController) instance;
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
		return AuthorizationController.class;
	}

	@Override
	public boolean equals(Object obj) {
		// Null and objects that are not InjectableBean are never equal; any other bean is equal
		// only if its identifier matches.
		if (!Objects.referenceEquals(this, obj)) {
			if (obj != null) {
				if (obj instanceof InjectableBean) {
					InjectableBean other = (InjectableBean) obj;
					return "95c75cc35d8f7066185a00c5635e8717de3eed69".equals(other.getIdentifier());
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
		return "95c75cc35d8f7066185a00c5635e8717de3eed69".hashCode();
	}

	/**
	 * Erasure of T lets checked throwables escape without a throws clause or a wrapper.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
