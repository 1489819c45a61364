/*
 * Stands in for FlowGraphDiagramController and forwards every overridden call to the instance held
 * by the currently active request context. delegate asks the container for the active context of
 * the bean's scope. It returns that context's existing instance or has the context create one, and
 * throws ContextNotActiveException when no such context is active. Each override checks bean
 * first. During the superclass constructor that field is not yet assigned, so the call runs the
 * superclass code on the proxy itself.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroUserDB;
import entity.flowgraph.FlowGraphDiagramDB;

import info.fenlalor.pyro.core.command.FlowGraphDiagramCommandExecuter;
import info.fenlalor.pyro.core.command.types.Action;
import info.fenlalor.pyro.core.command.types.Message;
import info.fenlalor.pyro.core.rest.types.CreateGraphModel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.hibernate.orm.panache.PanacheEntity;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class FlowGraphDiagramController_ClientProxy extends FlowGraphDiagramController implements ClientProxy {

    /**
     * Set once in the constructor; its scope selects the context and it is the key for instance
     * lookup.
     */
    private final FlowGraphDiagramController_Bean bean;

    public FlowGraphDiagramController_ClientProxy(FlowGraphDiagramController_Bean bean) {
        this.bean = bean;
    }

    private FlowGraphDiagramController delegate() {
        try {
            FlowGraphDiagramController_Bean bean1 = bean;
            ArcContainer container1 = Arc.container();
            Class class1 = bean1.getScope();
            // Returns null when the scope has no active context, for example outside a request.
            InjectableContext context1 = container1.getActiveContext(class1);
            if (context1 != null) {
                Context context2 = context1;
                Contextual contextual1 = bean1;
                // This lookup returns only an existing instance; null means none exists yet for
                // this context.
                Object object1 = context2.get(contextual1);
                if (object1 == null) {
                    Contextual contextual2 = bean1;
                    CreationalContextImpl impl1 = new CreationalContextImpl(contextual2);
                    Contextual contextual3 = bean1;
                    CreationalContext creationalContext1 = ((CreationalContext) impl1);
                    // Passing a creational context lets the context create the instance through
                    // the bean's create and keep it for later calls.
                    object1 = context2.get(contextual3, creationalContext1);
                }
                return ((FlowGraphDiagramController) object1);
            } else {
                // The message is the scope class's toString; for RequestScoped that is "interface
                // javax.enterprise.context.RequestScoped".
                String string1 = class1.toString();
                throw new ContextNotActiveException(string1);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Response triggerPostSelectActions(SecurityContext context, long graphModelId, long elementId,
            Action action) {
        // bean is null only while the superclass constructor runs, before the field is assigned.
        if (bean != null) {
            return delegate().triggerPostSelectActions(context, graphModelId, elementId, action);
        } else {
            return super.triggerPostSelectActions(context, graphModelId, elementId, action);
        }
    }

    @Override
    public Response triggerCustomActions(SecurityContext context, long graphModelId, long elementId, Action action) {
        if (bean != null) {
            return delegate().triggerCustomActions(context, graphModelId, elementId, action);
        } else {
            return super.triggerCustomActions(context, graphModelId, elementId, action);
        }
    }

    @Override
    public Response receiveMessage(SecurityContext context, long graphModelId, Message message) {
        if (bean != null) {
            return delegate().receiveMessage(context, graphModelId, message);
        } else {
            return super.receiveMessage(context, graphModelId, message);
        }
    }

    @Override
    public Response generate(SecurityContext context, long graphModelId, String string) {
        if (bean != null) {
            return delegate().generate(context, graphModelId, string);
        } else {
            return super.generate(context, graphModelId, string);
        }
    }

    @Override
    public Response createGraphModel(SecurityContext context,
            CreateGraphModel createGraphModel) {
        if (bean != null) {
            return delegate().createGraphModel(context, createGraphModel);
        } else {
            return super.createGraphModel(context, createGraphModel);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // toString is forwarded too, so printing the proxy needs an active context and shows
            // the real instance's text.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * The three removeGraphModel overloads are each forwarded by their exact parameter list.
     */
    @Override
    public boolean removeGraphModel(PyroUserDB user,
            FlowGraphDiagramDB diagram, boolean flag) {
        if (bean != null) {
            return delegate().removeGraphModel(user, diagram, flag);
        } else {
            return super.removeGraphModel(user, diagram, flag);
        }
    }

    @Override
    public FlowGraphDiagramCommandExecuter buildExecuter(PanacheEntity panacheEntity,
            SecurityContext securityContext) {
        if (bean != null) {
            return delegate().buildExecuter(panacheEntity, securityContext);
        } else {
            return super.buildExecuter(panacheEntity, securityContext);
        }
    }

    @Override
    public Response triggerDoubleClickActions(SecurityContext context, long graphModelId, long elementId,
            Action action) {
        if (bean != null) {
            return delegate().triggerDoubleClickActions(context, graphModelId, elementId, action);
        } else {
            return super.triggerDoubleClickActions(context, graphModelId, elementId, action);
        }
    }

    @Override
    public Response fetchCustomActions(SecurityContext context, long graphModelId, long elementId) {
        if (bean != null) {
            return delegate().fetchCustomActions(context, graphModelId, elementId);
        } else {
            return super.fetchCustomActions(context, graphModelId, elementId);
        }
    }

    @Override
    public boolean removeGraphModel(PyroUserDB user,
            FlowGraphDiagramDB diagram) {
        if (bean != null) {
            return delegate().removeGraphModel(user, diagram);
        } else {
            return super.removeGraphModel(user, diagram);
        }
    }

    @Override
    public Response removeGraphModel(SecurityContext context, long graphModelId) {
        if (bean != null) {
            return delegate().removeGraphModel(context, graphModelId);
        } else {
            return super.removeGraphModel(context, graphModelId);
        }
    }

    @Override
    public Response load(SecurityContext context, long graphModelId) {
        if (bean != null) {
            return delegate().load(context, graphModelId);
        } else {
            return super.load(context, graphModelId);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the caught throwable leaves unchanged; a
        // ContextNotActiveException from delegate reaches callers as it is.
        throw (T) thrown;
    }

}
