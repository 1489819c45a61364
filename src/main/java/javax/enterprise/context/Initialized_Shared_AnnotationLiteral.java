/*
 * Runtime Initialized instance holding a scope class set at construction; AnnotationLiteral uses
 * value() for equality and hashing.
 */
package javax.enterprise.context;

import javax.enterprise.util.AnnotationLiteral;

public class Initialized_Shared_AnnotationLiteral extends AnnotationLiteral<Initialized> implements Initialized {

  private final Class value;

  public Initialized_Shared_AnnotationLiteral(Class value) {
    this.value = value;
  }

  public Class value() {
    return value;
  }

}
