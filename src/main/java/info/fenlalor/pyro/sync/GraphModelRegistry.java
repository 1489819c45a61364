package info.fenlalor.pyro.sync;

import javax.enterprise.context.ApplicationScoped;

/**
 * The websockets open on each graph model, by graph model id.
 */
@ApplicationScoped
public class GraphModelRegistry extends WebSocketRegistry {
}
