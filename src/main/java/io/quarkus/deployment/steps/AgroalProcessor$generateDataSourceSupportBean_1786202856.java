/*
 * Builds the data-source support object at startup and registers a supplier for it. It fills one
 * entry describing the default data source (a postgresql kind with its JDBC driver class) and keys
 * it by name in a map. That map is attached to a DataSourceSupport instance with SSL and metrics
 * flags set. The result is passed through an AgroalRecorder, and the supplier it returns is stored
 * under "proxykey62".
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport.Entry;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1786202856 implements StartupTask {
    
    public AgroalProcessor$generateDataSourceSupportBean_1786202856() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // Seven slots hold the intermediates. For example, index 1 holds the entry, 3 the map, 5
        // the support object and 0 the recorder.
        Object[] slots = new Object[7];
        deploy_0(context, slots);
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[5] = new DataSourceSupport();
        slots[3] = new HashMap<Object,Object>();
        slots[1] = new DataSourceSupport.Entry();
        DataSourceSupport.Entry val1 = (DataSourceSupport.Entry) slots[1];
        // The entry's name matches the map key used below and the name passed to the data-source
        // supplier task.
        val1.dataSourceName = "<default>";
        val1.resolvedDbKind = "postgresql";
        val1.resolvedDriverClass = "org.postgresql.Driver";
        val1.isLegacy = false;
        val1.isDefault = true;
        slots[2] = val1;
        Map val2 = (Map) slots[3];
        Object val3 = slots[2];
        // The map ends up with exactly one mapping, "<default>" to this entry.
        val2.put("<default>", val3);
        slots[4] = val2;
        DataSourceSupport val4 = (DataSourceSupport) slots[5];
        val4.disableSslSupport = false;
        val4.mpMetricsPresent = false;
        Object val7 = slots[4];
        val4.entries = (Map) val7;
        slots[6] = val4;
        slots[0] = new AgroalRecorder();
        Object val8 = slots[6];
        // The recorder receives the fully populated support object, so all of its fields are set
        // before this call.
        Object val9 = ((AgroalRecorder) slots[0]).dataSourceSupportSupplier((DataSourceSupport) val8);
        context.putValue("proxykey62", val9);
    }
    
}
