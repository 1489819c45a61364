/*
 * Stands in for ObjectCache at injection points and forwards every cache operation to the instance
 * held by the active request context. arc$delegate looks that instance up on each call and has it
 * created on first use within the context, so one proxy object serves all requests without sharing
 * cache state between them. Each overridden method falls back to the inherited ObjectCache
 * behaviour only when no bean is set.
 */
package info.fenlalor.pyro.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;

public class ObjectCache_ClientProxy extends info.fenlalor.pyro.rest.ObjectCache implements ClientProxy {
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    private final ObjectCache_Bean bean;

    public ObjectCache_ClientProxy(ObjectCache_Bean bean) {
        this.bean = bean;
    }

    /**
     * Asks the container for the active context of the bean's scope. A first get without a
     * CreationalContext returns an existing instance, and only if that yields null is a second get
     * made that may create one.
     */
    private ObjectCache arc$delegate() {
        try {
            ObjectCache_Bean bean = this.bean;
            InjectableContext context =
                    Arc.container().getActiveContext(bean.getScope());
            if (context != null) {
                Object instance = context.get((Contextual) bean);
                if (instance == null) {
                    instance = context.get((Contextual) bean,
                            new CreationalContextImpl((Contextual) bean));
                }
                return (ObjectCache) instance;
            } else {
                // Outside an active request this throws ContextNotActiveException, naming the
                // scope.
                throw new ContextNotActiveException(bean.getScope().toString());
            }
        } catch (Throwable throwable) {
            // Checked or unchecked, the original exception reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void putSelective(PanacheEntityBase objId, String selectiveType) {
        // bean is final and set in the constructor, so it is null only if null was passed in or
        // while the ObjectCache constructor is still running; the call then uses this proxy's own
        // inherited state.
        if (this.bean != null) {
            this.arc$delegate().putSelective(objId, selectiveType);
        } else {
            super.putSelective(objId, selectiveType);
         }
    }

    @Override
    public void putRestTo(PanacheEntityBase objId, RESTBaseType objRest) {
        if (this.bean != null) {
            this.arc$delegate().putRestTo(objId, objRest);
        } else {
            super.putRestTo(objId, objRest);
         }
    }

    @Override
    public String toString() {
        // toString also delegates, so it describes the request's cache rather than the proxy.
        if (this.bean != null) {
            return this.arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public boolean containsSelective(PanacheEntityBase objId, String selectiveType) {
        if (this.bean != null) {
            return this.arc$delegate().containsSelective(objId, selectiveType);
        } else {
            return super.containsSelective(objId, selectiveType);
        }
    }

    @Override
    public RESTBaseType getRestTo(PanacheEntityBase objId) {
        if (this.bean != null) {
            return this.arc$delegate().getRestTo(objId);
        } else {
            return super.getRestTo(objId);
        }
    }

    /**
     * Overload keyed by a RESTBaseType instead of an entity, routed the same way.
     */
    @Override
    public void putSelective(RESTBaseType obj, String str) {
        if (this.bean != null) {
            this.arc$delegate().putSelective(obj, str);
        } else {
            super.putSelective(obj, str);
        }
    }

    @Override
    public boolean containsSelective(RESTBaseType obj, String str) {
        if (this.bean != null) {
            return this.arc$delegate().containsSelective(obj, str);
        } else {
            return super.containsSelective(obj, str);
        }
    }

    @Override
    public boolean containsRestTo(PanacheEntityBase objId) {
        if (this.bean != null) {
            return this.arc$delegate().containsRestTo(objId);
        } else {
            return super.containsRestTo(objId);
        }
    }
}
