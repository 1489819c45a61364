/*
 * Runtime BeforeDestroyed instance holding a scope class set at construction; AnnotationLiteral
 * uses value() for equality and hashing.
 */
package javax.enterprise.context;

import javax.enterprise.util.AnnotationLiteral;

public class BeforeDestroyed_Shared_AnnotationLiteral extends AnnotationLiteral<BeforeDestroyed> implements BeforeDestroyed {

  private final Class value;

  public BeforeDestroyed_Shared_AnnotationLiteral(Class value) {
    this.value = value;
  }

  public Class value() {
    return value;
  }

}
