/*
 * Maps three bean identifiers to the context values "proxykey72", "proxykey68" and "proxykey62",
 * and passes the map to ArcRecorder.initStaticSupplierBeans. The ServletContext entry reads
 * "proxykey72", which the servletContextBean task stores, so that task must come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        java.lang.Object[] left = new Object[3];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        // All three keys are distinct, so the order of the puts does not change the resulting map.
        left[1] = new java.util.HashMap();
        ((java.util.Map)left[1]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey72"));
        ((java.util.Map)left[1]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey68"));
        ((java.util.Map)left[1]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey62"));
        left[2] = ((java.util.Map)left[1]);
        left[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)left[0]).initStaticSupplierBeans(((java.util.Map)left[2]));
    }
}
