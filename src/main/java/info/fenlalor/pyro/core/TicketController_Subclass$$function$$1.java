/*
 * Ends the requestTicket interceptor chain by calling the unintercepted method with the argument
 * the chain holds at that point.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

// End of the interceptor chain: forwards to the original method
public class TicketController_Subclass$$function$$1 implements Function {

    private final TicketController_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        // Index 0 is the only parameter; an interceptor that replaced the parameters through the
        // InvocationContext passes its value here instead of the caller's.
        Object object = ((InvocationContext) ctx).getParameters()[0];
        return subclass.requestTicket$$superaccessor1((SecurityContext) object);
    }

    public TicketController_Subclass$$function$$1(TicketController_Subclass subclass) {
        this.subclass = subclass;
    }
}
