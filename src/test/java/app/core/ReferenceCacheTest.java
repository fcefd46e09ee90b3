package app.core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ReferenceCacheTest {
    @Test
    public void racingFirstCallsShareOneReference() throws Exception {
        List<Object> created = new Vector<>();
        ReferenceCache cache = new ReferenceCache(new ConcurrentHashMap() {
            public Object put(Object key, Object value) {
                created.add(value);
                LockSupport.parkNanos(20_000_000);
                return super.put(key, value);
            }
        });
        Callable<Object> call = () -> cache.getOrCreateReference("k");
        ExecutorService pool = Executors.newFixedThreadPool(8);
        for (Future<Object> done : pool.invokeAll(Collections.nCopies(8, call))) {
            assertSame(call.call(), done.get());
        }
        pool.shutdown();
        assertEquals(1, created.size());
    }
}
