package info.fenlalor.pyro.auth;

import org.eclipse.microprofile.config.ConfigProvider;

public class SecurityOverrideFilter {

    /**
     * Setting {@code pyro.debug}: off by default.
     */
    public static boolean isDebugging() {
        return ConfigProvider.getConfig().getOptionalValue("pyro.debug", Boolean.class).orElse(false);
    }
}
