/*
 * Tests StartupTask kinds 0 through 8, each built with a target and an argument or callback. Kind
 * 0 queues a view's text for content fetching according to rules, kinds 1 to 6 hand values or
 * events to their targets and report failures, kind 7 runs script on a web view, and kind 8 defers
 * a step to the main looper. Failures are read from the reports list of n6.r_2.C.g, which no test
 * clears.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.TextView;

import com.lockerroom.hair.clipper.soundapp.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> reports = n6.r_2.C.g.reports;

    @Test
    public void kind0QueuesContentByTheRules() {
        gf task = new gf();
        TextView view = new TextView(ctx);
        view.setText("two words");
        StartupTask fetch = new StartupTask(task, view, 0);
        fetch.run();
        fetch.run();
        view.setText("");
        fetch.run();
        new StartupTask(task, new WebView(ctx), 0).run();
        n6.r_2.C.f.b = new ze(ctx);
        task.D = "skip";
        view.setText("new words");
        view.setTag(R.id.content_fetch_exclude_view_tag, "skip");
        // This run queues nothing because the view's exclude tag equals D while C.f.b is set; the
        // two entries come from the earlier runs.
        fetch.run();
        assertEquals(2, task.u.c.size());
        n6.r_2.C.f.b = null;
        // With C.f.b cleared, the same view is queued, making three entries.
        fetch.run();
        assertEquals(3, task.u.c.size());
        task.u = null;
        fetch.run();
        // A null u makes the fetch fail, and the failure is reported under
        // ContentFetchTask.fetchContent instead of being thrown.
        assertTrue(reports.toString().contains("ContentFetchTask.fetchContent"));
    }

    @Test
    public void kinds1To6HandOnToTargets() {
        bs b = new bs();
        new StartupTask(b, null, 1).run();
        assertTrue(b.open && b.handlers.get("/result") == xp.j);
        List<Object> got = new ArrayList<>();
        new StartupTask("u", (l20) got::add, 2).run();
        new StartupTask((l20) got::add, "v", 2, null).run();
        on1 value = new on1();
        new StartupTask(value, (kq1) got::add, 5).run();
        new StartupTask("e", (ri0) got::add, 4).run();
        // Even an Error thrown by the listener is caught and reported as EventEmitter.notify.
        new StartupTask("e", (ri0) e -> { throw new Error("boom"); }, 4).run();
        assertTrue(reports.contains("EventEmitter.notify: java.lang.Error: boom"));
        gd0 r = new gd0(() -> got.add("r"));
        // r's runnable runs when the callback returns false or throws RemoteException, but not
        // when it returns true; that run adds r itself through w.a.
        new StartupTask(r, new hd0(w -> false), 3).run();
        new StartupTask(r, new hd0(w -> got.add(w.a)), 3).run();
        new StartupTask(r, new hd0(w -> { throw new RemoteException(); }), 3).run();
        assertEquals(List.of("u", "v", value, "e", "r", r, "r"), got);
        gd2 sink = new gd2();
        ha2 event = new ha2();
        new StartupTask(event, new wd2(new bb2(new fb2(sink))), 6).run();
        assertSame(event, sink.sent.get(1007).b);
    }

    @Test
    public void kinds7And8() {
        x7.r_2 web = new x7.r_2(ctx);
        new StartupTask("a()", web, 7).run();
        assertEquals("a()", Shadows.shadowOf(web).getLastEvaluatedJavascript());
        x7.j0_2.a = false;
        // With j0_2.a false, the script goes through loadUrl with a javascript: prefix instead of
        // evaluateJavascript.
        new StartupTask("c()", web, 7).run();
        x7.j0_2.a = null;
        assertEquals("javascript:c()", Shadows.shadowOf(web).getLastLoadedUrl());
        int[] runs = {0};
        d8.p_2 step = new d8.p_2() { public void c() { runs[0]++; } };
        StartupTask task = new StartupTask(step, new d8.j5_2(), 8);
        step.c = 1;
        y7.k5_2.d.value = true;
        task.run();
        y7.k5_2.d.value = false;
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper();
        // Because y7.k5_2.d was true during run, the step was posted rather than run; idling the
        // looper runs it once and resets c to 0.
        assertEquals(1, runs[0]);
        assertEquals(0, step.c);
    }
}
