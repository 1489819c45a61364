/*
 * Sets up logging at runtime init: deploy records the step name, then deploy_0 fills a slot array
 * with the LogConfig, three new empty lists and a recorder, and passes them to initializeLogging
 * with a RuntimeValue read from the context.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // Eight slots: slot 0 holds the recorder, slot 1 the config, and slots 2 to 7 the three
        // lists, each stored twice.
        deploy_0(context, new Object[8]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[1] = io.quarkus.runtime.generated.Config.LogConfig;
        localObjects[2] = new java.util.ArrayList();
        localObjects[3] = localObjects[2];
        localObjects[4] = new java.util.ArrayList();
        localObjects[5] = localObjects[4];
        localObjects[6] = new java.util.ArrayList();
        localObjects[7] = localObjects[6];
        localObjects[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        Object logConfig = localObjects[1];
        Object firstList = localObjects[3];
        Object secondList = localObjects[5];
        Object thirdList = localObjects[7];
        // This value must already be in the context under this key, put there by a task that ran
        // earlier.
        Object runtimeValue = context.getValue("proxykey47");
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) localObjects[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig) logConfig, (java.util.List) firstList, (java.util.List) secondList, (java.util.List) thirdList, (io.quarkus.runtime.RuntimeValue) runtimeValue);
    }
}
