/*
 * Hands the executor stored under "proxykey19" to one SmallRyeContextPropagationRecorder twice.
 * configureRuntime runs first, then initializeManagedExecutor, and the result of the second call
 * is stored under "proxykey40".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        java.lang.Object[] left = new Object[1];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        left[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)left[0]).configureRuntime(((java.util.concurrent.ExecutorService)startupContext.getValue("proxykey19")));
        // The runtime synthetic bean task reads "proxykey40" as the value for its ManagedExecutor
        // entry, so this task must run before that one.
        startupContext.putValue("proxykey40",((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)left[0]).initializeManagedExecutor(((java.util.concurrent.ExecutorService)startupContext.getValue("proxykey19"))));
    }
}
