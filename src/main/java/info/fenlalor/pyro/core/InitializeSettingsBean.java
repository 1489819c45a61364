package info.fenlalor.pyro.core;

import entity.core.PyroStyleDB;
import info.fenlalor.pyro.auth.SecurityOverrideFilter;
import info.fenlalor.pyro.style.MainAppStyleClient;
import io.quarkus.runtime.StartupEvent;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.transaction.Transactional;
import org.eclipse.microprofile.rest.client.inject.RestClient;

@ApplicationScoped
@Transactional
public class InitializeSettingsBean {

    @Inject
    @RestClient
    MainAppStyleClient styleClient;

    /**
     * Checks on start that the style of the main application can be had; the settings fall back
     * to the default style otherwise.
     */
    public void onStart(@Observes StartupEvent event) {
        // In debugging mode the main application is not asked at all.
        if (SecurityOverrideFilter.isDebugging()) {
            System.out.println("Debugging: the default style is used.");
            return;
        }
        // Any failure in fetching or converting the style is caught, so start-up goes on with the
        // default style.
        try {
            PyroStyleDB.fromPOJO(styleClient.getStyle());
            System.out.println("Styling fetched from the main application.");
        } catch (Exception e) {
            System.out.println("Could not fetch styling. Falling back to default.");
        }
    }
}
