/*
 * Continuation that passes on only a finished task's state: cancellation and error carry through,
 * while a successful result becomes null.
 */
package app.loader;

class ResultForwarder implements Continuation {
    final Task task;

    ResultForwarder(Task task) {
        this.task = task;
    }

    @Override
    public Object then(Task previousTask) {
        return forwardResult(previousTask);
    }

    public Task forwardResult(Task previousTask) {
        if (previousTask.isCancelled()) {
            return Task.cancelled();
        } else if (previousTask.isFaulted()) {
            return Task.forError(previousTask.getError());
        } else {
            // The previous task's result value is dropped here.
            return Task.forResult(null);
        }
    }
}
