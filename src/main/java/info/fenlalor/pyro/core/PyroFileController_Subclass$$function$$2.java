/*
 * Ends an interception of getCacheControl by calling the target's super accessor, which takes no
 * arguments, and returning its result.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class PyroFileController_Subclass$$function$$2 implements Function {
   private final PyroFileController_Subclass target;

   public Object apply(Object invocation) {
      ((InvocationContext)invocation).getParameters();
      return this.target.getCacheControl$$superaccessor2();
   }

   public PyroFileController_Subclass$$function$$2(PyroFileController_Subclass target) {
      this.target = target;
   }
}
