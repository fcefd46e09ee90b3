/*
 * Races eight threads over two keys through getOrCreateReference and checks that each key's
 * reference is created exactly once. The backing map records every value put and sleeps inside put
 * and get to widen the race. Its get asserts that no put is half done, so lookups and creation
 * must never overlap.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ReferenceCacheTest {
    @Test
    public void racingFirstCallsShareOneReference() throws Exception {
        List<Object> created = new Vector<>();
        ReferenceCache cache = new ReferenceCache(new HashMap() {
            public Object put(Object key, Object value) {
                created.add(value);
                LockSupport.parkNanos(20_000_000);
                return super.put(key, value);
            }
            public Object get(Object key) {
                LockSupport.parkNanos(5_000_000);
                // A failure here surfaces as an ExecutionException from done.get, because it runs
                // on a pool thread.
                assertEquals(created.size(), size());
                return super.get(key);
            }
        });
        AtomicInteger n = new AtomicInteger();
        // The counter alternates calls between keys k1 and k0.
        Callable<Object> call = () -> cache.getOrCreateReference("k" + n.incrementAndGet() % 2);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (Future<Object> done : pool.invokeAll(Collections.nCopies(8, call))) {
            assertNotNull(done.get());
        }
        pool.shutdown();
        assertEquals(2, created.size());
    }
}
