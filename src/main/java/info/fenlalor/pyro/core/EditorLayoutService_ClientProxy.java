/*
 * Stands in for EditorLayoutService and forwards each call to the instance held by the context for
 * the bean's scope. That context is looked up once, when the proxy is built. The instance is
 * fetched from that context on each call and created through the bean the first time it is
 * missing. When bean is null, calls run the superclass's own code instead.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroEditorGridDB;
import entity.core.PyroEditorGridItemDB;
import entity.core.PyroEditorWidgetDB;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

public class EditorLayoutService_ClientProxy extends EditorLayoutService implements ClientProxy {
   private final EditorLayoutService_Bean bean;
   private final InjectableContext context;

   public EditorLayoutService_ClientProxy(EditorLayoutService_Bean bean) {
      this.bean = bean;
      ArcContainer container = Arc.container();
      // The context is captured once here, so arc$delegate does not look it up again on later
      // calls.
      this.context = container.getActiveContext(((InjectableBean)bean).getScope());
   }

   /**
    * An existing instance is returned as is. Only when the context has none is a fresh
    * CreationalContextImpl passed, letting the context build one via the bean's create, which
    * makes a new EditorLayoutService.
    */
   private EditorLayoutService arc$delegate() {
      EditorLayoutService_Bean bean = this.bean;
      InjectableContext context = this.context;
      Object instance = ((Context)context).get((Contextual)bean);
      if (instance == null) {
         CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)bean);
         instance = ((Context)context).get((Contextual)bean, (CreationalContext)creationalContext);
      }

      return (EditorLayoutService)instance;
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return (InjectableBean)this.bean;
   }

   public String toString() {
      // bean is still null while the superclass constructor runs, because subclass fields are
      // assigned only after it returns. A call made during that window takes the super path
      // instead of forwarding.
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   /**
    * Uses the same null check as toString: it forwards once the proxy is fully built and otherwise
    * runs the inherited method.
    */
   public void setLayout(PyroEditorGridDB grid, EditorGridLayout layout) {
      if (this.bean != null) {
         this.arc$delegate().setLayout(grid, layout);
      } else {
         super.setLayout(grid, layout);
      }
   }

   public PyroEditorGridItemDB createGridArea(PyroEditorGridDB grid, Long x, Long y, Long width, Long height) {
      return this.bean != null ? this.arc$delegate().createGridArea(grid, x, y, width, height) : super.createGridArea(grid, x, y, width, height);
   }

   public PyroEditorWidgetDB createWidget(PyroEditorGridDB grid, PyroEditorGridItemDB area, String first, String second) {
      return this.bean != null ? this.arc$delegate().createWidget(grid, area, first, second) : super.createWidget(grid, area, first, second);
   }
}
