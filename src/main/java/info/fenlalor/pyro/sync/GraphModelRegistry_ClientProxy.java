/*
 * Stands in for GraphModelRegistry and routes each call to the application-scoped instance held in
 * the context. Each forwarding method fetches that instance, creating it through the bean on first
 * use, and passes the arguments through unchanged.
 */
package info.fenlalor.pyro.sync;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class GraphModelRegistry_ClientProxy extends GraphModelRegistry implements ClientProxy {

    private final GraphModelRegistry_Bean bean;
    private final InjectableContext context;

    public GraphModelRegistry_ClientProxy(GraphModelRegistry_Bean bean) {
        this.bean = bean;
        // The context for ApplicationScoped is resolved once here, and every later delegate lookup
        // reuses it.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }


    private GraphModelRegistry arc$delegate() {
        GraphModelRegistry_Bean bean = this.bean;
        InjectableContext context = this.context;
        // A null result means no instance is stored yet. The following call, with a new creational
        // context, creates one through the bean and stores it.
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl<?> creationalContext = new  CreationalContextImpl(bean);
            instance = context.get(bean, creationalContext);
        }
        return (GraphModelRegistry)instance;
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override public String toString() {
        // bean is null only while the superclass constructor runs, before this field is assigned,
        // and such calls use the superclass body. Every method below repeats this check.
        if(bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
    @Override public void close(javax.websocket.Session i1, int i2) throws java.io.IOException {
        if(bean != null) {
            arc$delegate().close(i1, i2);
            return ;
        }
        super.close(i1, i2);
    }
    @Override public void send(javax.websocket.Session i1, info.fenlalor.pyro.sync.WebSocketMessage i2) {
        if(bean != null) {
            arc$delegate().send(i1, i2);
            return ;
        }
        super.send(i1, i2);
    }
    /**
     * The long-keyed send overload is forwarded in the same way as the Session one.
     */
    @Override public void send(long i1, info.fenlalor.pyro.sync.WebSocketMessage i2) {
        if(bean != null) {
            arc$delegate().send(i1, i2);
            return ;
        }
        super.send(i1, i2);
    }
    @Override public java.util.Map getCurrentOpenSockets() {
        if(bean != null) {
            return arc$delegate().getCurrentOpenSockets();
        }
        return super.getCurrentOpenSockets();
    }
}
