/*
 * Subclass of DefaultJWTParser that stands in for the application-scoped parser. Each parse,
 * verify, decrypt and toString call looks up the current instance in the context captured at
 * construction and forwards to it. The context is fetched once, when DefaultJWTParser_Bean.proxy()
 * first builds this proxy. The bean != null checks send calls to the inherited code while bean is
 * still unset, as during the superclass constructor.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.Arc;

/**
 * Client proxy for {@link io.smallrye.jwt.auth.principal.DefaultJWTParser}.
 */
public class DefaultJWTParser_ClientProxy extends io.smallrye.jwt.auth.principal.DefaultJWTParser
        implements io.quarkus.arc.ClientProxy {

    private final DefaultJWTParser_Bean bean;

    private final io.quarkus.arc.InjectableContext context;

    public DefaultJWTParser_ClientProxy(DefaultJWTParser_Bean bean) {
        this.bean = bean;
        // Uses the scope reported by the bean (ApplicationScoped) to pick the context. It is read
        // once here and reused for every later call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private io.smallrye.jwt.auth.principal.DefaultJWTParser arc$delegate() {
        DefaultJWTParser_Bean bean = this.bean;
        javax.enterprise.context.spi.Context context = this.context;
        // First asks for an existing instance without a creational context. Only when none exists
        // yet is a new one requested, which under CDI's Context contract makes the context call
        // DefaultJWTParser_Bean.create.
        Object instance = context.get(bean);
        if (instance == null) {
            instance = context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl(bean));
        }
        return (io.smallrye.jwt.auth.principal.DefaultJWTParser) instance;
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the underlying parser, not this proxy.
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken verify(java.lang.String arg0, java.security.PublicKey arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        // Each overload differs only in key or argument type and forwards the same way. For
        // example, verify(token, publicKey) reaches the context's instance with both arguments
        // unchanged.
        return bean != null ? arc$delegate().verify(arg0, arg1) : super.verify(arg0, arg1);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken decrypt(java.lang.String arg0, java.security.PrivateKey arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().decrypt(arg0, arg1) : super.decrypt(arg0, arg1);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken verify(java.lang.String arg0, javax.crypto.SecretKey arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().verify(arg0, arg1) : super.verify(arg0, arg1);
    }

    @Override
    public java.lang.String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken decrypt(java.lang.String arg0, java.lang.String arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().decrypt(arg0, arg1) : super.decrypt(arg0, arg1);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken decrypt(java.lang.String arg0, javax.crypto.SecretKey arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().decrypt(arg0, arg1) : super.decrypt(arg0, arg1);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken parse(java.lang.String arg0,
            io.smallrye.jwt.auth.principal.JWTAuthContextInfo arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().parse(arg0, arg1) : super.parse(arg0, arg1);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken parse(java.lang.String arg0)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().parse(arg0) : super.parse(arg0);
    }

    @Override
    public org.eclipse.microprofile.jwt.JsonWebToken verify(java.lang.String arg0, java.lang.String arg1)
            throws io.smallrye.jwt.auth.principal.ParseException {
        return bean != null ? arc$delegate().verify(arg0, arg1) : super.verify(arg0, arg1);
    }

}
