/*
 * Registers a supplier for the startup banner. The task takes the banner runtime config from its
 * static Config field and a fixed multi-line banner text, hands both to a BannerRecorder, and
 * stores the resulting supplier under "proxykey47".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    
    public BannerProcessor$recordBanner_1279842229() {
    }
    
    @SuppressWarnings("unchecked")
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }
    
    public void deploy_0(final StartupContext context, final Object[] slots) {
        // This reads the static config field directly, so the banner config has to be populated
        // before this task runs.
        slots[1] = Config.BannerRuntimeConfig;
        slots[0] = new BannerRecorder();
        Object val1 = slots[1];
        // The banner text is a fixed literal with escaped backslashes and embedded newlines.
        // Changing it changes only what is displayed.
        Object val2 = ((BannerRecorder) slots[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (BannerRuntimeConfig) val1);
        // Later startup tasks read the supplier under this key.
        context.putValue("proxykey47", val2);
    }
    
}
