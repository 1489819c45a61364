/*
 * Creates the injection container and prepares it for use at startup, in two dependent stages.
 * First an ArcRecorder gets the container, using the shutdown context stored in the
 * StartupContext, and the result is published under "proxykey124". Then three values left by
 * earlier tasks are collected into a list, and a set of type names is built. initBeanContainer
 * receives the container read back from "proxykey124", the list and the set. Its result is stored
 * under "proxykey126". The earlier tasks must already have stored "proxykey27", "proxykey25",
 * "proxykey122" and the shutdown context, or nulls are passed on.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources1649676420 implements StartupTask {
    
    public ArcProcessor$generateResources1649676420() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] slots = new Object[5];
        // deploy_0 declares throws Exception, so any checked exception is wrapped in a
        // RuntimeException here to fit deploy's signature.
        try { deploy_0(context, slots); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) throws Exception {
        slots[0] = new ArcRecorder();
        // The shutdown context is looked up by its class name as key. If that key is absent, null
        // is passed on.
        Object val1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object val2 = ((ArcRecorder) slots[0]).getContainer((ShutdownContext) val1);
        // Stored first and read back below as val10, so the container reaches initBeanContainer
        // through the context, not through a local variable.
        context.putValue("proxykey124", val2);
        // An ArrayList keeps insertion order, so initBeanContainer receives these three values in
        // the order they are added below.
        slots[1] = new ArrayList<Object>();
        Collection val3 = (Collection) slots[1];
        Object val4=context.getValue("proxykey27");
        val3.add(val4);
        Object val6=context.getValue("proxykey25");
        val3.add(val6);
        Object val8=context.getValue("proxykey122");
        val3.add(val8);
        slots[2] = val3;
        // A HashSet of fully qualified type names. Duplicate names would collapse, and the set
        // does not keep the order in which names are added.
        slots[3] = new HashSet<Object>();
        Collection val9 = (Collection) slots[3];
        val9.add("java.lang.Float");
        val9.add("io.quarkus.runtime.shutdown.ShutdownConfig");
        val9.add("javax.resource.spi.XATerminator");
        val9.add("io.quarkus.security.runtime.SecurityBuildTimeConfig");
        val9.add("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        val9.add("javax.json.JsonValue");
        val9.add("javax.json.JsonStructure");
        val9.add("javax.json.JsonNumber");
        val9.add("java.lang.Character");
        val9.add("java.lang.Enum");
        val9.add("java.lang.Long");
        val9.add("java.lang.Short");
        val9.add("java.util.Map");
        val9.add("io.quarkus.arc.impl.InjectableRequestContextController");
        val9.add("io.quarkus.undertow.runtime.ServletProducer");
        val9.add("java.lang.Byte");
        val9.add("javax.json.JsonObject");
        val9.add("io.smallrye.jwt.auth.cdi.JsonValueProducer");
        val9.add("io.quarkus.runtime.ApplicationConfig");
        val9.add("java.lang.CharSequence");
        val9.add("java.util.Collection");
        val9.add("java.util.Set");
        val9.add("org.jboss.tm.JBossXATerminator");
        val9.add("info.fenlalor.pyro.core.highlight.HighlightFactory");
        val9.add("org.eclipse.microprofile.config.Config");
        val9.add("io.smallrye.config.ConfigValue");
        val9.add("info.fenlalor.cinco.product.flowgraph.flowgraph.impl.FlowGraphDiagramFactoryImpl");
        val9.add("java.io.Serializable");
        val9.add("info.fenlalor.cinco.product.flowgraph.flowgraph.FlowGraphDiagramFactory");
        val9.add("java.util.List");
        val9.add("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
        val9.add("javax.servlet.ServletResponse");
        val9.add("java.util.Optional");
        val9.add("io.quarkus.runtime.logging.LogConfig");
        val9.add("io.quarkus.runtime.LocalesBuildTimeConfig");
        val9.add("io.quarkus.runtime.LiveReloadConfig");
        val9.add("io.quarkus.runtime.logging.LogBuildTimeConfig");
        val9.add("java.lang.Double");
        val9.add("java.util.OptionalDouble");
        val9.add("io.quarkus.runtime.LaunchMode");
        val9.add("io.quarkus.undertow.runtime.ServletRuntimeConfig");
        val9.add("java.util.OptionalInt");
        val9.add("java.util.function.Supplier");
        val9.add("java.lang.Iterable");
        val9.add("java.util.OptionalLong");
        val9.add("io.quarkus.vertx.http.runtime.HttpConfiguration");
        val9.add("javax.servlet.http.HttpServletRequest");
        val9.add("io.quarkus.runtime.BannerRuntimeConfig");
        val9.add("java.lang.Boolean");
        val9.add("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
        val9.add("org.jboss.tm.XAResourceRecoveryRegistry");
        val9.add("java.lang.String");
        val9.add("java.lang.Number");
        val9.add("io.quarkus.runtime.ThreadPoolConfig");
        val9.add("javax.enterprise.context.control.RequestContextController");
        val9.add("io.quarkus.runtime.CommandLineRuntimeConfig");
        val9.add("javax.servlet.ServletRequest");
        val9.add("javax.transaction.UserTransaction");
        val9.add("javax.json.JsonArray");
        val9.add("javax.servlet.http.HttpServletResponse");
        val9.add("javax.json.JsonString");
        val9.add("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
        val9.add("info.fenlalor.pyro.sync.ticket.TicketRegistrationHandler");
        val9.add("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer");
        val9.add("org.jboss.tm.usertx.UserTransactionRegistry");
        val9.add("info.fenlalor.pyro.core.highlight.impl.HighlightFactoryImpl");
        val9.add("java.lang.Object");
        val9.add("java.lang.Comparable");
        val9.add("javax.servlet.ServletContext");
        val9.add("io.quarkus.runtime.TopLevelRootConfig");
        val9.add("io.quarkus.arc.runtime.LaunchModeProducer");
        // The finished set is kept in slot 4 and passed as the third argument below. The list
        // stays in slot 2.
        slots[4] = val9;
        Object val10 = context.getValue("proxykey124");
        Object val11 = slots[2];
        Object val12 = slots[4];
        // The cast to ArcContainer fails with a ClassCastException if "proxykey124" holds some
        // other type.
        Object val13 = ((ArcRecorder) slots[0]).initBeanContainer((ArcContainer) val10, (List) val11, (Collection) val12);
        context.putValue("proxykey126", val13);
    }
    
}
