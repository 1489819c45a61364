/*
 * Ends an interception of getMime by reading the file name at index 0 and the input stream at
 * index 1 from the InvocationContext, then calling the target's super accessor.
 */
package info.fenlalor.pyro.core;

import java.io.InputStream;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class PyroFileController_Subclass$$function$$1 implements Function {
   private final PyroFileController_Subclass target;

   public Object apply(Object invocation) {
      Object[] parameters = ((InvocationContext)invocation).getParameters();
      // The parameter positions must match getMime's signature, or the casts fail with
      // ClassCastException.
      Object fileName = parameters[0];
      Object stream = parameters[1];
      return this.target.getMime$$superaccessor1((String)fileName, (InputStream)stream);
   }

   public PyroFileController_Subclass$$function$$1(PyroFileController_Subclass target) {
      this.target = target;
   }
}
