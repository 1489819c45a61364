/*
 * Runs one startup step: deploy records the step name in the shared StartupContext, then deploy_0
 * builds an ArcRecorder and hands it the ShutdownContext and bean container that earlier tasks
 * stored in that context.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        // A one-slot array is enough, since only the recorder is kept in it.
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object beanContainer = context.getValue("proxykey126");
        ((io.quarkus.arc.runtime.ArcRecorder) localObjects[0]).handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }
}
