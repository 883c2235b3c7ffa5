package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;

public class TaskTest {

    @Test
    public void continuationRunsOnceTheTaskFinishes() {
        Task.TaskCompletionSource<Integer> source = new Task.TaskCompletionSource<>();
        Task<String> next = source.getTask().continueWith(task -> "got " + task.getResult(), Runnable::run);
        assertNull(next.getResult());
        source.setResult(7);
        source.setResult(8);
        assertEquals("got 7", next.getResult());
    }

    @Test
    public void throwingContinuationFaultsItsTask() {
        IOException failure = new IOException("lost");
        Task<Object> next = Task.forResult(1).continueWith(task -> {
            throw failure;
        }, Runnable::run);
        assertSame(failure, next.getError());
    }

    @Test
    public void makeVoidPassesOnTheOutcome() {
        Task<Void> done = Task.forResult(5).makeVoid();
        assertNull(done.getResult());
        assertFalse(done.isFaulted() || done.isCancelled());

        Exception failure = new Exception("lost");
        Task.TaskCompletionSource<String> running = new Task.TaskCompletionSource<>();
        Task<Void> faulted = running.getTask().makeVoid();
        running.setError(failure);
        assertSame(failure, faulted.getError());

        assertTrue(Task.cancelled().makeVoid().isCancelled());
    }
}
