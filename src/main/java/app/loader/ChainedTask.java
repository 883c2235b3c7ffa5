/*
 * Continuation adapter that, when the source task finishes, passes that task with the stored
 * continuation, completion source and executor to Task.runContinuation.
 */
package app.loader;

import java.util.concurrent.Executor;

class ChainedTask implements Continuation {
    final Task source;
    final Task.TaskCompletionSource completion;
    final Continuation continuation;
    final Executor executor;

    ChainedTask(Task source, Task.TaskCompletionSource completion, Continuation continuation, Executor executor) {
        this.source = source;
        this.completion = completion;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(Task task) {
        return completeChain(task);
    }

    /**
     * Always returns null, so then() yields null whatever Task.runContinuation does.
     */
    public Void completeChain(Task task) {
        Task.runContinuation(completion, continuation, task, executor);
        return null;
    }
}
