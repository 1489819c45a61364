/*
 * Adapts an interceptor invocation into a call to the controller's get$$superaccessor9, passing
 * the invocation's first parameter as a SecurityContext and returning that accessor's result.
 */
package info.fenlalor.pyro.core;

import java.util.function.Function;

import javax.interceptor.InvocationContext;
import javax.ws.rs.core.SecurityContext;

public class EditorGridController_Subclass$$function$$9 implements Function {
   @Override
   public Object apply(Object invocation) {
      InvocationContext invocationContext = (InvocationContext) invocation;
      // A first parameter that is not a SecurityContext fails here with a ClassCastException, and
      // an empty parameter array fails on the index.
      return this.controller.get$$superaccessor9((SecurityContext) invocationContext.getParameters()[0]);
   }

   public EditorGridController_Subclass$$function$$9(EditorGridController_Subclass controller) {
      this.controller = controller;
   }

   private final EditorGridController_Subclass controller;
}
