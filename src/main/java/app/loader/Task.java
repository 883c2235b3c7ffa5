package app.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of work that finishes later: a result, an error or cancellation. Continuations
 * registered while it runs are run once it finishes.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private boolean completed;
    private boolean cancelled;
    private TResult result;
    private Exception error;
    private final List<Continuation<TResult, ?>> continuations = new ArrayList<>();

    public static <TResult> Task<TResult> forResult(TResult value) {
        TaskCompletionSource<TResult> completion = new TaskCompletionSource<>();
        completion.setResult(value);
        return completion.getTask();
    }

    public static <TResult> Task<TResult> forError(Exception error) {
        TaskCompletionSource<TResult> completion = new TaskCompletionSource<>();
        completion.setError(error);
        return completion.getTask();
    }

    public static <TResult> Task<TResult> cancelled() {
        TaskCompletionSource<TResult> completion = new TaskCompletionSource<>();
        completion.setCancelled();
        return completion.getTask();
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation, Executor executor) {
        TaskCompletionSource<TContinuationResult> completion = new TaskCompletionSource<>();
        synchronized (lock) {
            if (!completed) {
                continuations.add(new ChainedTask(this, completion, continuation, executor));
                return completion.getTask();
            }
        }
        runContinuation(completion, continuation, this, executor);
        return completion.getTask();
    }

    /**
     * A task that ends as this one does, cancelled or faulted, or else with a null result.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> makeVoid() {
        return continueWith(new ResultForwarder(this), Runnable::run);
    }

    /**
     * Runs the continuation on the executor and finishes the completion with its outcome. A
     * continuation that returns a Task finishes the completion as that task finishes.
     */
    @SuppressWarnings("unchecked")
    static <TResult, TContinuationResult> void runContinuation(
            final TaskCompletionSource<TContinuationResult> completion,
            final Continuation<TResult, TContinuationResult> continuation,
            final Task<TResult> task, Executor executor) {
        executor.execute(() -> {
            try {
                Object outcome = continuation.then(task);
                if (outcome instanceof Task) {
                    ((Task<Object>) outcome).continueWith(finished -> {
                        if (finished.isCancelled()) {
                            completion.setCancelled();
                        } else if (finished.isFaulted()) {
                            completion.setError(finished.getError());
                        } else {
                            completion.setResult((TContinuationResult) finished.getResult());
                        }
                        return null;
                    }, Runnable::run);
                } else {
                    completion.setResult((TContinuationResult) outcome);
                }
            } catch (Exception e) {
                completion.setError(e);
            }
        });
    }

    private void finish(boolean cancelled, TResult result, Exception error) {
        List<Continuation<TResult, ?>> toRun;
        synchronized (lock) {
            if (completed) {
                return;
            }
            this.completed = true;
            this.cancelled = cancelled;
            this.result = result;
            this.error = error;
            toRun = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Continuation<TResult, ?> continuation : toRun) {
            try {
                continuation.then(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The producer's side of a Task: each setter finishes the task once.
     */
    public static class TaskCompletionSource<T> {
        private final Task<T> task = new Task<>();

        public Task<T> getTask() {
            return task;
        }

        public void setResult(T result) {
            task.finish(false, result, null);
        }

        public void setError(Exception error) {
            task.finish(false, null, error);
        }

        public void setCancelled() {
            task.finish(true, null, null);
        }
    }
}
