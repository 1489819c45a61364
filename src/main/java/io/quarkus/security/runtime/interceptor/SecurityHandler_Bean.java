/*
 * Describes SecurityHandler to the container as a singleton bean with two types, SecurityHandler
 * and Object. create builds the handler and fills its constrainer field from the supplier given to
 * the constructor, through a child of the passed creational context. get asks the active Singleton
 * context for the instance, so create runs only when that context decides to build one. Equality
 * and hash code depend only on the identifier string.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

@SuppressWarnings("all")
public class SecurityHandler_Bean implements InjectableBean, Supplier {

	private final Set types;
	/**
	 * Must yield an InjectableReferenceProvider; any other object makes the cast in create fail,
	 * and that failure is wrapped with the field name.
	 */
	private final Supplier constrainerProvider;

	public SecurityHandler_Bean(Supplier constrainerProvider) {
		try {
			// Class names resolve against the thread's context class loader; a failure escapes
			// unwrapped through sneakyThrow.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			this.constrainerProvider = constrainerProvider;
			Set types = new HashSet<>();
			Class<?> cls$1 = Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, classLoader);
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
		return "c0a4a0bcb4fe9fab090277d77752bad39d5502f6";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public SecurityHandler create(CreationalContext creationalContext) {
		try {
			SecurityHandler instance = new SecurityHandler();
			// A RuntimeException from the supplier or the provider is wrapped with a message
			// naming the constrainer field; checked throwables pass through the outer catch
			// unchanged.
			try {
				Supplier supplier = constrainerProvider;
				Object dep = supplier.get();
				CreationalContextImpl injectionContext = CreationalContextImpl.child((InjectableReferenceProvider) dep,
						creationalContext);
				instance.constrainer = (SecurityConstrainer) ((InjectableReferenceProvider) dep).get(injectionContext);
			} catch (RuntimeException e) {
				throw new RuntimeException(
						"Error injecting io.quarkus.security.runtime.interceptor.SecurityConstrainer io.quarkus.security.runtime.interceptor.SecurityHandler.constrainer",
						e);
			}
			return (SecurityHandler) instance;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public SecurityHandler get(CreationalContext creationalContext) {
		// The caller's creational context is not used; the singleton context receives a new one
		// owned by this bean.
		Object instance = Arc.container().getActiveContext(Singleton.class).get(this,
				new CreationalContextImpl(this));
		return (SecurityHandler) instance;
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
		return SecurityHandler.class;
	}

	@Override
	public boolean equals(Object obj) {
		// Two beans with the same identifier compare equal even when they are different objects,
		// matching hashCode below.
		if (!Objects.referenceEquals(this, obj)) {
			if (obj != null) {
				if (obj instanceof InjectableBean) {
					InjectableBean other = (InjectableBean) obj;
					return "c0a4a0bcb4fe9fab090277d77752bad39d5502f6".equals(other.getIdentifier());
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
		return "c0a4a0bcb4fe9fab090277d77752bad39d5502f6".hashCode();
	}

	/**
	 * Rethrows any Throwable without wrapping or declaring it, since the generic cast is erased at
	 * run time.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
