/*
 * Tests the two modes of TaskFunction's e method, chosen by the last constructor argument. With 0
 * it hands a value to a callback and returns a supplied future whose wait is bounded. With another
 * value it sends args under a new id to a target and completes with the reply.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;

import com.google.common.util.concurrent.Futures;

import org.json.JSONObject;
import org.junit.Test;

public class TaskFunctionTest {
    @Test
    public void kind0PassesValueAndBoundsFutureByTimeout() throws Exception {
        de0 source = new de0(Executors.newSingleThreadScheduledExecutor());
        List<vd0> seen = new ArrayList<>();
        w20 future = new w20();
        future.a("done");
        assertEquals("done", Futures.getDone(new TaskFunction(source, (br1) seen::add, future, 0).e(new vd0())));
        // The setting in effect while the task is built and e runs decides the outcome: at 1 the
        // second future fails inside the 9-second wait, even though 10000 is put back before
        // waiting.
        am.a.value = 1L;
        s9.b_2 late = new TaskFunction(source, (br1) seen::add, new w20(), 0).e(null);
        am.a.value = 10000L;
        assertThrows(ExecutionException.class, () -> late.get(9, TimeUnit.SECONDS));
        assertEquals(1, seen.size());
        source.b.shutdown();
    }

    @Test
    public void otherKindsRegisterFreshIdBeforeSending() throws Exception {
        dp0 owner = new dp0();
        JSONObject args = new JSONObject();
        Set<Object> ids = new HashSet<>();
        c60 target = (name, payload) -> {
            assertSame(args, payload.opt("args"));
            ids.add(payload.opt("id"));
            owner.i.reply((String) payload.opt("id"), name); // reaches only a registered handler
        };
        // getDone accepts only a finished future, so the reply must complete it before e returns.
        assertEquals("ev", Futures.getDone(new TaskFunction(owner, "ev", args, 1).e(target)));
        new TaskFunction(owner, "ev", args, 1).e(target);
        assertEquals(2, ids.size());
        c60 failing = (n, p) -> { throw new IllegalStateException(); };
        assertThrows(ExecutionException.class, () -> Futures.getDone(new TaskFunction(owner, "ev", args, 1).e(failing)));
    }
}
