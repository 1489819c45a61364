package io.smallrye.jwt.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.jwt.KeyFormat;
import io.smallrye.jwt.algorithm.KeyEncryptionAlgorithm;
import io.smallrye.jwt.algorithm.SignatureAlgorithm;
import io.smallrye.jwt.auth.principal.JWTAuthContextInfo;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Extends JWTAuthContextInfo so it can be passed anywhere that type is expected, and implements
 * ClientProxy so container code can reach the underlying bean and instance. Fields inherited from
 * the superclass are not the ones callers see while the bean is set.
 */
public class JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy extends JWTAuthContextInfo implements ClientProxy {

    /**
     * Identifies the contextual instance to resolve and supplies the scope used to pick the
     * context. Every forwarding method checks it for null before delegating.
     */
    private final JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_Bean bean;
    /**
     * Looked up once in the constructor, not per call. A proxy keeps using the context object it
     * found at construction.
     */
    private final InjectableContext context;

    public JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_ClientProxy(JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_Bean bean) {
        this.bean = bean;
        // Dereferences bean, so a null argument fails here. While the superclass constructor runs,
        // though, both final fields are still null, and any overridden method called from there
        // takes the super branch.
        context = Arc.container().getActiveContext(bean.getScope());
    }

    // Returns the contextual instance, creating it when the context holds none yet.
    private JWTAuthContextInfo arc$delegate() {
        // Copies both fields into locals so the lookup below reads each field only once.
        JWTAuthContextInfoProvider_ProducerMethod_getContextInfo_21d111677ae04ef1a7cf911100af3482e4c3b30a_Bean bean = this.bean;
        InjectableContext context = this.context;

        // Asks for an existing instance without a creational context. A null result means none
        // exists yet in this context, and only then is an instance built.
        Object instance = context.get(bean);
        if (instance == null) {
            // A new creational context, tied to this bean, is made only on the creation path. A
            // lookup that finds an instance allocates nothing.
            CreationalContextImpl creationalContext = new CreationalContextImpl(bean);
            // Looks up again, this time with a creational context, so the context can create and
            // hold the instance. For example, the first getTokenHeader() call finds null at the
            // lookup above, creates here, then reads the header. A second call finds the stored
            // instance and skips this line.
            instance = context.get(bean, creationalContext);
        }
        // The cast holds as long as the bean produces a JWTAuthContextInfo. Any other object would
        // raise ClassCastException on every forwarded call.
        return (JWTAuthContextInfo) instance;

    }

    /**
     * Exposes the resolved instance rather than this proxy, so code that needs the real object can
     * unwrap it. Calling it may create the instance.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean given to the constructor without resolving anything, so it never triggers
     * creation.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    public SecretKey getSecretVerificationKey() {
        // The same guard appears in every method below. With a bean present, the call goes to the
        // contextual instance. Otherwise it runs against this object's own inherited state.
        if (bean != null) {
            return arc$delegate().getSecretVerificationKey();
        }

        // Reached only when bean is null, so the key returned is whatever the inherited getter
        // holds on this proxy, not the shared settings.
        return super.getSecretVerificationKey();
    }

    public String getGroupsSeparator() {
        if (bean != null) {
            return arc$delegate().getGroupsSeparator();
        }

        return super.getGroupsSeparator();
    }

    public String getPublicKeyContent() {
        if (bean != null) {
            return arc$delegate().getPublicKeyContent();
        }

        return super.getPublicKeyContent();
    }

    /**
     * Setters change the contextual instance, not this proxy. The new value is seen by every
     * caller that resolves the same instance from this context.
     */
    public void setDefaultGroupsClaim(String defaultGroupsClaim) {
        if (bean != null) {
            arc$delegate().setDefaultGroupsClaim(defaultGroupsClaim);
            // The return keeps the inherited setter from also running. Without it, the value would
            // be written twice: once to the shared instance and once to this proxy's unused copy.
            return;
        }

        super.setDefaultGroupsClaim(defaultGroupsClaim);
    }

    /**
     * Returns the delegate's Long unchanged. No unboxing happens here, so a null value reaches the
     * caller as null.
     */
    public Long getMaxTimeToLiveSecs() {
        if (bean != null) {
            return arc$delegate().getMaxTimeToLiveSecs();
        }

        return super.getMaxTimeToLiveSecs();
    }

    /**
     * The Set reference is handed to the instance as received. The proxy does no checking or
     * conversion of it.
     */
    public void setExpectedAudience(Set expectedAudience) {
        if (bean != null) {
            arc$delegate().setExpectedAudience(expectedAudience);
            return;
        }

        super.setExpectedAudience(expectedAudience);
    }

    public String getTokenCookie() {
        if (bean != null) {
            return arc$delegate().getTokenCookie();
        }

        return super.getTokenCookie();
    }

    public void setTokenHeader(String tokenHeader) {
        if (bean != null) {
            arc$delegate().setTokenHeader(tokenHeader);
            return;
        }

        super.setTokenHeader(tokenHeader);
    }

    public void setKeyFormat(KeyFormat keyFormat) {
        if (bean != null) {
            arc$delegate().setKeyFormat(keyFormat);
            return;
        }

        super.setKeyFormat(keyFormat);
    }

    public void setDefaultSubjectClaim(String defaultSubjectClaim) {
        if (bean != null) {
            arc$delegate().setDefaultSubjectClaim(defaultSubjectClaim);
            return;
        }

        super.setDefaultSubjectClaim(defaultSubjectClaim);
    }

    /**
     * Every getter resolves the instance anew through arc$delegate, so the proxy never caches a
     * value. A read after a setter call through any reference to the same instance returns the
     * updated value.
     */
    public RSAPublicKey getSignerKey() {
        if (bean != null) {
            return arc$delegate().getSignerKey();
        }

        return super.getSignerKey();
    }

    public void setSignatureAlgorithm(SignatureAlgorithm signatureAlgorithm) {
        if (bean != null) {
            arc$delegate().setSignatureAlgorithm(signatureAlgorithm);
            return;
        }

        super.setSignatureAlgorithm(signatureAlgorithm);
    }

    public SecretKey getSecretDecryptionKey() {
        if (bean != null) {
            return arc$delegate().getSecretDecryptionKey();
        }

        return super.getSecretDecryptionKey();
    }

    public String getIssuedBy() {
        if (bean != null) {
            return arc$delegate().getIssuedBy();
        }

        return super.getIssuedBy();
    }

    public void setPublicVerificationKey(PublicKey publicVerificationKey) {
        if (bean != null) {
            arc$delegate().setPublicVerificationKey(publicVerificationKey);
            return;
        }

        super.setPublicVerificationKey(publicVerificationKey);
    }

    public void setMaxTimeToLiveSecs(Long maxTimeToLiveSecs) {
        if (bean != null) {
            arc$delegate().setMaxTimeToLiveSecs(maxTimeToLiveSecs);
            return;
        }

        super.setMaxTimeToLiveSecs(maxTimeToLiveSecs);
    }

    public boolean isRequireIssuer() {
        if (bean != null) {
            return arc$delegate().isRequireIssuer();
        }

        return super.isRequireIssuer();
    }

    /**
     * The list passes through unchanged to the instance's setter. Ordering and content rules, if
     * any, belong to the instance.
     */
    public void setTokenSchemes(List tokenSchemes) {
        if (bean != null) {
            arc$delegate().setTokenSchemes(tokenSchemes);
            return;
        }

        super.setTokenSchemes(tokenSchemes);
    }

    public void setSecretVerificationKey(SecretKey secretVerificationKey) {
        if (bean != null) {
            arc$delegate().setSecretVerificationKey(secretVerificationKey);
            return;
        }

        super.setSecretVerificationKey(secretVerificationKey);
    }

    public String getGroupsPath() {
        if (bean != null) {
            return arc$delegate().getGroupsPath();
        }

        return super.getGroupsPath();
    }

    public void setTokenCookie(String tokenCookie) {
        if (bean != null) {
            arc$delegate().setTokenCookie(tokenCookie);
            return;
        }

        super.setTokenCookie(tokenCookie);
    }

    /**
     * This setter takes a primitive int, while setJwksRefreshInterval below takes an Integer. Each
     * proxy method keeps the exact parameter type of the method it overrides, so both forms
     * forward unchanged.
     */
    public void setForcedJwksRefreshInterval(int forcedJwksRefreshInterval) {
        if (bean != null) {
            arc$delegate().setForcedJwksRefreshInterval(forcedJwksRefreshInterval);
            return;
        }

        super.setForcedJwksRefreshInterval(forcedJwksRefreshInterval);
    }

    public void setSignerKey(RSAPublicKey signerKey) {
        if (bean != null) {
            arc$delegate().setSignerKey(signerKey);
            return;
        }

        super.setSignerKey(signerKey);
    }

    public void setWhitelistAlgorithms(List whitelistAlgorithms) {
        if (bean != null) {
            arc$delegate().setWhitelistAlgorithms(whitelistAlgorithms);
            return;
        }

        super.setWhitelistAlgorithms(whitelistAlgorithms);
    }

    public SignatureAlgorithm getSignatureAlgorithm() {
        if (bean != null) {
            return arc$delegate().getSignatureAlgorithm();
        }

        return super.getSignatureAlgorithm();
    }

    public String getDefaultGroupsClaim() {
        if (bean != null) {
            return arc$delegate().getDefaultGroupsClaim();
        }

        return super.getDefaultGroupsClaim();
    }

    public boolean isVerifyCertificateThumbprint() {
        if (bean != null) {
            return arc$delegate().isVerifyCertificateThumbprint();
        }

        return super.isVerifyCertificateThumbprint();
    }

    public boolean isRequireNamedPrincipal() {
        if (bean != null) {
            return arc$delegate().isRequireNamedPrincipal();
        }

        return super.isRequireNamedPrincipal();
    }

    public String getTokenKeyId() {
        if (bean != null) {
            return arc$delegate().getTokenKeyId();
        }

        return super.getTokenKeyId();
    }

    /**
     * Takes an Integer, so a null argument is forwarded as null rather than unboxed here.
     */
    public void setJwksRefreshInterval(Integer jwksRefreshInterval) {
        if (bean != null) {
            arc$delegate().setJwksRefreshInterval(jwksRefreshInterval);
            return;
        }

        super.setJwksRefreshInterval(jwksRefreshInterval);
    }

    public String getTokenHeader() {
        if (bean != null) {
            return arc$delegate().getTokenHeader();
        }

        return super.getTokenHeader();
    }

    public Set getRequiredClaims() {
        if (bean != null) {
            return arc$delegate().getRequiredClaims();
        }

        return super.getRequiredClaims();
    }

    /**
     * Boolean flags follow the same rule as other setters: the change lands on the shared instance
     * and leaves this object's inherited flag as it was.
     */
    public void setVerifyCertificateThumbprint(boolean verifyCertificateThumbprint) {
        if (bean != null) {
            arc$delegate().setVerifyCertificateThumbprint(verifyCertificateThumbprint);
            return;
        }

        super.setVerifyCertificateThumbprint(verifyCertificateThumbprint);
    }

    public void setDecryptionKeyContent(String decryptionKeyContent) {
        if (bean != null) {
            arc$delegate().setDecryptionKeyContent(decryptionKeyContent);
            return;
        }

        super.setDecryptionKeyContent(decryptionKeyContent);
    }

    /**
     * A primitive int return is passed straight through from the delegate, with no default applied
     * by the proxy.
     */
    public int getExpGracePeriodSecs() {
        if (bean != null) {
            return arc$delegate().getExpGracePeriodSecs();
        }

        return super.getExpGracePeriodSecs();
    }

    public String getDecryptionKeyLocation() {
        if (bean != null) {
            return arc$delegate().getDecryptionKeyLocation();
        }

        return super.getDecryptionKeyLocation();
    }

    public KeyEncryptionAlgorithm getKeyEncryptionAlgorithm() {
        if (bean != null) {
            return arc$delegate().getKeyEncryptionAlgorithm();
        }

        return super.getKeyEncryptionAlgorithm();
    }

    public void setPublicKeyLocation(String publicKeyLocation) {
        if (bean != null) {
            arc$delegate().setPublicKeyLocation(publicKeyLocation);
            return;
        }

        super.setPublicKeyLocation(publicKeyLocation);
    }

    public PrivateKey getPrivateDecryptionKey() {
        if (bean != null) {
            return arc$delegate().getPrivateDecryptionKey();
        }

        return super.getPrivateDecryptionKey();
    }

    /**
     * Replaces the set of required claims on the shared instance with the reference given.
     */
    public void setRequiredClaims(Set requiredClaims) {
        if (bean != null) {
            arc$delegate().setRequiredClaims(requiredClaims);
            return;
        }

        super.setRequiredClaims(requiredClaims);
    }

    public String getDecryptionKeyContent() {
        if (bean != null) {
            return arc$delegate().getDecryptionKeyContent();
        }

        return super.getDecryptionKeyContent();
    }

    public boolean isRelaxVerificationKeyValidation() {
        if (bean != null) {
            return arc$delegate().isRelaxVerificationKeyValidation();
        }

        return super.isRelaxVerificationKeyValidation();
    }

    public String getTokenDecryptionKeyId() {
        if (bean != null) {
            return arc$delegate().getTokenDecryptionKeyId();
        }

        return super.getTokenDecryptionKeyId();
    }

    public void setDecryptionKeyLocation(String decryptionKeyLocation) {
        if (bean != null) {
            arc$delegate().setDecryptionKeyLocation(decryptionKeyLocation);
            return;
        }

        super.setDecryptionKeyLocation(decryptionKeyLocation);
    }

    public void setSubjectPath(String subjectPath) {
        if (bean != null) {
            arc$delegate().setSubjectPath(subjectPath);
            return;
        }

        super.setSubjectPath(subjectPath);
    }

    public void setKeyEncryptionAlgorithm(KeyEncryptionAlgorithm keyEncryptionAlgorithm) {
        if (bean != null) {
            arc$delegate().setKeyEncryptionAlgorithm(keyEncryptionAlgorithm);
            return;
        }

        super.setKeyEncryptionAlgorithm(keyEncryptionAlgorithm);
    }

    public void setTokenKeyId(String tokenKeyId) {
        if (bean != null) {
            arc$delegate().setTokenKeyId(tokenKeyId);
            return;
        }

        super.setTokenKeyId(tokenKeyId);
    }

    /**
     * Key setters store into the shared instance like any other field. Later
     * getSecretDecryptionKey calls through the proxy read back whatever the instance then holds.
     */
    public void setSecretDecryptionKey(SecretKey secretDecryptionKey) {
        if (bean != null) {
            arc$delegate().setSecretDecryptionKey(secretDecryptionKey);
            return;
        }

        super.setSecretDecryptionKey(secretDecryptionKey);
    }

    public void setGroupsPath(String groupsPath) {
        if (bean != null) {
            arc$delegate().setGroupsPath(groupsPath);
            return;
        }

        super.setGroupsPath(groupsPath);
    }

    /**
     * A call on the proxy may be the first call in its context, which means even a plain getter
     * can cause the instance to be created.
     */
    public PublicKey getPublicVerificationKey() {
        if (bean != null) {
            return arc$delegate().getPublicVerificationKey();
        }

        return super.getPublicVerificationKey();
    }

    public void setPublicKeyContent(String publicKeyContent) {
        if (bean != null) {
            arc$delegate().setPublicKeyContent(publicKeyContent);
            return;
        }

        super.setPublicKeyContent(publicKeyContent);
    }

    public void setRequireIssuer(boolean requireIssuer) {
        if (bean != null) {
            arc$delegate().setRequireIssuer(requireIssuer);
            return;
        }

        super.setRequireIssuer(requireIssuer);
    }

    public String getPublicKeyLocation() {
        if (bean != null) {
            return arc$delegate().getPublicKeyLocation();
        }

        return super.getPublicKeyLocation();
    }

    public void setTokenDecryptionKeyId(String tokenDecryptionKeyId) {
        if (bean != null) {
            arc$delegate().setTokenDecryptionKeyId(tokenDecryptionKeyId);
            return;
        }

        super.setTokenDecryptionKeyId(tokenDecryptionKeyId);
    }

    /**
     * A boolean getter that forwards without any default of its own, so the delegate's current
     * flag is returned as is.
     */
    public boolean isAlwaysCheckAuthorization() {
        if (bean != null) {
            return arc$delegate().isAlwaysCheckAuthorization();
        }

        return super.isAlwaysCheckAuthorization();
    }

    /**
     * Forwarded like the accessors, so printing the proxy shows the contextual instance's text.
     * Only a null bean gives the proxy's own inherited text.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }

        return super.toString();
    }

    public Set getExpectedAudience() {
        if (bean != null) {
            return arc$delegate().getExpectedAudience();
        }

        return super.getExpectedAudience();
    }

    /**
     * Like every setter here, this only writes through when bean is set. The fallback writes to
     * this object's inherited flag instead.
     */
    public void setRelaxVerificationKeyValidation(boolean relaxVerificationKeyValidation) {
        if (bean != null) {
            arc$delegate().setRelaxVerificationKeyValidation(relaxVerificationKeyValidation);
            return;
        }

        super.setRelaxVerificationKeyValidation(relaxVerificationKeyValidation);
    }

    public void setIssuedBy(String issuedBy) {
        if (bean != null) {
            arc$delegate().setIssuedBy(issuedBy);
            return;
        }

        super.setIssuedBy(issuedBy);
    }

    public void setGroupsSeparator(String groupsSeparator) {
        if (bean != null) {
            arc$delegate().setGroupsSeparator(groupsSeparator);
            return;
        }

        super.setGroupsSeparator(groupsSeparator);
    }

    /**
     * The getter returns the boxed Integer, matching setJwksRefreshInterval, so a null set through
     * the proxy reads back as null.
     */
    public Integer getJwksRefreshInterval() {
        if (bean != null) {
            return arc$delegate().getJwksRefreshInterval();
        }

        return super.getJwksRefreshInterval();
    }

    public void setRequireNamedPrincipal(boolean requireNamedPrincipal) {
        if (bean != null) {
            arc$delegate().setRequireNamedPrincipal(requireNamedPrincipal);
            return;
        }

        super.setRequireNamedPrincipal(requireNamedPrincipal);
    }

    /**
     * Paired with setForcedJwksRefreshInterval above. Both use the primitive int, so the value can
     * never be null here.
     */
    public int getForcedJwksRefreshInterval() {
        if (bean != null) {
            return arc$delegate().getForcedJwksRefreshInterval();
        }

        return super.getForcedJwksRefreshInterval();
    }

    public void setAlwaysCheckAuthorization(boolean alwaysCheckAuthorization) {
        if (bean != null) {
            arc$delegate().setAlwaysCheckAuthorization(alwaysCheckAuthorization);
            return;
        }

        super.setAlwaysCheckAuthorization(alwaysCheckAuthorization);
    }

    public List getTokenSchemes() {
        if (bean != null) {
            return arc$delegate().getTokenSchemes();
        }

        return super.getTokenSchemes();
    }

    /**
     * The private key reference is passed on as received, and stored and returned by the
     * instance's own setter and getter.
     */
    public void setPrivateDecryptionKey(PrivateKey privateDecryptionKey) {
        if (bean != null) {
            arc$delegate().setPrivateDecryptionKey(privateDecryptionKey);
            return;
        }

        super.setPrivateDecryptionKey(privateDecryptionKey);
    }

    public List getWhitelistAlgorithms() {
        if (bean != null) {
            return arc$delegate().getWhitelistAlgorithms();
        }

        return super.getWhitelistAlgorithms();
    }

    public String getDefaultSubjectClaim() {
        if (bean != null) {
            return arc$delegate().getDefaultSubjectClaim();
        }

        return super.getDefaultSubjectClaim();
    }

    public String getSubjectPath() {
        if (bean != null) {
            return arc$delegate().getSubjectPath();
        }

        return super.getSubjectPath();
    }

    /**
     * Forwards the grace period seconds unchanged. Negative or zero values are not screened by the
     * proxy.
     */
    public void setExpGracePeriodSecs(int expGracePeriodSecs) {
        if (bean != null) {
            arc$delegate().setExpGracePeriodSecs(expGracePeriodSecs);
            return;
        }

        super.setExpGracePeriodSecs(expGracePeriodSecs);
    }

    /**
     * This last accessor follows the same two-way rule as the rest: delegate when bean is set,
     * inherited getter otherwise.
     */
    public KeyFormat getKeyFormat() {
        if (bean != null) {
            return arc$delegate().getKeyFormat();
        }

        return super.getKeyFormat();
    }

}
