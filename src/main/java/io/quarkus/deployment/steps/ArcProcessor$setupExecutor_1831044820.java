/*
 * Passes an ExecutorService produced by an earlier startup task to a new ArcRecorder through
 * initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
    
    public ArcProcessor$setupExecutor_1831044820() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[0] = new ArcRecorder();
        // This must run after the task that stores "proxykey19". The cast does not reject a
        // missing value, so null would be passed through.
        Object val1 = context.getValue("proxykey19");
        ((ArcRecorder) slots[0]).initExecutor((ExecutorService) val1);
    }
    
}
