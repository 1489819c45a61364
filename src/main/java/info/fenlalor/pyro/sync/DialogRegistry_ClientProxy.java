/*
 * Stands in for DialogRegistry and resolves the real application-scoped instance on every call.
 * Each overridden method looks up that instance in the context captured at construction. If the
 * context has none, it creates one through the bean, then forwards the call with its arguments
 * unchanged.
 */
package info.fenlalor.pyro.sync;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class DialogRegistry_ClientProxy extends DialogRegistry implements ClientProxy {

    private final DialogRegistry_Bean bean;
    private final InjectableContext context;

    public DialogRegistry_ClientProxy(DialogRegistry_Bean bean) {
        this.bean = bean;
        // The active context for the bean's scope, ApplicationScoped, is looked up once here and
        // reused by every later call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }


    private DialogRegistry arc$delegate() {
        DialogRegistry_Bean bean = this.bean;
        InjectableContext context = this.context;
        // The first lookup returns the stored instance, or null when none exists yet. In that case
        // the second call, given a fresh creational context, creates an instance through the
        // bean's create and stores it.
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl<?> creationalContext = new  CreationalContextImpl(bean);
            instance = context.get(bean, creationalContext);
        }
        return (DialogRegistry)instance;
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
        // bean is null only while the DialogRegistry constructor runs, before this class assigns
        // its final field, and calls made then fall back to the superclass body. The same check
        // guards every forwarding method below.
        if(bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
    @Override public void removeWaitingAnswer(long i1, long i2) {
        if(bean != null) {
            arc$delegate().removeWaitingAnswer(i1, i2);
            return ;
        }
        super.removeWaitingAnswer(i1, i2);
    }
    @Override public void close(javax.websocket.Session i1, int i2) throws java.io.IOException {
        if(bean != null) {
            arc$delegate().close(i1, i2);
            return ;
        }
        super.close(i1, i2);
    }
    @Override public  void notify(long i1, long i2, java.lang.String s3) {
        if(bean != null) {
            arc$delegate().notify(i1, i2, s3);
            return ;
        }
        super.notify( i1,  i2,  s3);
    }
    @Override public void send(javax.websocket.Session i1, info.fenlalor.pyro.sync.WebSocketMessage i2) {
        if(bean != null) {
            arc$delegate().send(i1, i2);
            return ;
        }
        super.send(i1, i2);
    }
    @Override public info.fenlalor.pyro.sync.DialogAnswer add(long i1, info.fenlalor.pyro.sync.WebSocketMessage i2) {
        if(bean != null) {
            return arc$delegate().add(i1, i2);
        }
        return super.add(i1, i2);
    }
    @Override public java.util.Map getCurrentOpenSockets() {
        if(bean != null) {
            return arc$delegate().getCurrentOpenSockets();
        }
        return super.getCurrentOpenSockets();
    }
}
