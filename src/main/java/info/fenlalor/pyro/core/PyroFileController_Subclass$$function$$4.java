/*
 * Ends an interception of buildResponse by reading the file name, the input stream and a byte
 * array from InvocationContext indices 0, 1 and 2, and passing them to the target's super
 * accessor.
 */
package info.fenlalor.pyro.core;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class PyroFileController_Subclass$$function$$4 implements Function {
   private final PyroFileController_Subclass target;

   public Object apply(Object invocation) {
      Object[] parameters = ((InvocationContext)invocation).getParameters();
      Object fileName = parameters[0];
      Object stream = parameters[1];
      Object bytes = parameters[2];
      // Each cast must match the intercepted signature's parameter order, or it throws
      // ClassCastException.
      return this.target.buildResponse$$superaccessor4((String)fileName, (InputStream)stream, (byte[])bytes);
   }

   public PyroFileController_Subclass$$function$$4(PyroFileController_Subclass target) {
      this.target = target;
   }
}
