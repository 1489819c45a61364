/*
 * Configures Mutiny at startup: deploy records the step name, then deploy_0 creates a
 * MutinyInfrastructure and passes it the ExecutorService stored in the StartupContext under a key,
 * so that service must be stored there first.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$initExecutor906198305 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.initExecutor");
        deploy_0(context, new Object[1]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[0] = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        Object executor = context.getValue("proxykey19");
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) localObjects[0]).configureMutinyInfrastructure((java.util.concurrent.ExecutorService) executor);
    }
}
