/*
 * Fills a HashMap that maps bean identifier strings to values other tasks stored in the startup
 * context, then passes it to ArcRecorder.initRuntimeSupplierBeans. Each key is a bean type name
 * followed by a suffix. Each value is read by its context key, so every task that produces one of
 * those values must run first. Examples are "proxykey29" and "proxykey30"/"proxykey31" from the
 * Vert.x build task, and "proxykey40" from the context propagation build task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        java.lang.Object[] left = new Object[3];
        deploy_0(startupContext,left);
    }

    public void deploy_0(StartupContext startupContext,java.lang.Object[] left) {
        // The two EventLoopGroup entries differ only in their suffix. They take "proxykey31" and
        // "proxykey30", which the Vert.x build task fills from bossSupplier and mainSupplier.
        left[1] = new java.util.HashMap();
        ((java.util.Map)left[1]).put("javax_persistence_EntityManagerFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",startupContext.getValue("proxykey70"));
        ((java.util.Map)left[1]).put("javax_persistence_EntityManager_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",startupContext.getValue("proxykey73"));
        ((java.util.Map)left[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",startupContext.getValue("proxykey31"));
        ((java.util.Map)left[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey29"));
        ((java.util.Map)left[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey43"));
        ((java.util.Map)left[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",startupContext.getValue("proxykey30"));
        ((java.util.Map)left[1]).put("org_eclipse_microprofile_context_ManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",startupContext.getValue("proxykey40"));
        ((java.util.Map)left[1]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",startupContext.getValue("proxykey59"));
        left[2] = ((java.util.Map)left[1]);
        left[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)left[0]).initRuntimeSupplierBeans(((java.util.Map)left[2]));
    }
}
