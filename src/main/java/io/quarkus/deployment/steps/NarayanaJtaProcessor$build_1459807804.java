/*
 * Prepares the Narayana transaction manager at startup: deploy records the step name and sizes a
 * four-slot array, and deploy_0 drives one NarayanaJtaRecorder through a fixed sequence of calls.
 * It passes a new, empty Properties object as defaults, disables the transaction status manager,
 * then applies the node name and default timeout from the TransactionManagerConfiguration.
 */
package io.quarkus.deployment.steps;

import java.util.Properties;

public class NarayanaJtaProcessor$build_1459807804 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(context, new Object[4]);
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] localObjects) {
        localObjects[1] = new Properties();
        // Slots 1 and 2 refer to the same Properties object, so a change made through either one
        // is seen through both.
        localObjects[2] = localObjects[1];
        localObjects[0] = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
        Object properties = localObjects[2];
        Object recorder = localObjects[0];
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) recorder).setDefaultProperties((java.util.Properties) properties);
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) recorder).disableTransactionStatusManager();
        localObjects[3] = io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
        Object transactionConfig = localObjects[3];
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) recorder).setNodeName((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) transactionConfig);
        ((io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder) recorder).setDefaultTimeout((io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration) transactionConfig);
    }
}
