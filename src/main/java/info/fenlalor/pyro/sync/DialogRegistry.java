package info.fenlalor.pyro.sync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.enterprise.context.ApplicationScoped;

/**
 * The websockets of each user, by user id, and the dialogs waiting for the user's answer.
 */
@ApplicationScoped
public class DialogRegistry extends WebSocketRegistry {

    /**
     * Starts at 1, and ids are unique across all users, not only within one user.
     */
    private final AtomicLong nextDialogId = new AtomicLong(1);

    private final Map<Long, Map<Long, DialogAnswer>> waitingAnswers = new ConcurrentHashMap<>();

    /**
     * Sends a dialog to the user and answers what will hold the user's answer.
     */
    public DialogAnswer add(long userId, WebSocketMessage message) {
        DialogAnswer answer = new DialogAnswer(nextDialogId.getAndIncrement());
        // Registered before the send, so an answer that comes back right away finds it.
        waitingAnswers.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(answer.getId(), answer);
        // The client gets the id it must send back as dialogId.
        send(userId, WebSocketMessage.fromEntity(message.getSenderId(),
                Map.of("dialogId", answer.getId(), "dialog", message.getContent())));
        return answer;
    }

    /**
     * The user answered the dialog.
     */
    public void notify(long userId, long dialogId, String answer) {
        Map<Long, DialogAnswer> answers = waitingAnswers.get(userId);
        // Removed before completing, so a second answer with the same id has no effect. An unknown
        // user or dialog is ignored.
        DialogAnswer waiting = answers == null ? null : answers.remove(dialogId);
        if (waiting != null) {
            waiting.getAnswer().complete(answer);
        }
    }

    /**
     * Drops the dialog without completing its future.
     */
    public void removeWaitingAnswer(long userId, long dialogId) {
        Map<Long, DialogAnswer> answers = waitingAnswers.get(userId);
        if (answers != null) {
            answers.remove(dialogId);
        }
    }
}
