package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.Collection;
import java.util.Set;

public class UndertowBuildStep$build_649634386 implements StartupTask {


    public void deploy_12(StartupContext context, Object[] possibleObjects) {
        try {
            Object proxy__possibleBufferWriteResources0 = possibleObjects[3];
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/collection/src/combined_wrappers");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer/src/dart/ast");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer/dart/ast");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build_runner/src/package_graph");
            ((Collection)proxy__possibleBufferWriteResources0).add("img");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/http_parser/src/chunked_coding");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/FlowGraphTool/src/pipes");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer/src/command_line");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/meta");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/built_collection/src/set_multimap");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build/src/asset");
            ((Collection)proxy__possibleBufferWriteResources0).add("fonts");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build/src/resource");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/archive/src/zip");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/archive/src/util");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/ng_bootstrap/components/progress");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/angular/src/common/pipes");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/FlowGraphTool/src/pages/editor/properties/tree");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/$sdk/dev_compiler");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer_plugin/channel");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/yaml/src");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/collection/src");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/pubspec_parse/src");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/front_end/src/api_unstable");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer_plugin/utilities");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/front_end/src/fasta/util");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build_runner/src/daemon");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/angular/src/compiler/view_compiler");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build_runner/src/entrypoint");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/pedantic");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build_runner_core/src/changes");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build/src");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/kernel/src/tool");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/stack_trace");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/FlowGraphTool");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build_runner_core/src/package_graph");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/ng_bootstrap/components/rating");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/build/src/analyzer");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/analyzer_plugin/utilities/folding");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/stack_trace/src");
            ((Collection)proxy__possibleBufferWriteResources0).add("packages/FlowGraphTool/src/pages/editor/canvas/dialog");
            possibleObjects[4] = proxy__possibleBufferWriteResources0;
            possibleObjects[0] = new UndertowDeploymentRecorder();


            Object possibleObject2 = possibleObjects[2];
            Object possibleObject4 = possibleObjects[4];
            LaunchMode proxykey21134 = LaunchMode.valueOf("NORMAL");
            Object proxykey2134 = context.getValue("io.quarkus.runtime.ShutdownContext");
            Boolean proxykey13432 = true;
            Object recorder = possibleObjects[0];
            context.putValue("proxykey134", ((UndertowDeploymentRecorder)recorder).createDeployment("test", (Set)possibleObject2, (Set)possibleObject4, proxykey21134, (ShutdownContext)proxykey2134, "/", "/", "UTF-8", null, null, (Boolean)proxykey13432, null));
            Object proxykey136 = context.getValue("proxykey134");
            Class proxykey1362 = Class.forName("org.jboss.resteasy.plugins.server.servlet.HttpServlet30Dispatcher", true, Thread.currentThread().getContextClassLoader());
            Boolean proxykey1363 = true;
            Integer proxykey1364 = 1;
            Object proxykey21262 = context.getValue("proxykey126");
            context.putValue("proxykey136",((UndertowDeploymentRecorder)recorder).registerServlet((RuntimeValue)proxykey136, "javax.ws.rs.core.Application", proxykey1362, (Boolean)proxykey1363, (Integer)proxykey1364, (BeanContainer)proxykey21262, null));
            Object proxykey137 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletMapping((RuntimeValue)proxykey137, "javax.ws.rs.core.Application", "/api/*");
            Object proxykey1371 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1371, "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            Object proxykey1372 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1372, "resteasy.providers", "org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,info.fenlalor.pyro.auth.SecurityOverrideFilter,org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.SecurityContextFilter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            Object proxykey1373 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1373, "resteasy.gzip.max.input", "10485760");
            Object proxykey1374 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1374, "resteasy.scanned.resources", "info.fenlalor.pyro.core.GraphModelPermissionVectorController,info.fenlalor.pyro.core.TicketController,info.fenlalor.pyro.core.GraphModelController,info.fenlalor.pyro.core.FlowGraphDiagramController,info.fenlalor.pyro.core.EditorGridController,info.fenlalor.pyro.core.CurrentUserController,info.fenlalor.pyro.core.FileReferenceController,info.fenlalor.pyro.core.SettingsController,info.fenlalor.pyro.plugin.controller.EcoreRestController,info.fenlalor.pyro.core.PyroFileController,info.fenlalor.pyro.core.ExternalLibraryController");
            Object proxykey1375 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1375, "resteasy.use.builtin.providers", "true");
            Object proxykey1376 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1376, "resteasy.servlet.mapping.prefix", "/api");
            Object proxykey1377 = context.getValue("proxykey134");
            ((UndertowDeploymentRecorder)recorder).addServletInitParameter((RuntimeValue)proxykey1377, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            Object proxykey1378 = context.getValue("proxykey134");
            Object proxykey601 = context.getValue("proxykey60");
            ((UndertowDeploymentRecorder)recorder).addServletContextAttribute((RuntimeValue)proxykey1378, "io.undertow.websockets.jsr.WebSocketDeploymentInfo", proxykey601);
            Object proxykey1379 = context.getValue("proxykey134");
            Class proxykey13791 = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            Object proxykey211262 = context.getValue("proxykey126");
            ((UndertowDeploymentRecorder)recorder).registerListener((RuntimeValue)proxykey1379, proxykey13791, (BeanContainer)proxykey211262);
            Object proxykey13710 = context.getValue("proxykey134");
            Object proxykey211263 = context.getValue("proxykey126");
            LaunchMode proxykey211341 = LaunchMode.valueOf("NORMAL");
            Object proxykey133392 = context.getValue("io.quarkus.runtime.ShutdownContext");
            context.putValue("proxykey139", ((UndertowDeploymentRecorder)recorder).bootServletContainer((RuntimeValue)proxykey13710, (BeanContainer)proxykey211263, proxykey211341, (ShutdownContext)proxykey133392));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T
    {
        throw (T) t;
    }
}
