/*
 * An Executor that picks where each task runs from the kind fixed at construction. Kinds 0 and 1
 * hand the task to two different ArchTaskExecutor entry points, and any other kind runs it inline.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final int kind;

    public ExecutorAdapter(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.O(runnable);
                break;
            case 1:
                ArchTaskExecutor.OO(runnable);
                break;
            default:
                // Runs synchronously on the calling thread before execute returns.
                runnable.run();
                break;
        }
    }
}
