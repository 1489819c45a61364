/*
 * Builds the container-facing bean that creates JWTAuthContextInfoProvider instances and fills
 * thirty of their configuration fields. The constructor takes one supplier per field and wraps
 * each in a CurrentInjectionPointProvider. That provider carries the field, its generic type, its
 * qualifier and its annotations, and sits inside a FixedValueSupplier, so the per-field metadata
 * is built once. Each create call makes a new provider instance and walks the fields in a fixed
 * order. For each field it pulls the provider, opens a child creational context, obtains the value
 * and writes it into the instance. get wraps create and links the new instance to its parent
 * context when it has dependents. Identity, equality and hashing all rest on a single constant
 * identifier string.
 */
package io.smallrye.jwt.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Acts as both the bean descriptor and a Supplier of itself, so code holding a Supplier can hand
 * over this descriptor. The state is fixed once the constructor finishes: the type set and thirty
 * wrapped suppliers. Each call to create or get builds a fresh JWTAuthContextInfoProvider, and
 * nothing here caches instances between calls.
 */
public class JWTAuthContextInfoProvider_Bean implements InjectableBean, Supplier {

    /**
     * Holds the bean types advertised by getTypes: JWTAuthContextInfoProvider and Object. The
     * constructor wraps it as an unmodifiable view, so callers of getTypes cannot add or remove
     * types.
     */
    private final Set types;
    /**
     * Each Supplier field below wraps exactly one CurrentInjectionPointProvider for the field of
     * the same name. create casts the result of get() back to InjectableReferenceProvider, so only
     * objects of that type may be stored here. Each field is assigned exactly once, in the
     * constructor, in the same order that create later reads them.
     */
    private final Supplier alwaysCheckAuthorizationSupplier;
    private final Supplier decryptionKeyLocationSupplier;
    private final Supplier defaultGroupsClaimSupplier;
    private final Supplier defaultSubClaimSupplier;
    private final Supplier expGracePeriodSecsSupplier;
    /**
     * Wraps the provider for an Optional of a Set of String; this is one of the three fields that
     * create assigns directly instead of through reflection.
     */
    private final Supplier expectedAudienceSupplier;
    /**
     * Targets a primitive int field, so its injection-point type is int.class rather than a
     * parameterized Optional.
     */
    private final Supplier forcedJwksRefreshIntervalSupplier;
    private final Supplier groupsPathSupplier;
    private final Supplier groupsSeparatorSupplier;
    private final Supplier jwksRefreshIntervalSupplier;
    private final Supplier keyEncryptionAlgorithmSupplier;
    private final Supplier keyFormatSupplier;
    /**
     * Targets an Optional of Long; create assigns it directly on the instance, with a raw Optional
     * cast.
     */
    private final Supplier maxTimeToLiveSecsSupplier;
    private final Supplier mpJwtIssuerSupplier;
    private final Supplier mpJwtLocationSupplier;
    private final Supplier mpJwtPublicKeySupplier;
    private final Supplier mpJwtRequireIssSupplier;
    private final Supplier relaxVerificationKeyValidationSupplier;
    private final Supplier requireNamedPrincipalSupplier;
    /**
     * Targets an Optional of a Set of String, like expectedAudience, and create also assigns it
     * directly.
     */
    private final Supplier requiredClaimsSupplier;
    private final Supplier signatureAlgorithmSupplier;
    private final Supplier subPathSupplier;
    private final Supplier tokenCookieSupplier;
    private final Supplier tokenDecryptionKeyIdSupplier;
    private final Supplier tokenHeaderSupplier;
    private final Supplier tokenKeyIdSupplier;
    private final Supplier tokenSchemesSupplier;
    private final Supplier verifyCertificateThumbprintSupplier;
    private final Supplier verifyKeyLocationSupplier;
    private final Supplier whitelistAlgorithmsSupplier;

    /**
     * Takes the thirty delegate suppliers in alphabetical field order; that order has to match the
     * argument list the caller uses, because every argument is a raw Supplier and the compiler
     * cannot catch a swap. Any Throwable thrown while setting up, including the checked
     * ClassNotFoundException from Class.forName, leaves through rethrow unchanged and unwrapped.
     */
    public JWTAuthContextInfoProvider_Bean(Supplier alwaysCheckAuthorization, Supplier decryptionKeyLocation, Supplier defaultGroupsClaim, Supplier defaultSubClaim, Supplier expGracePeriodSecs, Supplier expectedAudience, Supplier forcedJwksRefreshInterval, Supplier groupsPath, Supplier groupsSeparator, Supplier jwksRefreshInterval, Supplier keyEncryptionAlgorithm, Supplier keyFormat, Supplier maxTimeToLiveSecs, Supplier mpJwtIssuer, Supplier mpJwtLocation, Supplier mpJwtPublicKey, Supplier mpJwtRequireIss, Supplier relaxVerificationKeyValidation, Supplier requireNamedPrincipal, Supplier requiredClaims, Supplier signatureAlgorithm, Supplier subPath, Supplier tokenCookie, Supplier tokenDecryptionKeyId, Supplier tokenHeader, Supplier tokenKeyId, Supplier tokenSchemes, Supplier verifyCertificateThumbprint, Supplier verifyKeyLocation, Supplier whitelistAlgorithms) {
        try {
            // The thread context class loader resolves every type name passed to Class.forName
            // below. The second argument, true, also initializes each class it loads.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // qualifiers holds just the config-property literal. CurrentInjectionPointProvider
            // takes it as the qualifier set of the field's injection point.
            HashSet qualifiers = new HashSet();
            // The literal pairs a default text, here "false", with the property key. The value
            // injected later still comes from the delegate supplier; the literal only describes
            // the injection point.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.always-check-authorization"));
            // injectionPointAnnotations holds the full set of annotations on the field: the Inject
            // marker plus the same config-property literal. It is a superset of qualifiers.
            HashSet injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.always-check-authorization"));
            // Looks up the declared field by name so the injection point can expose it as its
            // member. A misspelled name here and in create would break both at once.
            Field field = Reflections.findField(JWTAuthContextInfoProvider.class, "alwaysCheckAuthorization");
            // Primitive types are written as class literals because Class.forName cannot load a
            // primitive such as boolean by name.
            Class rawType = boolean.class;
            // Combines the delegate supplier with the field's type, qualifiers, annotations and
            // Field. Passing this links the injection point to this bean.
            InjectableReferenceProvider instanceReferenceProvider = new CurrentInjectionPointProvider(this, alwaysCheckAuthorization, rawType, qualifiers, injectionPointAnnotations, field, -1);
            // Stores the provider once inside a FixedValueSupplier; create reads it back through
            // get() on every instance it builds.
            this.alwaysCheckAuthorizationSupplier = new FixedValueSupplier(instanceReferenceProvider);
            // A new set, rather than clear(), leaves the set already handed to the previous
            // provider untouched. The same holds for every later reassignment of qualifiers,
            // injectionPointAnnotations and typeArgs.
            qualifiers = new HashSet();
            // The default text is the MicroProfile Config marker for a property declared without a
            // default value. Every field set up with this marker is an Optional.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.decrypt.key.location"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.decrypt.key.location"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "decryptionKeyLocation");
            // Builds Optional<String> in three steps: typeArgs becomes [String], rawType2 becomes
            // Optional, and ParameterizedTypeImpl joins them into Optional<String>. Most of the
            // Optional fields below repeat these steps with a different element class.
            Type[] typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            Class rawType2 = Class.forName("java.util.Optional", true, cl);
            Type type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider2;
            instanceReferenceProvider2 = new CurrentInjectionPointProvider(this, decryptionKeyLocation, type, qualifiers, injectionPointAnnotations, field, -1);
            this.decryptionKeyLocationSupplier = new FixedValueSupplier(instanceReferenceProvider2);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.claims.groups"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.claims.groups"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "defaultGroupsClaim");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider3;
            instanceReferenceProvider3 = new CurrentInjectionPointProvider(this, defaultGroupsClaim, type, qualifiers, injectionPointAnnotations, field, -1);
            this.defaultGroupsClaimSupplier = new FixedValueSupplier(instanceReferenceProvider3);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.claims.sub"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.claims.sub"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "defaultSubClaim");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider4;
            instanceReferenceProvider4 = new CurrentInjectionPointProvider(this, defaultSubClaim, type, qualifiers, injectionPointAnnotations, field, -1);
            this.defaultSubClaimSupplier = new FixedValueSupplier(instanceReferenceProvider4);
            qualifiers = new HashSet();
            // The grace period carries the default text "60" and is typed as Optional<Integer>, so
            // a value is expected even without configuration.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60", "smallrye.jwt.expiration.grace"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("60", "smallrye.jwt.expiration.grace"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "expGracePeriodSecs");
            typeArgs = new Type[1];
            // Integer is loaded by name here, so the injection point reads Optional<Integer>
            // instead of Optional<String>.
            typeArgs[0] = Class.forName("java.lang.Integer", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider5;
            instanceReferenceProvider5 = new CurrentInjectionPointProvider(this, expGracePeriodSecs, type, qualifiers, injectionPointAnnotations, field, -1);
            this.expGracePeriodSecsSupplier = new FixedValueSupplier(instanceReferenceProvider5);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.verify.aud"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.verify.aud"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "expectedAudience");
            typeArgs = new Type[1];
            // The nested type needs a second array. typeArgs2 = [String] with rawType3 = Set gives
            // Set<String>, which goes into typeArgs[0], and wrapping that with Optional gives
            // Optional<Set<String>>.
            Type[] typeArgs2 = new Type[1];
            typeArgs2[0] = Class.forName("java.lang.String", true, cl);
            Class rawType3 = Class.forName("java.util.Set", true, cl);
            typeArgs[0] = new ParameterizedTypeImpl(rawType3, typeArgs2);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider6;
            instanceReferenceProvider6 = new CurrentInjectionPointProvider(this, expectedAudience, type, qualifiers, injectionPointAnnotations, field, -1);
            this.expectedAudienceSupplier = new FixedValueSupplier(instanceReferenceProvider6);
            qualifiers = new HashSet();
            // The forced refresh interval carries the default text "30" and targets a primitive
            // int field, so no Optional wrapper is built.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("30", "smallrye.jwt.jwks.forced-refresh-interval"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("30", "smallrye.jwt.jwks.forced-refresh-interval"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "forcedJwksRefreshInterval");
            // rawType is reused across blocks and here holds int.class. Each provider receives the
            // value rawType has at that moment, so changing it later does not affect earlier
            // providers.
            rawType = int.class;
            InjectableReferenceProvider instanceReferenceProvider7;
            instanceReferenceProvider7 = new CurrentInjectionPointProvider(this, forcedJwksRefreshInterval, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.forcedJwksRefreshIntervalSupplier = new FixedValueSupplier(instanceReferenceProvider7);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.path.groups"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.path.groups"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "groupsPath");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider8;
            instanceReferenceProvider8 = new CurrentInjectionPointProvider(this, groupsPath, type, qualifiers, injectionPointAnnotations, field, -1);
            this.groupsPathSupplier = new FixedValueSupplier(instanceReferenceProvider8);
            qualifiers = new HashSet();
            // The default text is a single space, and the field is a plain String rather than an
            // Optional.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(" ", "smallrye.jwt.groups-separator"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral(" ", "smallrye.jwt.groups-separator"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "groupsSeparator");
            // A plain String field needs no ParameterizedTypeImpl; the Class object itself serves
            // as the injection-point type.
            rawType = Class.forName("java.lang.String", true, cl);
            InjectableReferenceProvider instanceReferenceProvider9;
            instanceReferenceProvider9 = new CurrentInjectionPointProvider(this, groupsSeparator, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.groupsSeparatorSupplier = new FixedValueSupplier(instanceReferenceProvider9);
            qualifiers = new HashSet();
            // Like expGracePeriodSecs, the JWKS refresh interval pairs the default text "60" with
            // an Optional<Integer> field.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60", "smallrye.jwt.jwks.refresh-interval"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("60", "smallrye.jwt.jwks.refresh-interval"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "jwksRefreshInterval");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.Integer", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider10;
            instanceReferenceProvider10 = new CurrentInjectionPointProvider(this, jwksRefreshInterval, type, qualifiers, injectionPointAnnotations, field, -1);
            this.jwksRefreshIntervalSupplier = new FixedValueSupplier(instanceReferenceProvider10);
            qualifiers = new HashSet();
            // The key encryption algorithm field carries the default text "RSA_OAEP" and a
            // non-Optional type.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("RSA_OAEP", "smallrye.jwt.decrypt.algorithm"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("RSA_OAEP", "smallrye.jwt.decrypt.algorithm"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "keyEncryptionAlgorithm");
            // Loading KeyEncryptionAlgorithm by name initializes that class during construction.
            // If the class is missing, a ClassNotFoundException leaves the constructor through
            // rethrow.
            rawType = Class.forName("io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm", true, cl);
            InjectableReferenceProvider instanceReferenceProvider11;
            instanceReferenceProvider11 = new CurrentInjectionPointProvider(this, keyEncryptionAlgorithm, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.keyEncryptionAlgorithmSupplier = new FixedValueSupplier(instanceReferenceProvider11);
            qualifiers = new HashSet();
            // The key format field carries the default text "ANY" and is typed as KeyFormat,
            // loaded by name below.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("ANY", "smallrye.jwt.verify.key-format"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("ANY", "smallrye.jwt.verify.key-format"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "keyFormat");
            rawType = Class.forName("io.smallrye.jwt.KeyFormat", true, cl);
            InjectableReferenceProvider instanceReferenceProvider12;
            instanceReferenceProvider12 = new CurrentInjectionPointProvider(this, keyFormat, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.keyFormatSupplier = new FixedValueSupplier(instanceReferenceProvider12);
            qualifiers = new HashSet();
            // The time-to-live key has no default. Its field is Optional<Long>, and create assigns
            // it directly.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.time-to-live"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.time-to-live"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "maxTimeToLiveSecs");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.Long", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider13;
            instanceReferenceProvider13 = new CurrentInjectionPointProvider(this, maxTimeToLiveSecs, type, qualifiers, injectionPointAnnotations, field, -1);
            this.maxTimeToLiveSecsSupplier = new FixedValueSupplier(instanceReferenceProvider13);
            qualifiers = new HashSet();
            // The issuer field carries the default text "NONE" but is a plain String, unlike the
            // Optional fields that carry the same default text.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.issuer"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.issuer"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "mpJwtIssuer");
            rawType = Class.forName("java.lang.String", true, cl);
            InjectableReferenceProvider instanceReferenceProvider14;
            instanceReferenceProvider14 = new CurrentInjectionPointProvider(this, mpJwtIssuer, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.mpJwtIssuerSupplier = new FixedValueSupplier(instanceReferenceProvider14);
            qualifiers = new HashSet();
            // The public key location carries the default text "NONE" and is typed as
            // Optional<String>.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.publickey.location"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.publickey.location"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "mpJwtLocation");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider15;
            instanceReferenceProvider15 = new CurrentInjectionPointProvider(this, mpJwtLocation, type, qualifiers, injectionPointAnnotations, field, -1);
            this.mpJwtLocationSupplier = new FixedValueSupplier(instanceReferenceProvider15);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.publickey"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "mp.jwt.verify.publickey"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "mpJwtPublicKey");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider16;
            instanceReferenceProvider16 = new CurrentInjectionPointProvider(this, mpJwtPublicKey, type, qualifiers, injectionPointAnnotations, field, -1);
            this.mpJwtPublicKeySupplier = new FixedValueSupplier(instanceReferenceProvider16);
            qualifiers = new HashSet();
            // The require-issuer field carries the default text "true" and is typed as
            // Optional<Boolean>, built with the same three steps as Optional<String>.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("true", "mp.jwt.verify.requireiss"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("true", "mp.jwt.verify.requireiss"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "mpJwtRequireIss");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.Boolean", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider17;
            instanceReferenceProvider17 = new CurrentInjectionPointProvider(this, mpJwtRequireIss, type, qualifiers, injectionPointAnnotations, field, -1);
            this.mpJwtRequireIssSupplier = new FixedValueSupplier(instanceReferenceProvider17);
            qualifiers = new HashSet();
            // The key-validation field carries the default text "false" and targets a primitive
            // boolean.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.verify.relax-key-validation"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.verify.relax-key-validation"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "relaxVerificationKeyValidation");
            rawType = boolean.class;
            InjectableReferenceProvider instanceReferenceProvider18;
            instanceReferenceProvider18 = new CurrentInjectionPointProvider(this, relaxVerificationKeyValidation, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.relaxVerificationKeyValidationSupplier = new FixedValueSupplier(instanceReferenceProvider18);
            qualifiers = new HashSet();
            // Unlike alwaysCheckAuthorization, requireNamedPrincipal carries the default text
            // "false" but is declared as Optional<Boolean>.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.require.named-principal"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.require.named-principal"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "requireNamedPrincipal");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.Boolean", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider19;
            instanceReferenceProvider19 = new CurrentInjectionPointProvider(this, requireNamedPrincipal, type, qualifiers, injectionPointAnnotations, field, -1);
            this.requireNamedPrincipalSupplier = new FixedValueSupplier(instanceReferenceProvider19);
            qualifiers = new HashSet();
            // The required-claims key has no default. Its type is built as Optional<Set<String>>,
            // as for expectedAudience.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.required.claims"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.required.claims"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "requiredClaims");
            typeArgs = new Type[1];
            // typeArgs2 gets a new array too, because the previous one is held by the Set<String>
            // type built for expectedAudience.
            typeArgs2 = new Type[1];
            typeArgs2[0] = Class.forName("java.lang.String", true, cl);
            rawType3 = Class.forName("java.util.Set", true, cl);
            typeArgs[0] = new ParameterizedTypeImpl(rawType3, typeArgs2);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider20;
            instanceReferenceProvider20 = new CurrentInjectionPointProvider(this, requiredClaims, type, qualifiers, injectionPointAnnotations, field, -1);
            this.requiredClaimsSupplier = new FixedValueSupplier(instanceReferenceProvider20);
            qualifiers = new HashSet();
            // The signature algorithm carries the default text "RS256", yet its field is
            // Optional<SignatureAlgorithm>.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("RS256", "smallrye.jwt.verify.algorithm"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("RS256", "smallrye.jwt.verify.algorithm"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "signatureAlgorithm");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("io.smallrye.jwt.algorithm.SignatureAlgorithm", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider21;
            instanceReferenceProvider21 = new CurrentInjectionPointProvider(this, signatureAlgorithm, type, qualifiers, injectionPointAnnotations, field, -1);
            this.signatureAlgorithmSupplier = new FixedValueSupplier(instanceReferenceProvider21);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.path.sub"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.path.sub"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "subPath");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider22;
            instanceReferenceProvider22 = new CurrentInjectionPointProvider(this, subPath, type, qualifiers, injectionPointAnnotations, field, -1);
            this.subPathSupplier = new FixedValueSupplier(instanceReferenceProvider22);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.cookie"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.cookie"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "tokenCookie");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider23;
            instanceReferenceProvider23 = new CurrentInjectionPointProvider(this, tokenCookie, type, qualifiers, injectionPointAnnotations, field, -1);
            this.tokenCookieSupplier = new FixedValueSupplier(instanceReferenceProvider23);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.decryption.kid"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.decryption.kid"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "tokenDecryptionKeyId");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider24;
            instanceReferenceProvider24 = new CurrentInjectionPointProvider(this, tokenDecryptionKeyId, type, qualifiers, injectionPointAnnotations, field, -1);
            this.tokenDecryptionKeyIdSupplier = new FixedValueSupplier(instanceReferenceProvider24);
            qualifiers = new HashSet();
            // The token header field carries the default text "Authorization" and is a plain
            // String.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("Authorization", "smallrye.jwt.token.header"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("Authorization", "smallrye.jwt.token.header"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "tokenHeader");
            rawType = Class.forName("java.lang.String", true, cl);
            InjectableReferenceProvider instanceReferenceProvider25;
            instanceReferenceProvider25 = new CurrentInjectionPointProvider(this, tokenHeader, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.tokenHeaderSupplier = new FixedValueSupplier(instanceReferenceProvider25);
            qualifiers = new HashSet();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.kid"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.token.kid"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "tokenKeyId");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider26;
            instanceReferenceProvider26 = new CurrentInjectionPointProvider(this, tokenKeyId, type, qualifiers, injectionPointAnnotations, field, -1);
            this.tokenKeyIdSupplier = new FixedValueSupplier(instanceReferenceProvider26);
            qualifiers = new HashSet();
            // The token schemes field carries the default text "Bearer", and its field is
            // Optional<String> rather than a collection.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("Bearer", "smallrye.jwt.token.schemes"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("Bearer", "smallrye.jwt.token.schemes"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "tokenSchemes");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider27;
            instanceReferenceProvider27 = new CurrentInjectionPointProvider(this, tokenSchemes, type, qualifiers, injectionPointAnnotations, field, -1);
            this.tokenSchemesSupplier = new FixedValueSupplier(instanceReferenceProvider27);
            qualifiers = new HashSet();
            // The thumbprint field carries the default text "false" and targets a primitive
            // boolean, again via boolean.class.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.verify.certificateThumbprint"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("false", "smallrye.jwt.verify.certificateThumbprint"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "verifyCertificateThumbprint");
            rawType = boolean.class;
            InjectableReferenceProvider instanceReferenceProvider28;
            instanceReferenceProvider28 = new CurrentInjectionPointProvider(this, verifyCertificateThumbprint, rawType, qualifiers, injectionPointAnnotations, field, -1);
            this.verifyCertificateThumbprintSupplier = new FixedValueSupplier(instanceReferenceProvider28);
            qualifiers = new HashSet();
            // The verification key location carries the default text "NONE" and is typed as
            // Optional<String>.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "smallrye.jwt.verify.key.location"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("NONE", "smallrye.jwt.verify.key.location"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "verifyKeyLocation");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider29;
            instanceReferenceProvider29 = new CurrentInjectionPointProvider(this, verifyKeyLocation, type, qualifiers, injectionPointAnnotations, field, -1);
            this.verifyKeyLocationSupplier = new FixedValueSupplier(instanceReferenceProvider29);
            qualifiers = new HashSet();
            // The last config-property block has no default and is typed as Optional<String>.
            // After it, every supplier field is assigned, which Java requires of final fields
            // before the constructor ends.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.whitelist.algorithms"));
            injectionPointAnnotations = new HashSet();
            injectionPointAnnotations.add(InjectLiteral.INSTANCE);
            injectionPointAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "smallrye.jwt.whitelist.algorithms"));
            field = Reflections.findField(JWTAuthContextInfoProvider.class, "whitelistAlgorithms");
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("java.lang.String", true, cl);
            rawType2 = Class.forName("java.util.Optional", true, cl);
            type = new ParameterizedTypeImpl(rawType2, typeArgs);
            InjectableReferenceProvider instanceReferenceProvider30;
            instanceReferenceProvider30 = new CurrentInjectionPointProvider(this, whitelistAlgorithms, type, qualifiers, injectionPointAnnotations, field, -1);
            this.whitelistAlgorithmsSupplier = new FixedValueSupplier(instanceReferenceProvider30);
            // The type set lists exactly two entries, the provider class and Object, and both are
            // loaded by name through the context class loader.
            HashSet types = new HashSet();
            Class type2 = Class.forName("io.smallrye.jwt.config.JWTAuthContextInfoProvider", true, cl);
            types.add(type2);
            type2 = Class.forName("java.lang.Object", true, cl);
            types.add(type2);
            // Wrapping the set as unmodifiable keeps getTypes from leaking a mutable set. Nothing
            // else holds a reference to the local HashSet, so the set cannot change after
            // construction.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends, so the constructor's final fields count as definitely assigned.
            throw this.rethrow(t);
        }
    }

    /**
     * The identifier is a fixed string that equals and hashCode also use. Any bean reporting the
     * same string counts as equal to this one.
     */
    public String getIdentifier() {
        return "757bc7017c9f9012339bebea88b9f5b232c622da";
    }

    /**
     * Returning this lets the descriptor itself be passed wherever a Supplier is expected.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a new provider with its no-argument constructor and then fills the fields strictly in
     * alphabetical order. If one field fails, the later fields are never reached and the
     * half-filled instance is not returned.
     */
    public JWTAuthContextInfoProvider create(CreationalContext creationalContext) {
        try {
            // The instance is created before any injection, so the constructor of
            // JWTAuthContextInfoProvider sees every injected field at its Java default value.
            JWTAuthContextInfoProvider instance = new JWTAuthContextInfoProvider();

            /* alwaysCheckAuthorization */
            try {
                // Reads back the provider stored by the constructor; the cast matches what was
                // wrapped there.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.alwaysCheckAuthorizationSupplier.get();
                // A child creational context per field lets the provider record any dependent
                // objects under the caller's context.
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                // The delegate supplier given to the constructor produces this value; create does
                // not inspect or convert it.
                Object value = reference.get(child);
                // Reflections.writeField sets the field by name, so renaming the field requires
                // changing this string and the findField name in the constructor together.
                Reflections.writeField(JWTAuthContextInfoProvider.class, "alwaysCheckAuthorization", instance, value);
            } catch (RuntimeException ex) {
                // Only RuntimeException is wrapped, with the field's full type and name. Errors
                // and other throwables skip this handler and reach the outer catch unwrapped.
                throw new RuntimeException("Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.alwaysCheckAuthorization", ex);
            }
            /* decryptionKeyLocation */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.decryptionKeyLocationSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "decryptionKeyLocation", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.decryptionKeyLocation", ex);
            }
            /* defaultGroupsClaim */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.defaultGroupsClaimSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "defaultGroupsClaim", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.defaultGroupsClaim", ex);
            }
            /* defaultSubClaim */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.defaultSubClaimSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "defaultSubClaim", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.defaultSubClaim", ex);
            }
            /* expGracePeriodSecs */
            try {
                // The value is written as an Object; for Optional fields such as
                // expGracePeriodSecs the delegate has to return an Optional, or the write fails.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.expGracePeriodSecsSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "expGracePeriodSecs", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Integer> io.smallrye.jwt.config.JWTAuthContextInfoProvider.expGracePeriodSecs", ex);
            }
            /* expectedAudience */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.expectedAudienceSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                // Direct assignment compiles only because expectedAudience is visible from this
                // package; the raw Optional cast throws ClassCastException for a non-Optional
                // value, which the handler then wraps.
                instance.expectedAudience = (Optional)reference.get(child);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.expectedAudience", ex);
            }
            /* forcedJwksRefreshInterval */
            try {
                // forcedJwksRefreshInterval is a primitive int, so the Object value written here
                // has to be an Integer that reflection can unbox.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.forcedJwksRefreshIntervalSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "forcedJwksRefreshInterval", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting int io.smallrye.jwt.config.JWTAuthContextInfoProvider.forcedJwksRefreshInterval", ex);
            }
            /* groupsPath */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.groupsPathSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "groupsPath", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.groupsPath", ex);
            }
            /* groupsSeparator */
            try {
                // groupsSeparator is a plain String, so no Optional is involved in this write.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.groupsSeparatorSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "groupsSeparator", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.groupsSeparator", ex);
            }
            /* jwksRefreshInterval */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.jwksRefreshIntervalSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "jwksRefreshInterval", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Integer> io.smallrye.jwt.config.JWTAuthContextInfoProvider.jwksRefreshInterval", ex);
            }
            /* keyEncryptionAlgorithm */
            try {
                // A failure here names the KeyEncryptionAlgorithm field in the wrapped message, so
                // a bad value for that setting can be told apart from other fields.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.keyEncryptionAlgorithmSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "keyEncryptionAlgorithm", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyEncryptionAlgorithm", ex);
            }
            /* keyFormat */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.keyFormatSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "keyFormat", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting io.smallrye.jwt.KeyFormat io.smallrye.jwt.config.JWTAuthContextInfoProvider.keyFormat", ex);
            }
            /* maxTimeToLiveSecs */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.maxTimeToLiveSecsSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                // Direct assignment, like expectedAudience, so a wrong value type shows up as a
                // ClassCastException inside the wrapped error.
                instance.maxTimeToLiveSecs = (Optional)reference.get(child);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Long> io.smallrye.jwt.config.JWTAuthContextInfoProvider.maxTimeToLiveSecs", ex);
            }
            /* mpJwtIssuer */
            try {
                // mpJwtIssuer is a plain String even though its injection point carries the same
                // default text as the Optional location fields.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.mpJwtIssuerSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "mpJwtIssuer", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtIssuer", ex);
            }
            /* mpJwtLocation */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.mpJwtLocationSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "mpJwtLocation", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtLocation", ex);
            }
            /* mpJwtPublicKey */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.mpJwtPublicKeySupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "mpJwtPublicKey", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtPublicKey", ex);
            }
            /* mpJwtRequireIss */
            try {
                // The value written must be an Optional to match the Optional<Boolean> field type
                // recorded in the constructor.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.mpJwtRequireIssSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "mpJwtRequireIss", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Boolean> io.smallrye.jwt.config.JWTAuthContextInfoProvider.mpJwtRequireIss", ex);
            }
            /* relaxVerificationKeyValidation */
            try {
                // relaxVerificationKeyValidation is a primitive boolean, so the value written here
                // must be a Boolean that reflection can unbox.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.relaxVerificationKeyValidationSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "relaxVerificationKeyValidation", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.relaxVerificationKeyValidation", ex);
            }
            /* requireNamedPrincipal */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.requireNamedPrincipalSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "requireNamedPrincipal", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.Boolean> io.smallrye.jwt.config.JWTAuthContextInfoProvider.requireNamedPrincipal", ex);
            }
            /* requiredClaims */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.requiredClaimsSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                // The third and last direct assignment, for the Optional<Set<String>>
                // requiredClaims field.
                instance.requiredClaims = (Optional)reference.get(child);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.util.Set<java.lang.String>> io.smallrye.jwt.config.JWTAuthContextInfoProvider.requiredClaims", ex);
            }
            /* signatureAlgorithm */
            try {
                // A failure here names the Optional<SignatureAlgorithm> field, matching the type
                // recorded in the constructor.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.signatureAlgorithmSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "signatureAlgorithm", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<io.smallrye.jwt.algorithm.SignatureAlgorithm> io.smallrye.jwt.config.JWTAuthContextInfoProvider.signatureAlgorithm", ex);
            }
            /* subPath */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.subPathSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "subPath", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.subPath", ex);
            }
            /* tokenCookie */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.tokenCookieSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "tokenCookie", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenCookie", ex);
            }
            /* tokenDecryptionKeyId */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.tokenDecryptionKeyIdSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "tokenDecryptionKeyId", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenDecryptionKeyId", ex);
            }
            /* tokenHeader */
            try {
                // tokenHeader takes the plain String value from its delegate without Optional
                // wrapping.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.tokenHeaderSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "tokenHeader", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.lang.String io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenHeader", ex);
            }
            /* tokenKeyId */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.tokenKeyIdSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "tokenKeyId", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenKeyId", ex);
            }
            /* tokenSchemes */
            try {
                // tokenSchemes is written as one Optional<String>; any splitting into separate
                // schemes is left to code outside create.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.tokenSchemesSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "tokenSchemes", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.tokenSchemes", ex);
            }
            /* verifyCertificateThumbprint */
            try {
                // verifyCertificateThumbprint is the third primitive boolean field after
                // alwaysCheckAuthorization and relaxVerificationKeyValidation.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.verifyCertificateThumbprintSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "verifyCertificateThumbprint", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting boolean io.smallrye.jwt.config.JWTAuthContextInfoProvider.verifyCertificateThumbprint", ex);
            }
            /* verifyKeyLocation */
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.verifyKeyLocationSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "verifyKeyLocation", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.verifyKeyLocation", ex);
            }
            /* whitelistAlgorithms */
            try {
                // whitelistAlgorithms is the last field filled, so once it succeeds create returns
                // the complete instance.
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.whitelistAlgorithmsSupplier.get();
                CreationalContextImpl child = CreationalContextImpl.child(reference, creationalContext);
                Object value = reference.get(child);
                Reflections.writeField(JWTAuthContextInfoProvider.class, "whitelistAlgorithms", instance, value);
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.smallrye.jwt.config.JWTAuthContextInfoProvider.whitelistAlgorithms", ex);
            }
            // Returned only after all thirty fields succeed. create does not register the instance
            // anywhere; get handles that.
            return instance;
        } catch (Throwable t) {
            // The outer handler catches both wrapped RuntimeExceptions and anything else, such as
            // Errors, and passes them on unchanged through rethrow.
            throw this.rethrow(t);
        }
    }

    /**
     * Callers going through this method get the same instance create built, with dependency
     * tracking added when needed.
     */
    public JWTAuthContextInfoProvider get(CreationalContext creationalContext) {
        JWTAuthContextInfoProvider instance = this.create(creationalContext);
        // The cast assumes the container's own CreationalContextImpl; any other CreationalContext
        // implementation fails here with ClassCastException.
        CreationalContextImpl ctx = (CreationalContextImpl)creationalContext;
        // When no field's child context recorded dependents, the instance goes back without
        // registration, saving work in the common case.
        if (!ctx.hasDependentInstances()) {
            return instance;
        } else {
            // With dependents present, this bean and the instance are recorded with the parent
            // context so that the dependents stay tied to the instance. Both branches return the
            // same object.
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    /**
     * Returns the unmodifiable set built in the constructor. The same set object comes back on
     * every call.
     */
    public Set getTypes() {
        return this.types;
    }

    /**
     * Reports the provider class as the bean class, matching the first entry in getTypes.
     */
    public Class getBeanClass() {
        return JWTAuthContextInfoProvider.class;
    }

    /**
     * Equality reads the other bean only through getIdentifier, so any InjectableBean with the
     * same identifier counts as equal, whatever its class. The identity check returns early for
     * the common case of comparing with itself.
     */
    public boolean equals(Object obj) {
        if (Objects.referenceEquals(this, obj)) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return "757bc7017c9f9012339bebea88b9f5b232c622da".equals(((InjectableBean)obj).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * The hash comes from the same constant that equals compares, so equal beans share a hash code
     * as required.
     */
    public int hashCode() {
        String identifier = "757bc7017c9f9012339bebea88b9f5b232c622da";
        return identifier.hashCode();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler needs no throws
        // clause. At run time the cast to T is erased, and t is thrown as it is, checked
        // exceptions included.
        throw (T) t;
    }
}
