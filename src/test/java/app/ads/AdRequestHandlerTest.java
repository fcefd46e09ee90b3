/*
 * Tests AdRequestHandler, whose behaviour depends on which constructor and kind it gets. The cases
 * cover shared signal loading with a flag-driven timeout, track creation, version-gated
 * interstitial showing, a small command evaluator, success and failure sinks, link opening and
 * event acceptance. Each test drives a handler directly and checks the effects on its
 * collaborators or on the calls list. The one test that lowers the static timeout flag restores it
 * to 1000 ms in a finally block.
 */
package app.ads;

import static org.junit.Assert.*;

import adcore.*;
import eval.Invocation;
import eval.Value;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdRequestHandlerTest {
    /**
     * JUnit creates a new instance for each test method, so this log starts empty in every test,
     * and delegates and sinks append to it in call order.
     */
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void loadStartsOnceWithFlagTimeout() throws Exception {
        var pool = Executors.newScheduledThreadPool(2);
        var gate = new CountDownLatch(1);
        // The callable records each run and then blocks on the gate, so both loads below are
        // issued while the first collection is still in flight.
        var c = new SignalCollector(pool, () -> { calls.add("run"); gate.await(); return "signals"; });
        var first = new SignalRequest();
        Future<?> a = new AdRequestHandler(new SignalSource(c), first, 0).load();
        // A second handler, with its own SignalSource over the same collector, joins the running
        // collection instead of starting another.
        Future<?> b = new AdRequestHandler(new SignalSource(c), new SignalRequest(), 0).load();
        gate.countDown();
        assertEquals("signals", a.get());
        assertEquals("signals", b.get());
        // Submitting an empty task to the shared executor and waiting for it lets work queued
        // ahead of it finish before the counters are read.
        AdExecutors.sharedExecutor.submit(() -> { }).get();
        assertEquals(Arrays.asList("run"), calls);
        // The collector keeps the first caller's request, and finished counts one completed
        // collection that served both callers.
        assertSame(first, c.request);
        assertEquals(1, c.finished);
        var late = new CountDownLatch(1);
        var slow = new SignalSource(new SignalCollector(pool, () -> { late.await(); return "late"; }));
        try {
            // This load starts under the 1000 ms timeout, so lowering the flag afterwards does not
            // cut it short.
            Future<?> patient = new AdRequestHandler(slow, new SignalRequest(), 0).load();
            AdFlags.signalTimeoutMs.value = 20L;
            // This load reads 20 ms, so with the latch still closed its future fails with a
            // TimeoutException wrapped in an ExecutionException well before the 500 ms wait ends.
            Future<?> f = new AdRequestHandler(slow, new SignalRequest(), 0).load();
            assertTrue(assertThrows(ExecutionException.class, () -> f.get(500, TimeUnit.MILLISECONDS)).getCause() instanceof TimeoutException);
            AdFlags.signalTimeoutMs.value = 1000L;
            late.countDown();
            // One caller's timeout leaves the shared result to the others.
            assertEquals("late", patient.get());
            // A fresh load on the same source also yields the value that the slow collection
            // produced.
            assertEquals("late", new AdRequestHandler(slow, new SignalRequest(), 0).load().get());
        } finally {
            AdFlags.signalTimeoutMs.value = 1000L;
            pool.shutdownNow();
        }
    }

    @Test
    public void createTracks() {
        // The comment's example: 1920x1080 in 1000x1000; only formats[0] becomes a track.
        FormatGroup g = new FormatGroup(new StreamFormat(1920, 1080), new StreamFormat(1, 1));
        // The single track carries the group by reference, the group index 1 as passed, and
        // support 4, which is the supports entry for formats[0].
        List<?> tracks = new AdRequestHandler(new ViewportParams(1000, 1000, false), new int[] {0, 0}, 0).createTracks(1, g, new int[] {4, 5});
        var t = (TrackInfo) tracks.get(0);
        assertEquals(1, tracks.size());
        assertTrue(t.fits && t.groupIndex == 1 && t.group == g && t.support == 4);
    }

    @Test
    public void showByVersion() throws Exception {
        AdapterWrapper w = new AdapterWrapper(delegate(null));
        // The threshold is read from the flag, so the test follows whatever value it holds: one
        // below the threshold calls showInterstitial, and the threshold itself calls
        // showInterstitialWithContext.
        int limit = (Integer) AdFlags.interstitialShowThreshold.e();
        show(limit - 1, w, true);
        assertTrue(w.immersive);
        show(limit, w, false);
        // The context variant receives the application wrapped in a ValueWrapper, and the delegate
        // records the unwrapped value.
        assertEquals(Arrays.asList("plain", RuntimeEnvironment.getApplication()), calls);
        var boom = new RuntimeException();
        // At version 0 an exception from the delegate comes back as the cause of a ShowException,
        // and the failure is logged under the Ads tag.
        assertSame(boom, assertThrows(ShowException.class, () -> show(0, new AdapterWrapper(delegate(boom)), false)).getCause());
        assertEquals("Cannot show interstitial.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    private AdapterWrapper.Delegate delegate(RuntimeException boom) {
        return new AdapterWrapper.Delegate() {
            public void showInterstitial() { if (boom != null) throw boom; calls.add("plain"); }
            public void showInterstitialWithContext(wrapping.WrappedValue v) { calls.add(((wrapping.ValueWrapper) v).value); }
        };
    }

    private void show(int version, AdapterWrapper w, boolean immersive) throws ShowException {
        new AdRequestHandler(new InterstitialController(new InterstitialController.Config(version)), new AdapterHolder(w), 0)
                .show(immersive, RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void type11Dispatch() {
        AdRequestHandler h = new AdRequestHandler(11);
        Scope s = new Scope();
        // Arithmetic results come back as doubles, so 2 plus 3 yields 5.0.
        assertEquals(5.0, run(h, s, "add", 2, 3));
        run(h, s, "set", "x", true);
        assertEquals(false, run(h, s, "not", run(h, s, "get", "x")));
        // equals does not coerce types, so the integer 1 and the string "1" are unequal.
        assertEquals(false, run(h, s, "equals", 1, "1"));
        assertEquals("ab", run(h, s, "concat", "a", "b"));
        Value plain = new Value(7);
        // A plain Value, as opposed to an Invocation, is returned as the same instance.
        assertSame(plain, h.resolveCommand(s, plain));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> run(h, s, "nope")).getMessage().contains("nope"));
        // A null scope throws NullPointerException even when the value needs no lookup.
        assertThrows(NullPointerException.class, () -> h.resolveCommand(null, plain));
    }

    private Object run(AdRequestHandler h, Scope s, String name, Object... args) {
        // Wraps each argument in a Value, runs the invocation and returns the raw data of the
        // result.
        return h.resolveCommand(s, new Invocation(name, Arrays.stream(args).map(Value::new).toArray(Value[]::new))).data;
    }

    @Test
    public void onSuccessAndOnFailure() throws Exception {
        var sink = new AdRequestHandler(calls::add, () -> calls.add("failed"));
        sink.onSuccess("v");
        sink.onFailure(new Exception());
        assertEquals(Arrays.asList("v", "failed"), calls);
        var session = new NativeAdSession();
        var h = new AdRequestHandler(session);
        var host = new WebViewHost();
        // With no pending display set, this call has nothing to complete and must not throw.
        h.onSuccess(host);
        var r = session.state.pendingDisplay = new SettableResult<>();
        h.onSuccess(host);
        // Once a pending display exists, success completes it with partner Google and the given
        // host.
        assertEquals("Google", r.get().partner);
        assertSame(host, r.get().host);
        r = session.state.pendingDisplay = new SettableResult<>();
        h.onSuccess(null);
        // A null host cancels the pending result instead of completing it.
        assertTrue(r.isCancelled());
        h.onFailure(new IllegalStateException("x"));
        // Failures go to the shared error reporter, prefixed with "omid native display exp: " and
        // followed by the exception's toString.
        assertTrue(adservices.AdServices.instance.errorReporter.reports.contains("omid native display exp: java.lang.IllegalStateException: x"));
    }

    @Test
    public void openLink() {
        var app = RuntimeEnvironment.getApplication();
        // open returns true and starts an activity whose intent carries the URL as data and
        // targets the given package.
        assertTrue(new AdRequestHandler(app, "com.browser", 0).open("https://a.b/c"));
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals("https://a.b/c", i.getDataString());
        assertEquals("com.browser", i.getPackage());
    }

    @Test
    public void acceptMediaEvents() {
        for (int type : new int[] {8, 0}) {
            new AdRequestHandler(type).accept(new MediaEvent());
            // accept casts its argument, so for both kinds anything other than a MediaEvent throws
            // ClassCastException.
            assertThrows(ClassCastException.class, () -> new AdRequestHandler(type).accept("x"));
        }
    }
}
