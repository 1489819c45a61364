/*
 * Stands in for the current JsonWebToken wherever the token principal is injected. Every method
 * looks up the bean's scope in the Arc container at call time, fetches or creates the instance
 * held in that active context, and forwards the call to it. The proxy itself keeps only the bean,
 * so one proxy can serve many scope instances in turn. Any call made while the scope is inactive
 * throws ContextNotActiveException.
 */
package io.quarkus.smallrye.jwt.runtime.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.security.Principal;
import java.util.Optional;
import java.util.Set;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Context;
import javax.security.auth.Subject;

import org.eclipse.microprofile.jwt.JsonWebToken;

public class JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_ClientProxy implements ClientProxy, JsonWebToken {

    /**
     * The only state the proxy holds; the scope and the instance are resolved from it on every
     * call and are never cached here.
     */
    private final JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_Bean bean;

    public JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_ClientProxy(JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves the target afresh on each call, so a proxy obtained under one scope instance still
     * reaches the right token after that instance is replaced.
     */
    private JsonWebToken arc$delegate() {
        JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_Bean bean = this.bean;
        Context context = Arc.container().getActiveContext(bean.getScope());
        if (context != null) {
            Object instance = context.get(bean);
            // A plain get returns null when the context has no instance yet; the second get, with
            // a new CreationalContextImpl, asks the context to create and store one for this bean.
            if (instance == null) {
                CreationalContextImpl<JwtPrincipalProducer_ProducerMethod_currentJWTPrincipalOrNull_cfb1303ffa51cd11e1f530c7fecb6216b77f5bb8_Bean> creationalContext = new CreationalContextImpl(bean);
                instance = context.get(bean, creationalContext);
            }
            return ((JsonWebToken) instance);
        } else {
            // Reached when no context for the bean's scope is active; the exception message is the
            // scope class's toString.
            throw new ContextNotActiveException(bean.getScope().toString());
        }
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String getTokenID() {
        return arc$delegate().getTokenID();
    }

    @Override
    public long getExpirationTime() {
        return arc$delegate().getExpirationTime();
    }

    @Override
    public Set<String> getAudience() {
        return arc$delegate().getAudience();
    }

    /**
     * JsonWebToken extends Principal, so the cast only selects the Principal method; the call
     * still goes to the delegate.
     */
    public boolean implies(Subject subject) {
        return ((Principal) arc$delegate()).implies(subject);
    }

    @Override
    public Set<String> getGroups() {
        return arc$delegate().getGroups();
    }

    @Override
    public String getSubject() {
        return arc$delegate().getSubject();
    }

    @Override
    public long getIssuedAtTime() {
        return arc$delegate().getIssuedAtTime();
    }

    @Override
    public String getIssuer() {
        return arc$delegate().getIssuer();
    }

    @Override
    public Set<String> getClaimNames() {
        return arc$delegate().getClaimNames();
    }

    @Override
    public String getRawToken() {
        return arc$delegate().getRawToken();
    }

    @Override
    public Optional claim(String s) {
        return arc$delegate().claim(s);
    }

    @Override
    public String getName() {
        return arc$delegate().getName();
    }

    @Override
    public boolean containsClaim(String claimName) {
        return arc$delegate().containsClaim(claimName);
    }

    @Override
    public Object getClaim(String claimName) {
        return arc$delegate().getClaim(claimName);
    }

    /**
     * hashCode, equals and toString forward too, so the proxy compares and prints like the token
     * active at the moment of the call, and its hash can differ from one scope instance to the
     * next.
     */
    @Override
    public int hashCode() {
        return arc$delegate().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return arc$delegate().equals(obj);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}
