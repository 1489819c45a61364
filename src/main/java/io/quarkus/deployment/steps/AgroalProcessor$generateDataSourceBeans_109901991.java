/*
 * Builds the supplier for the default data source at startup. The runtime data-source config and a
 * new AgroalRecorder go into the slots array. The recorder turns them into a supplier for the data
 * source named "<default>", which is stored under "proxykey59" for later startup tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {
    
    public AgroalProcessor$generateDataSourceBeans_109901991() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // Two slots: index 0 holds the recorder, index 1 the config.
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) {
        // This reads the static field directly, so it must already be populated when the task
        // runs.
        slots[1] = Config.DataSourcesRuntimeConfig;
        slots[0] = new AgroalRecorder();
        Object val1 = slots[1];
        Object val2 = ((AgroalRecorder) slots[0]).agroalDataSourceSupplier("<default>", (DataSourcesRuntimeConfig) val1);
        context.putValue("proxykey59", val2);
    }
    
}
