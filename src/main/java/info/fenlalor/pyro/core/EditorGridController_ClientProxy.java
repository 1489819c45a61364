/*
 * Stands in for EditorGridController wherever it is injected, forwarding each call to the instance
 * that belongs to the current request. arc$delegate asks the container for the active context of
 * the bean's scope. It returns the instance already stored there, or has the context create one
 * with a fresh creational context, and throws ContextNotActiveException when no such context is
 * active. Every overridden method, including toString, goes through that lookup, so one proxy can
 * be shared across requests while controller state stays per request.
 */
package info.fenlalor.pyro.core;

import entity.core.PyroEditorGridDB;
import entity.core.PyroUserDB;

import info.fenlalor.pyro.core.rest.types.PyroEditorGrid;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

public class EditorGridController_ClientProxy extends EditorGridController implements ClientProxy {
   private final EditorGridController_Bean bean;

   public EditorGridController_ClientProxy(EditorGridController_Bean bean) {
      this.bean = bean;
   }

   private EditorGridController arc$delegate() {
      EditorGridController_Bean bean = this.bean;
      ArcContainer container = Arc.container();
      Class scope = bean.getScope();
      InjectableContext activeContext = container.getActiveContext(scope);
      if (activeContext != null) {
         // Looks up an existing instance first; only when none is stored yet does the two-argument
         // get let the context create one from the bean.
         Object instance = ((Context)activeContext).get((Contextual)bean);
         if (instance == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)bean);
            instance = ((Context)activeContext).get((Contextual)bean, (CreationalContext)creationalContext);
         }

         return (EditorGridController)instance;
      } else {
         // With no active context for the scope there is no instance to forward to, so the
         // exception carries the scope annotation's name.
         String scopeName = scope.toString();
         throw new ContextNotActiveException(scopeName);
      }
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public Response removeWidgetArea(SecurityContext context, long gridId, long areaId) {
      // The null check covers calls made while the superclass constructor is still running, before
      // bean is assigned (or a proxy built with a null bean). Those calls run the superclass
      // method on the proxy itself; every method below follows the same pattern.
      return this.bean != null ? this.arc$delegate().removeWidgetArea(context, gridId, areaId) : super.removeWidgetArea(context, gridId, areaId);
   }

   public Response setLayout(SecurityContext context, long gridId, EditorGridLayout layout) {
      return this.bean != null ? this.arc$delegate().setLayout(context, gridId, layout) : super.setLayout(context, gridId, layout);
   }

   public Response moveWidget(SecurityContext context, long gridId, long widgetId, long areaId) {
      return this.bean != null ? this.arc$delegate().moveWidget(context, gridId, widgetId, areaId) : super.moveWidget(context, gridId, widgetId, areaId);
   }

   /**
    * toString is forwarded too, so printing the proxy outside an active request throws
    * ContextNotActiveException instead of returning text.
    */
   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public Response get(SecurityContext context) {
      return this.bean != null ? this.arc$delegate().get(context) : super.get(context);
   }

   public Response removeWidget(SecurityContext context, long gridId, long widgetId) {
      return this.bean != null ? this.arc$delegate().removeWidget(context, gridId, widgetId) : super.removeWidget(context, gridId, widgetId);
   }

   public Response update(SecurityContext context, long gridId, PyroEditorGrid grid) {
      return this.bean != null ? this.arc$delegate().update(context, gridId, grid) : super.update(context, gridId, grid);
   }

   public Response createWidgetArea(SecurityContext context, long gridId) {
      return this.bean != null ? this.arc$delegate().createWidgetArea(context, gridId) : super.createWidgetArea(context, gridId);
   }

   /**
    * Each checkPermission overload is forwarded separately, so a call reaches the matching
    * overload on the current request's instance.
    */
   public void checkPermission(PyroUserDB user, PyroEditorGridDB grid) {
      if (this.bean != null) {
         this.arc$delegate().checkPermission(user, grid);
      } else {
         super.checkPermission(user, grid);
      }

   }

   public void checkPermission(PyroUserDB user) {
      if (this.bean != null) {
         this.arc$delegate().checkPermission(user);
      } else {
         super.checkPermission(user);
      }

   }
}
