/*
 * Ends an interception of exportFlowGraphDiagram by reading the SecurityContext at index 0 and the
 * id at index 1, then calling the target's super accessor.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class PyroFileController_Subclass$$function$$5 implements Function {
   private final PyroFileController_Subclass target;

   public Object apply(Object invocation) {
      Object[] parameters = ((InvocationContext)invocation).getParameters();
      Object securityContext = parameters[0];
      Object id = parameters[1];
      // The id is cast to Long because a primitive long parameter arrives boxed in the Object
      // array.
      return this.target.exportFlowGraphDiagram$$superaccessor5((SecurityContext)securityContext, (Long)id);
   }

   public PyroFileController_Subclass$$function$$5(PyroFileController_Subclass target) {
      this.target = target;
   }
}
