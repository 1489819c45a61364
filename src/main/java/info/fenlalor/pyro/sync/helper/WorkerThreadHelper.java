/*
 * Runs a task asynchronously on a new managed executor limited to five async tasks, carrying the
 * caller's CDI and transaction context to the worker thread.
 */
package info.fenlalor.pyro.sync.helper;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

public class WorkerThreadHelper {

    public static void runWorkerThread(Runnable work){

        ManagedExecutor executor = ManagedExecutor.builder()
                .maxAsync(5)
                .propagated(ThreadContext.CDI,
                        ThreadContext.TRANSACTION)
                .build();

        ThreadContext tc = ThreadContext.builder()
                .propagated(ThreadContext.CDI,
                        ThreadContext.TRANSACTION)
                .build();

        executor.runAsync(tc.contextualRunnable(work));
        // Shutdown stops new submissions; the submitted task still runs, and this method returns
        // without waiting for it.
        executor.shutdown();
    }
}
