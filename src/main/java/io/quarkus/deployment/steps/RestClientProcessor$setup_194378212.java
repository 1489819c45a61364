/*
 * Registers the REST client builder resolver at startup: deploy records the step name, and
 * deploy_0 creates a RestClientRecorder and calls setRestClientBuilderResolver on it, reading
 * nothing from the StartupContext.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$setup_194378212 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.setup");
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[0] = new io.quarkus.restclient.runtime.RestClientRecorder();
        Object recorder = localObjects[0];
        ((io.quarkus.restclient.runtime.RestClientRecorder) recorder).setRestClientBuilderResolver();
    }
}
