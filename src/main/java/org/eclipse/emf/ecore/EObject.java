/*
 * Declares model elements that expose their container, an id string and a Panache entity delegate.
 */
package org.eclipse.emf.ecore;

import graphmodel.IdentifiableElement;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

public interface EObject extends IdentifiableElement {
  EObject eContainer();
  String getId();
  PanacheEntity getDelegate();
}
