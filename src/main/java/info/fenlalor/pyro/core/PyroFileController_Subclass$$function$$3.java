/*
 * Ends an interception of checkPermission by passing the SecurityContext from index 0 to the
 * target's super accessor.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class PyroFileController_Subclass$$function$$3 implements Function {
   private final PyroFileController_Subclass target;

   public Object apply(Object invocation) {
      Object securityContext = ((InvocationContext)invocation).getParameters()[0];
      this.target.checkPermission$$superaccessor3((SecurityContext)securityContext);
      // checkPermission returns nothing, but a Function must return a value, so null goes back
      // through the interceptor chain.
      return null;
   }

   public PyroFileController_Subclass$$function$$3(PyroFileController_Subclass target) {
      this.target = target;
   }
}
