package app.loader;

/**
 * Work that runs once a task has finished, given that task.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
