/*
 * Forwards every SecurityCheckStorage call to the bean instance held by the context that was
 * active for the bean's scope when the proxy was built. Callers can keep this one reference while
 * the context owns the real instance. Each call resolves the delegate again: it asks the context
 * for an existing instance and creates one only when none exists.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

import java.lang.reflect.Method;

/**
 * Client proxy for {@link SecurityCheckStorage} bean.
 */
@SuppressWarnings("all")
public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy implements ClientProxy, SecurityCheckStorage {

	private final SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean;
	private final InjectableContext context;

	public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy(SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean) {
		this.bean = bean;
		// The context is looked up once, at construction, and every later call reuses this same
		// context object.
		this.context = Arc.container().getActiveContext(bean.getScope());
	}

	private SecurityCheckStorage resolveDelegate() {
		SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean = this.bean;
		InjectableContext context = this.context;
		Object instance = context.get(bean);
		// A null lookup means no instance exists yet, so the two-argument get is asked to create
		// one under a fresh creational context owned by this bean.
		if (instance == null) {
			CreationalContextImpl<?> creationalContext = new CreationalContextImpl<>(bean);
			instance = context.get(bean, creationalContext);
		}
		return (SecurityCheckStorage) instance;
	}
	
	
	@Override
	public SecurityCheck getSecurityCheck(
			Method method) {
		return resolveDelegate().getSecurityCheck(method);
	}

	@Override
	public Object arc_contextualInstance() {
		return resolveDelegate();
	}

	/**
	 * Returns the bean held by the proxy without resolving the delegate, so unlike the other
	 * methods it never touches the context.
	 */
	public InjectableBean arc_bean() {
		return bean;
	}

	@Override
	public String toString() {
		return resolveDelegate().toString();
	}
}
