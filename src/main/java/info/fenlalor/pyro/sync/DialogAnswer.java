package info.fenlalor.pyro.sync;

import java.util.concurrent.CompletableFuture;

/**
 * The answer a user is yet to give to a dialog sent to the user's websockets.
 */
public class DialogAnswer {

    private final long id;

    /**
     * Completed at most once, by DialogRegistry.notify. A dialog dropped through
     * removeWaitingAnswer is never completed.
     */
    private final CompletableFuture<String> answer = new CompletableFuture<>();

    public DialogAnswer(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public CompletableFuture<String> getAnswer() {
        return answer;
    }
}
