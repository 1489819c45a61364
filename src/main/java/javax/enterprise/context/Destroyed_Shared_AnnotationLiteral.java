/*
 * Runtime Destroyed instance holding a scope class set at construction; AnnotationLiteral uses
 * value() for equality and hashing.
 */
package javax.enterprise.context;

import javax.enterprise.util.AnnotationLiteral;

public class Destroyed_Shared_AnnotationLiteral extends AnnotationLiteral<Destroyed> implements Destroyed {

  private final Class value;

  public Destroyed_Shared_AnnotationLiteral(Class value) {
    this.value = value;
  }

  public Class value() {
    return value;
  }

}
