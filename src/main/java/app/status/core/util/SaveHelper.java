package app.status.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the status file work on one background thread.
 */
public final class SaveHelper {
    /**
     * One thread, so queued work runs in order, for example a save before a later delete.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Once shut down, the executor rejects new work.
     */
    public void execute(Runnable work) {
        executor.execute(work);
    }

    // Shuts the thread down once the queued work is done.
    public void shutdown() {
        executor.shutdown();
    }
}
