/*
 * Runs the REST client extension step: deploy_0 calls hackAroundExtension on a new
 * RestClientRecorder and stores whatever it returns in the StartupContext under a key, where later
 * tasks can read it by that key.
 */
package io.quarkus.deployment.steps;

public class RestClientProcessor$fixExtension949875177 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.fixExtension");
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[0] = new io.quarkus.restclient.runtime.RestClientRecorder();
        Object recorder = localObjects[0];
        Object extensionValue = ((io.quarkus.restclient.runtime.RestClientRecorder) recorder).hackAroundExtension();
        context.putValue("proxykey27", extensionValue);
    }
}
