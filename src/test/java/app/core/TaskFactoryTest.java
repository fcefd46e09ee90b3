/*
 * Checks TaskFactory's three ways of building a future. Callable and supplier tasks run only when
 * the executor's queued runnables are run, and a throwing callable yields the fail-safe value. A
 * value published through the source's a completes the publisher's future.
 */
package app.core;

import static org.junit.Assert.*;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayDeque;
import java.util.Queue;

import org.junit.Test;

public class TaskFactoryTest {
    @Test
    public void yieldsSourceValueOrFailSafeValue() throws Exception {
        Queue<Runnable> queue = new ArrayDeque<>();
        lr1 executor = new lr1(queue::add);
        ee1 called = TaskFactory.fromCallable(() -> { throw new Exception(); }, executor, "safe", fe1.d);
        ee1 supplied = TaskFactory.fromSupplier(() -> "v", executor, "safe", fe1.d);
        assertFalse(supplied.isDone());
        queue.remove().run();
        queue.remove().run();
        assertEquals("safe", Futures.getDone(called));
        assertEquals("v", Futures.getDone(supplied));
        w20 source = new w20();
        ee1 published = TaskFactory.fromPublisher(source, "safe", fe1.d);
        source.a("p");
        assertEquals("p", Futures.getDone(published));
    }
}
