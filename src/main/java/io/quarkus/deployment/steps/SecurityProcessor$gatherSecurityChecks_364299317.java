/*
 * Builds, at application startup, the table that ties secured methods to security checks. deploy
 * names the current step, allocates a 70-slot scratch array and hands both to deploy_0, which does
 * all the work through one SecurityCheckRecorder kept in slot 0. deploy_0 first creates every
 * check and stores it in the StartupContext under its own key. It then obtains a builder, stores
 * that under another key, and binds each method to one check by reading both back from the
 * context. The order matters: checks and builder must be in the context before any addMethod reads
 * them, and create runs only after the last binding.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

/**
 * Implements StartupTask and declares no fields, so all it produces lives in the StartupContext
 * passed to deploy or in the scratch array local to one call.
 */
public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    /**
     * Entry point called with the shared startup context; it only prepares the scratch array and
     * delegates, so the ordering that matters is entirely inside deploy_0.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // Set first, ahead of every putValue and addMethod in deploy_0, so the name is already
        // current while this step's values are produced.
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Seventy slots match indices 0 through 69 used by deploy_0: slot 0 is the recorder, slots
        // 1 to 31 hold role arrays and slots 32 to 69 hold one parameter-type array per binding;
        // writing one more slot without enlarging this array throws
        // ArrayIndexOutOfBoundsException.
        Object[] c = new Object[70];
        // The array is created here and passed in, so each deploy call works on a fresh array and
        // nothing carries over between calls.
        deploy_0(startupContext, c);
    }

    // Creates the recorded security checks and binds each one to its secured method.
    public void deploy_0(StartupContext startupContext, Object[] c) {
        // Each rolesAllowed call gets its own newly built role array in its own slot, even when
        // contents repeat, so no two checks share an array instance; slot 1 is filled before the
        // recorder exists, but it is only read once slot 0 is set.
        c[1] = new String[]{"user"};
        // One recorder serves the whole method: every check, the builder and the final create go
        // through this instance, each time reached by casting slot 0 back from Object.
        c[0] = new SecurityCheckRecorder();
        // The returned check is not kept in a slot; it is stored under a context key and fetched
        // again by one addMethod further down, so the key string is the only link between creating
        // a check and binding it.
        startupContext.putValue("proxykey76", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[1]));
        // Keys 76 through 104 form one run of twenty-nine checks, each built from a one-element
        // array holding "user"; they are separate calls, stored separately, and each key is read
        // by exactly one binding below.
        c[2] = new String[]{"user"};
        startupContext.putValue("proxykey77", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[2]));
        c[3] = new String[]{"user"};
        startupContext.putValue("proxykey78", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[3]));
        c[4] = new String[]{"user"};
        startupContext.putValue("proxykey79", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[4]));
        c[5] = new String[]{"user"};
        startupContext.putValue("proxykey80", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[5]));
        c[6] = new String[]{"user"};
        startupContext.putValue("proxykey81", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[6]));
        c[7] = new String[]{"user"};
        startupContext.putValue("proxykey82", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[7]));
        c[8] = new String[]{"user"};
        startupContext.putValue("proxykey83", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[8]));
        c[9] = new String[]{"user"};
        startupContext.putValue("proxykey84", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[9]));
        c[10] = new String[]{"user"};
        startupContext.putValue("proxykey85", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[10]));
        c[11] = new String[]{"user"};
        startupContext.putValue("proxykey86", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[11]));
        c[12] = new String[]{"user"};
        startupContext.putValue("proxykey87", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[12]));
        c[13] = new String[]{"user"};
        startupContext.putValue("proxykey88", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[13]));
        c[14] = new String[]{"user"};
        startupContext.putValue("proxykey89", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[14]));
        c[15] = new String[]{"user"};
        // Keys need not be consumed in the order they are created: this key 90 is read by the
        // removeGraphModel binding of FlowGraphDiagramController, well after keys created later
        // have been used.
        startupContext.putValue("proxykey90", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[15]));
        c[16] = new String[]{"user"};
        startupContext.putValue("proxykey91", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[16]));
        c[17] = new String[]{"user"};
        startupContext.putValue("proxykey92", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[17]));
        c[18] = new String[]{"user"};
        startupContext.putValue("proxykey93", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[18]));
        c[19] = new String[]{"user"};
        startupContext.putValue("proxykey94", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[19]));
        c[20] = new String[]{"user"};
        startupContext.putValue("proxykey95", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[20]));
        c[21] = new String[]{"user"};
        startupContext.putValue("proxykey96", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[21]));
        c[22] = new String[]{"user"};
        startupContext.putValue("proxykey97", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[22]));
        c[23] = new String[]{"user"};
        startupContext.putValue("proxykey98", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[23]));
        c[24] = new String[]{"user"};
        startupContext.putValue("proxykey99", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[24]));
        c[25] = new String[]{"user"};
        startupContext.putValue("proxykey100", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[25]));
        c[26] = new String[]{"user"};
        startupContext.putValue("proxykey101", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[26]));
        c[27] = new String[]{"user"};
        startupContext.putValue("proxykey102", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[27]));
        c[28] = new String[]{"user"};
        startupContext.putValue("proxykey103", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[28]));
        c[29] = new String[]{"user"};
        // Last key of the "user" run; its check is the one later bound to
        // CurrentUserController.getCurrentUser.
        startupContext.putValue("proxykey104", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[29]));
        // Slots 30 and 31 switch to a different one-element role array; the two checks built from
        // them, keys 105 and 106, are bound to RolesAllowedInterceptor's constructor and its
        // intercept method.
        c[30] = new String[]{""};
        startupContext
                .putValue("proxykey105", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[30]));
        c[31] = new String[]{""};
        startupContext
                .putValue("proxykey106", ((SecurityCheckRecorder) c[0]).rolesAllowed((String[]) c[31]));
        // The remaining checks take no arguments. permitAll is called three times and stored under
        // keys 107 to 109; 107 goes to SettingsController.get, 108 to PermitAllInterceptor's
        // constructor and 109 to its intercept method.
        startupContext.putValue("proxykey107", ((SecurityCheckRecorder) c[0]).permitAll());
        startupContext.putValue("proxykey108", ((SecurityCheckRecorder) c[0]).permitAll());
        startupContext.putValue("proxykey109", ((SecurityCheckRecorder) c[0]).permitAll());
        // Keys 110 and 111 hold the authenticated checks bound to AuthenticatedInterceptor's
        // constructor and intercept method respectively.
        startupContext.putValue("proxykey110", ((SecurityCheckRecorder) c[0]).authenticated());
        startupContext.putValue("proxykey111", ((SecurityCheckRecorder) c[0]).authenticated());
        // Keys 112 and 113 hold denyAll checks for DenyAllInterceptor's constructor and intercept
        // method; they are the last checks created before the builder.
        startupContext.putValue("proxykey112", ((SecurityCheckRecorder) c[0]).denyAll());
        startupContext.putValue("proxykey113", ((SecurityCheckRecorder) c[0]).denyAll());
        // The builder from newBuilder is stored in the context rather than in a slot, and every
        // addMethod below casts it back to RuntimeValue; it has to be put here, after the checks
        // and before the first binding reads it.
        startupContext.putValue("proxykey115", ((SecurityCheckRecorder) c[0]).newBuilder());
        // Each binding names a method by declaring class, method name and parameter type names.
        // Primitives appear as plain keywords such as long and reference types as fully qualified
        // names, so same-named methods stay distinct; for example the two removeGraphModel
        // bindings differ in class and in parameter count, two versus three.
        c[32] = new String[]{"javax.ws.rs.core.SecurityContext", "long",
                "info.fenlalor.pyro.core.command.types.Message"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "receiveMessage",
                (String[]) c[32],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey91"));
        // Every check cast here has the same declared type, so swapping two keys among checks of
        // one kind still compiles and casts; only the key string decides which check a method
        // gets, here key 100 from the "user" run.
        c[33] = new String[]{"javax.ws.rs.core.SecurityContext", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "createWidgetArea",
                (String[]) c[33],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey100"));
        // An empty parameter array describes a method with no parameters; with the JVM name <init>
        // it selects the no-argument constructor of AuthenticatedInterceptor.
        c[34] = new String[]{};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                (String[]) c[34],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey110"));
        // The signature reaches the recorder only as strings, so renaming or moving a parameter
        // type such as the graph-model class means this array has to be edited to match.
        c[35] = new String[]{"javax.ws.rs.core.SecurityContext",
                "info.fenlalor.pyro.core.graphmodel.GraphModel"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.GraphModelController", "updateGraphModel",
                (String[]) c[35],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey82"));
        // triggerDoubleClickActions shares this four-type signature with triggerCustomActions and
        // triggerPostSelectActions below; only the method name separates the three, and they read
        // keys 89, 87 and 88.
        c[36] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long",
                "info.fenlalor.pyro.core.command.types.Action"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "triggerDoubleClickActions",
                (String[]) c[36],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey89"));
        // SettingsController.get takes no parameters and is the only application controller method
        // in this step bound to a permitAll check; every other controller binding reads a key from
        // the "user" run.
        c[37] = new String[]{};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.SettingsController", "get",
                (String[]) c[37],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey107"));
        // Request-body types appear here only as names inside a String array; this step never
        // references those classes directly.
        c[38] = new String[]{"javax.ws.rs.core.SecurityContext",
                "info.fenlalor.pyro.core.rest.types.CreateEcore"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.ExternalLibraryController", "createEcore",
                (String[]) c[38],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey95"));
        // InvocationContext is the single parameter in the intercept binding of each of the four
        // interceptors here, so their intercept signatures are identical and only the class name
        // tells them apart.
        c[39] = new String[]{"javax.interceptor.InvocationContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                (String[]) c[39],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey106"));
        // PermitAllInterceptor's constructor, selected by <init> and an empty array, reads key
        // 108, the second of the three permitAll checks.
        c[40] = new String[]{};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                (String[]) c[40],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey108"));
        // setLayout takes the layout object after the SecurityContext and a long, and reads key 99
        // from the "user" run.
        c[41] = new String[]{"javax.ws.rs.core.SecurityContext", "long",
                "info.fenlalor.pyro.core.EditorGridLayout"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "setLayout",
                (String[]) c[41],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey99"));
        // listGraphModels takes only the SecurityContext, while updateGraphModel above adds a
        // graph-model argument; both read keys from the "user" run, 81 and 82.
        c[42] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.GraphModelController", "listGraphModels",
                (String[]) c[42],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey81"));
        // getAll and get in this controller have identical parameter lists, so the method name
        // alone keeps these two bindings apart; they read separate keys, 79 and 80.
        c[43] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.GraphModelPermissionVectorController", "getAll",
                (String[]) c[43],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey79"));
        c[44] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.GraphModelPermissionVectorController", "get",
                (String[]) c[44],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey80"));
        // DenyAllInterceptor's constructor takes key 112, the first of the two denyAll checks.
        c[45] = new String[]{};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                (String[]) c[45],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey112"));
        // Same signature as triggerDoubleClickActions above; bound to key 87.
        c[46] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long",
                "info.fenlalor.pyro.core.command.types.Action"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "triggerCustomActions",
                (String[]) c[46],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey87"));
        // exportFlowGraphDiagram takes the SecurityContext and one long and reads key 78.
        c[47] = new String[]{"javax.ws.rs.core.SecurityContext", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.PyroFileController", "exportFlowGraphDiagram",
                (String[]) c[47],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey78"));
        // Unlike most controller bindings, neither FileReferenceController method starts with
        // SecurityContext: create takes only the multipart input and read, further down, only a
        // long.
        c[48] = new String[]{
                "org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FileReferenceController", "create",
                (String[]) c[48],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey92"));
        // ExternalLibraryController.load reads key 94; the other load bindings live in different
        // classes with different parameter lists.
        c[49] = new String[]{"javax.ws.rs.core.SecurityContext", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.ExternalLibraryController", "load",
                (String[]) c[49],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey94"));
        c[50] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.CurrentUserController", "getCurrentUser",
                (String[]) c[50],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey104"));
        // This removeGraphModel has two parameters; the ExternalLibraryController one further down
        // has three, so both bindings coexist.
        c[51] = new String[]{"javax.ws.rs.core.SecurityContext", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "removeGraphModel",
                (String[]) c[51],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey90"));
        c[52] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.TicketController", "requestTicket",
                (String[]) c[52],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey77"));
        // removeWidgetArea and removeWidget below share the signature SecurityContext, long, long
        // and are separated only by name; they read keys 101 and 102.
        c[53] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "removeWidgetArea",
                (String[]) c[53],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey101"));
        // read takes a single long and reads key 93 from the "user" run.
        c[54] = new String[]{"long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FileReferenceController", "read",
                (String[]) c[54],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey93"));
        // moveWidget is the one binding here with three long parameters after the SecurityContext;
        // it reads key 103.
        c[55] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "moveWidget",
                (String[]) c[55],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey103"));
        // AuthenticatedInterceptor's intercept method reads key 111, the second authenticated
        // check.
        c[56] = new String[]{"javax.interceptor.InvocationContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                (String[]) c[56],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey111"));
        // EcoreRestController sits in a different package from the other controllers and takes the
        // first check of the run, key 76.
        c[57] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.plugin.controller.EcoreRestController", "load",
                (String[]) c[57],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey76"));
        // FlowGraphDiagramController.load shares its name with two other load bindings but differs
        // in class, so the three stay separate.
        c[58] = new String[]{"javax.ws.rs.core.SecurityContext", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "load",
                (String[]) c[58],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey84"));
        // DenyAllInterceptor's intercept method reads key 113, the last check created.
        c[59] = new String[]{"javax.interceptor.InvocationContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                (String[]) c[59],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey113"));
        // generate is the only binding here whose parameters include java.lang.String, after the
        // SecurityContext and a long; it reads key 85.
        c[60] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "java.lang.String"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "generate",
                (String[]) c[60],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey85"));
        // PermitAllInterceptor's intercept method reads key 109, the third permitAll check.
        c[61] = new String[]{"javax.interceptor.InvocationContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                (String[]) c[61],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey109"));
        // The three-parameter removeGraphModel of ExternalLibraryController, bound to key 96.
        c[62] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.ExternalLibraryController", "removeGraphModel",
                (String[]) c[62],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey96"));
        // createGraphModel takes a request-body type after the SecurityContext and reads key 83.
        c[63] = new String[]{"javax.ws.rs.core.SecurityContext",
                "info.fenlalor.pyro.core.rest.types.CreateGraphModel"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "createGraphModel",
                (String[]) c[63],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey83"));
        // update on the editor grid reads key 98; its third parameter is named by its fully
        // qualified class.
        c[64] = new String[]{"javax.ws.rs.core.SecurityContext", "long",
                "info.fenlalor.pyro.core.rest.types.PyroEditorGrid"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "update",
                (String[]) c[64],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey98"));
        c[65] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "removeWidget",
                (String[]) c[65],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey102"));
        // fetchCustomActions has the same signature as removeWidget but a different class and
        // name, and reads key 86.
        c[66] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "fetchCustomActions",
                (String[]) c[66],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey86"));
        // EditorGridController.get takes only the SecurityContext and reads key 97.
        c[67] = new String[]{"javax.ws.rs.core.SecurityContext"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.EditorGridController", "get",
                (String[]) c[67],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey97"));
        // Last of the three action-trigger bindings with the shared four-type signature; it reads
        // key 88.
        c[68] = new String[]{"javax.ws.rs.core.SecurityContext", "long", "long",
                "info.fenlalor.pyro.core.command.types.Action"};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "info.fenlalor.pyro.core.FlowGraphDiagramController", "triggerPostSelectActions",
                (String[]) c[68],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey88"));
        // RolesAllowedInterceptor's constructor is the last binding and takes key 105, one of the
        // two checks built from slots 30 and 31; after it each of keys 76 to 113 has been read
        // exactly once. create follows once on the same builder, so any new binding must be added
        // before that call.
        c[69] = new String[]{};
        ((SecurityCheckRecorder) c[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                (String[]) c[69],
                (io.quarkus.security.runtime.interceptor.check.SecurityCheck) startupContext
                        .getValue("proxykey105"));
        ((SecurityCheckRecorder) c[0]).create(
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey115"));
    }
}
