/*
 * Stands in for the application-scoped ManagedExecutor wherever it is injected. Each method first
 * calls arcDelegate, which fetches the current instance from the context captured at construction,
 * having that context create it through the bean if needed, and then forwards the call with its
 * arguments and result unchanged. Methods from ExecutorService and Executor are reached by casting
 * the instance through Object to those interfaces. The proxy holds no instance itself, so every
 * call repeats the lookup.
 */
package org.eclipse.microprofile.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

public class ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy implements ClientProxy, ManagedExecutor {
  private final ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean bean;
  private final InjectableContext context;
  public ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_ClientProxy(ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean bean) {
    this.bean = bean;
    // The active context for the bean's scope is looked up once here and reused for every call, so
    // the proxy stays tied to that context object.
    context =  Arc.container().getActiveContext(((InjectableBean) (Contextual)bean).getScope());
  }
  // Looks up the contextual instance, creating it when the context has none yet.
  private ManagedExecutor arcDelegate() {
    ManagedExecutor_29efa7b6c09f5f806580e59c31b0b9832488e1e4_Synthetic_Bean bean = this.bean;
    InjectableContext context = this.context;
    // The one-argument get returns an existing instance or null without creating one; only on null
    // is a fresh CreationalContextImpl built so the two-argument get can create the executor.
    Object instance = ((Context) (Object)context).get((Contextual) (Object)bean);
    if (instance == null) {
      CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) (Object)bean);
      instance = (Object) ((Context) (Object)context).get((Contextual) (Object)bean, (CreationalContext) creationalContext);
    }
    return (org.eclipse.microprofile.context.ManagedExecutor) instance;
  }
  /**
   * Lets the container reach the real executor behind the proxy; calling it may create that
   * executor.
   */
  public Object arc_contextualInstance() {
    return (Object) arcDelegate();
  }
  public InjectableBean arc_bean() {
    return bean;
  }
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    return (java.util.List) ((ExecutorService) (Object) arcDelegate()).invokeAll((java.util.Collection) tasks,(long) timeout,(java.util.concurrent.TimeUnit) unit);
  }
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return (boolean) ((ExecutorService) (Object) arcDelegate()).awaitTermination((long) timeout,(java.util.concurrent.TimeUnit) unit);
  }
  /**
   * Even toString is forwarded, so printing the proxy resolves, and may create, the underlying
   * executor.
   */
  public String toString() {
    return (java.lang.String) ((Object) arcDelegate()).toString();
  }
  /**
   * runAsync, supplyAsync and the future and stage factories are ManagedExecutor's own methods, so
   * they need no cast.
   */
  public CompletableFuture runAsync(Runnable runnable) {
    return (java.util.concurrent.CompletableFuture) arcDelegate().runAsync((java.lang.Runnable) runnable);
  }
  public Future submit(Callable callable) {
    return (java.util.concurrent.Future) ((ExecutorService) (Object) arcDelegate()).submit((java.util.concurrent.Callable) callable);
  }
  public CompletableFuture supplyAsync(Supplier supplier) {
    return (java.util.concurrent.CompletableFuture) arcDelegate().supplyAsync((java.util.function.Supplier) supplier);
  }
  /**
   * failedFuture and failedStage hand the given error to the delegate, which returns an already
   * failed future or stage.
   */
  public CompletableFuture failedFuture(Throwable error) {
    return (java.util.concurrent.CompletableFuture) arcDelegate().failedFuture((java.lang.Throwable) error);
  }
  public Future submit(Runnable runnable, Object result) {
    return (java.util.concurrent.Future) ((ExecutorService) (Object) arcDelegate()).submit((java.lang.Runnable) runnable,(java.lang.Object) result);
  }
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return (java.lang.Object) ((ExecutorService) (Object) arcDelegate()).invokeAny((java.util.Collection) tasks);
  }
  public boolean isTerminated() {
    return (boolean) ((ExecutorService) (Object) arcDelegate()).isTerminated();
  }
  public Future submit(Runnable runnable) {
    return (java.util.concurrent.Future) ((ExecutorService) (Object) arcDelegate()).submit((java.lang.Runnable) runnable);
  }
  public CompletableFuture completedFuture(Object value) {
    return (java.util.concurrent.CompletableFuture) arcDelegate().completedFuture((java.lang.Object) value);
  }
  /**
   * Lifecycle calls such as shutdown and shutdownNow act on the one application-scoped executor
   * that every injection point shares.
   */
  public List shutdownNow() {
    return (java.util.List) ((ExecutorService) (Object) arcDelegate()).shutdownNow();
  }
  public void shutdown() {
    ((ExecutorService) (Object) arcDelegate()).shutdown();
  }
  public boolean isShutdown() {
    return (boolean) ((ExecutorService) (Object) arcDelegate()).isShutdown();
  }
  public List invokeAll(Collection tasks) throws InterruptedException {
    return (java.util.List) ((ExecutorService) (Object) arcDelegate()).invokeAll((java.util.Collection) tasks);
  }
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return (java.lang.Object) ((ExecutorService) (Object) arcDelegate()).invokeAny((java.util.Collection) tasks,(long) timeout,(java.util.concurrent.TimeUnit) unit);
  }
  public CompletableFuture newIncompleteFuture() {
    return (java.util.concurrent.CompletableFuture) arcDelegate().newIncompleteFuture();
  }
  public CompletionStage failedStage(Throwable error) {
    return (java.util.concurrent.CompletionStage) arcDelegate().failedStage((java.lang.Throwable) error);
  }
  /**
   * execute is declared by Executor, so the instance is cast to that interface before forwarding.
   */
  public void execute(Runnable runnable) {
    ((Executor) (Object) arcDelegate()).execute((java.lang.Runnable) runnable);
  }
  public CompletionStage completedStage(Object value) {
    return (java.util.concurrent.CompletionStage) arcDelegate().completedStage((java.lang.Object) value);
  }
}
