/*
 * Runs one of ten actions chosen by an integer kind, casting the two stored objects to whatever
 * that action needs. Kinds 0 through 8 each have their own branch, and any other value runs the
 * long measurement initialization sequence. The casts are checked only when run executes, so
 * pairing a kind with the wrong object types fails with a ClassCastException at that point rather
 * than at construction. Some branches handle failures themselves by logging or falling back.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ak;
import app.core.bb2;
import app.core.bf;
import app.core.bs;
import app.core.fb2;
import app.core.ff;
import app.core.gd0;
import app.core.gd2;
import app.core.gf;
import app.core.ha2;
import app.core.hd0;
import app.core.j20;
import app.core.kq1;
import app.core.l20;
import app.core.ok;
import app.core.on1;
import app.core.ri0;
import app.core.vc2;
import app.core.wd2;
import app.core.x81;
import app.core.xe_2;
import app.core.xp;
import app.core.ye;
import app.core.ze;

public final class StartupTask implements Runnable {
	/**
	 * Selects the branch in run and so decides how first and second are cast.
	 */
	public final int kind;
	/**
	 * Untyped arguments for the chosen action; for kind 8, first's c field is also read and reset.
	 */
	public final Object first, second;
	
	public StartupTask(
		Object first,
		Object second,
		int kind
	) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void run() {
		int kind = this.kind;
		// Kind 0: first is the task and second the view it inspects.
		if (kind == 0) {
			gf task = (gf) this.first;
			View view = (View) this.second;
			Objects.requireNonNull(task);
			try {
				xe_2 content = new xe_2(task.w, task.x, task.y, task.z, task.A, task.B, task.C, task.F);
				Context context = null;
				// The source's context is read while holding holder.a; with no source set, context
				// stays null and the tag check below is skipped.
				bf holder = n6.r_2.C.f;
				synchronized (holder.a) {
					ze source = holder.b;
					if (source != null) {
						context = source.s;
					}
				}
				// When the view's tag, stored under the resource id whose name comes from ak.P,
				// equals task.D, the view is left alone and nothing is queued.
				if (context != null && !TextUtils.isEmpty(task.D)) {
					String tag = (String) view.getTag(context.getResources().getIdentifier((String) o6.r_2.d.c.a(ak.P), "id", context.getPackageName()));
					if (tag != null && tag.equals(task.D)) {
						return;
					}
				}
				// content.b() is called once task.a has returned, before result and content.k are
				// tested.
				ff result = task.a(view, content);
				content.b();
				// Nothing is queued when both result counts are zero; for example a=0, b=0 returns
				// here, while a=3, b=0 goes on to the checks below.
				if (result.a == 0 && result.b == 0) {
					return;
				}
				int secondCount = result.b;
				// With result.b at zero, content is queued only if content.k is nonzero and the
				// queue's c collection does not already hold it; that contains check runs under
				// queue.a.
				if (secondCount == 0) {
					if (content.k == 0) {
						return;
					}
					ye queue = task.u;
					boolean contained;
					synchronized (queue.a) {
						contained = queue.c.contains(content);
					}
					if (contained) {
						return;
					}
				}
				// Reached when result.b is nonzero or when the checks above have passed.
				task.u.a(content);
				return;
			} catch (Exception e) {
				j20.e("Exception in fetchContentOnUIThread", e);
				n6.r_2.C.g.g(e, "ContentFetchTask.fetchContent");
				return;
			}
		} else if (kind == 1) {
			bs target = (bs) this.first;
			target.d("/result", xp.j);
			target.c();
			return;
		} else if (kind == 2) {
			((l20) this.second).m((String) this.first);
			return;
		} else if (kind == 3) {
			hd0 host = (hd0) this.second;
			Runnable runnable = (Runnable) this.first;
			Objects.requireNonNull(host);
			try {
				// If H1 returns false or throws RemoteException, the runnable's r field goes to
				// hd0.j instead; on that path the runnable must be a gd0, or the cast fails.
				if (!host.i.H1(new p7.b_2<>(runnable))) {
					hd0.j(((gd0) runnable).r);
				}
				return;
			} catch (RemoteException e2) {
				hd0.j(((gd0) runnable).r);
				return;
			}
		} else if (kind == 4) {
			ri0 emitter = (ri0) this.second;
			Object event = this.first;
			try {
				emitter.e(event);
				return;
			} catch (Throwable th) {
				n6.r_2.C.g.f(th, "EventEmitter.notify");
				q6.d1.l("Event emitter exception.", th);
				return;
			}
		} else if (kind == 5) {
			((kq1) this.second).s((on1) this.first);
			return;
		} else if (kind != 6) {
			if (kind == 7) {
				WebView webView = (x7.r_2) this.second;
				String script = (String) this.first;
				boolean supported;
				// Whether evaluateJavascript works is probed once per process and cached in the
				// static x7.j0_2.a under a lock on that class, so concurrent first calls probe
				// only once.
				synchronized (x7.j0_2.class) {
					if (x7.j0_2.a == null) {
						try {
							// An empty function is evaluated as the probe; an
							// IllegalStateException marks the method unsupported.
							webView.evaluateJavascript("(function(){})()", null);
							x7.j0_2.a = Boolean.TRUE;
						} catch (IllegalStateException e3) {
							x7.j0_2.a = Boolean.FALSE;
						}
					}
					supported = x7.j0_2.a;
				}
				// Example: if the probe threw, a later script x() runs as loadUrl with
				// "javascript:x()".
				if (!supported) {
					webView.loadUrl("javascript:".concat(script));
					return;
				} else {
					webView.evaluateJavascript(script, null);
					return;
				}
			} else if (kind == 8) {
				((d8.j5_2) this.second).h();
				// When y7.k5_2.a() is true, this same task is passed to m().E and the rest of the
				// branch is skipped.
				if (y7.k5_2.a()) {
					((d8.j5_2) this.second).m().E(this);
					return;
				} else {
					// c is read and then reset to 0 before c() is called, so a value of 0 skips
					// the call; for example c=5 becomes 0 and then c() runs.
					boolean pending = ((d8.p_2) this.first).c != 0;
					((d8.p_2) this.first).c = 0L;
					if (pending) {
						((d8.p_2) this.first).c();
						return;
					}
					return;
				}
			} else {
				// Any kind other than 0 to 8, negatives included, runs the initialization below
				// with first and second cast to d8.z4_2 and d8.o5_2.
				d8.z4_2 analytics = (d8.z4_2) this.first;
				d8.o5_2 config = (d8.o5_2) this.second;
				analytics.m().s();
				// The four components are created in this order, and each gets its u() or B() call
				// before it is stored on analytics, so later steps see initialized fields.
				d8.t_2 tracker = new d8.t_2(analytics);
				tracker.u();
				analytics.M = tracker;
				long timestamp = config.f;
				d8.o3_2 identity = new d8.o3_2(analytics, timestamp);
				identity.B();
				analytics.N = identity;
				d8.r3_2 recorder = new d8.r3_2(analytics);
				recorder.B();
				analytics.K = recorder;
				d8.t6_2 client = new d8.t6_2(analytics);
				client.B();
				analytics.L = client;
				analytics.C.v();
				analytics.y.v();
				d8.o3_2 current = analytics.N;
				// The t flag is set only after G() and s.B() complete, so a failure in either
				// leaves it unset, and a second attempt on an identity whose flag is set throws.
				if (current.t) {
					throw new IllegalStateException("Can't initialize twice");
				}
				current.G();
				current.s.B();
				current.t = true;
				analytics.j().D.b("App measurement initialized, version", 82001L);
				analytics.j().D.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
				String appId = current.D();
				if (TextUtils.isEmpty(analytics.s)) {
					if (analytics.z().C0(appId)) {
						analytics.j().D.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
					} else {
						analytics.j().D.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appId);
					}
				}
				analytics.j().E.a("Debug-level message logging enabled");
				// A mismatch between V and the counter X is only logged; initialization still
				// finishes and O is set.
				if (analytics.V != analytics.X.get()) {
					analytics.j().x.c("Not all components initialized", Integer.valueOf(analytics.V), Integer.valueOf(analytics.X.get()));
				}
				analytics.O = true;
				d8.z4_2 instance = (d8.z4_2) this.first;
				y7.k1_2 initParams = ((d8.o5_2) this.second).g;
				instance.m().s();
				y7.ac_2.a();
				// The receiver is registered only when flag E0 is on and z().P0() holds; the same
				// test at the end starts the background thread.
				if (instance.x.E(null, d8.b0_2.E0) && instance.z().P0()) {
					x81 helper = instance.z();
					helper.s();
					IntentFilter intentFilter = new IntentFilter();
					intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
					d8.k8_2 receiver = new d8.k8_2(helper.s);
					Context receiverContext = helper.a();
					// RECEIVER_EXPORTED is passed on the paths that accept it. Before API 26 the
					// plain registerReceiver call is used.
					if (o1.a_2.a()) {
						h1.a_2.g_2.a(receiverContext, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
					} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						h1.a_2.e_2.a(receiverContext, receiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
					} else {
						receiverContext.registerReceiver(receiver, intentFilter, null, null);
					}
					helper.j().E.a("Registered app receiver");
				}
				d8.l5_2 consent = instance.u().G();
				int consentSource = consent.b;
				Boolean adStorage = instance.x.F("google_analytics_default_allow_ad_storage");
				Boolean analyticsStorage = instance.x.F("google_analytics_default_allow_analytics_storage");
				// Defaults read under the two keys win at source -10 when either is present and
				// u().A(-10) allows it; for example ad storage true and analytics null gives new
				// l5_2(true, null, -10), stored with timestamp Y and then passed to H.
				d8.l5_2 defaultConsent = (adStorage != null || analyticsStorage != null) && instance.u().A(-10) ? new d8.l5_2(adStorage, analyticsStorage, -10) : null;
				if (defaultConsent != null) {
					instance.v().I(defaultConsent, instance.Y);
					consent = defaultConsent;
				} else {
					// Otherwise, a non-empty app id with a stored source of 0, 10, 30 or 40 writes
					// an empty default at -10, while an empty id may restore consent from
					// initParams.x at source 30 if p() accepts it.
					if (TextUtils.isEmpty(instance.s().E()) || !(consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
						if (TextUtils.isEmpty(instance.s().E()) && initParams != null && initParams.x != null && instance.u().A(30)) {
							defaultConsent = d8.l5_2.a(initParams.x, 30);
							if (!defaultConsent.p()) {
								defaultConsent = null;
							}
						}
					} else {
						instance.v().I(new d8.l5_2(null, null, -10), instance.Y);
					}
					if (defaultConsent != null) {
						instance.v().I(defaultConsent, instance.Y);
						consent = defaultConsent;
					}
				}
				// H receives the final consent whether it was stored, defaulted or restored.
				instance.v().H(consent);
				y7.ja_2.a();
				if (instance.x.E(null, d8.b0_2.J0)) {
					int userDataSource = instance.u().F().a;
					Boolean adUserData = instance.x.F("google_analytics_default_allow_ad_user_data");
					// Ad user data follows the same precedence: a value under its key applies at
					// -10 whenever the stored source is at least -10, and an empty id can restore
					// it from initParams.x at source 30.
					if (adUserData != null && -10 <= userDataSource) {
						instance.v().G(new d8.q_2(adUserData, -10, null, null));
					} else if (TextUtils.isEmpty(instance.s().E()) || userDataSource != 0 && userDataSource != 30) {
						if (TextUtils.isEmpty(instance.s().E()) && initParams != null) {
							Bundle savedBundle = initParams.x;
							if (savedBundle != null && 30 <= userDataSource) {
								d8.q_2 restored = d8.q_2.a(savedBundle, 30);
								if (restored.d()) {
									instance.v().G(restored);
								}
							}
						}
						if (TextUtils.isEmpty(instance.s().E()) && initParams != null && initParams.x != null && instance.u().D.a() == null) {
							Boolean personalizedAds = d8.q_2.c(initParams.x);
							if (personalizedAds != null) {
								instance.v().T(initParams.v, "allow_personalized_ads", personalizedAds.toString(), false);
							}
						}
					} else {
						instance.v().G(new d8.q_2((Boolean) null, -10, (Boolean) null, (String) null));
					}
				}
				// A first-open time of 0 means none was stored, so the start timestamp Y is
				// persisted once.
				if (instance.u().w.a() == 0) {
					instance.j().F.b("Persisting first open", Long.valueOf(instance.Y));
					instance.u().w.b(instance.Y);
				}
				d8.n8_2 monitor = instance.v().F;
				if (monitor.b() && monitor.c()) {
					monitor.a.u().N.b(null);
				}
				if (instance.l()) {
					boolean hasAppId = true;
					// An empty id from E() is retried through A() and the E field; the id steps
					// are skipped only when both are empty.
					if (TextUtils.isEmpty(instance.s().E())) {
						d8.o3_2 idSource = instance.s();
						idSource.A();
						hasAppId = !TextUtils.isEmpty(idSource.E);
					}
					if (hasAppId) {
						instance.z();
						String currentAppId = instance.s().E();
						d8.e4_2 prefs = instance.u();
						prefs.s();
						String storedAppId = prefs.D().getString("gmp_app_id", null);
						d8.o3_2 adMobIdSource = instance.s();
						adMobIdSource.A();
						String adMobId = adMobIdSource.E;
						d8.e4_2 adMobPrefs = instance.u();
						adMobPrefs.s();
						// When j0 reports the current ids differ from the stored ones, all
						// preferences are cleared except H()'s value, which is written back; then
						// K and L are reset, first open is rewritten with Y, and x is cleared.
						if (d8.g8_2.j0(currentAppId, storedAppId, adMobId, adMobPrefs.D().getString("admob_app_id", null))) {
							instance.j().D.a("Rechecking which service to use due to a GMP App Id change");
							d8.e4_2 prefsToReset = instance.u();
							prefsToReset.s();
							Boolean savedFlag = prefsToReset.H();
							SharedPreferences.Editor editor = prefsToReset.D().edit();
							editor.clear();
							editor.apply();
							if (savedFlag != null) {
								prefsToReset.z(savedFlag);
							}
							d8.z4_2.d(instance.K);
							instance.K.F();
							instance.L.L();
							instance.L.K();
							instance.u().w.b(instance.Y);
							instance.u().x.b(null);
						}
						// The current ids are always stored here, so the next start compares
						// against them.
						d8.e4_2 appIdPrefs = instance.u();
						String newAppId = instance.s().E();
						appIdPrefs.s();
						SharedPreferences.Editor appIdEditor = appIdPrefs.D().edit();
						appIdEditor.putString("gmp_app_id", newAppId);
						appIdEditor.apply();
						d8.e4_2 newAdMobPrefs = instance.u();
						d8.o3_2 newAdMobSource = instance.s();
						newAdMobSource.A();
						String newAdMobId = newAdMobSource.E;
						newAdMobPrefs.s();
						SharedPreferences.Editor adMobEditor = newAdMobPrefs.D().edit();
						adMobEditor.putString("admob_app_id", newAdMobId);
						adMobEditor.apply();
					}
					// x is cleared when analytics storage is not granted, so N then receives null.
					if (!instance.u().G().f(d8.l5_2.a_2.ANALYTICS_STORAGE)) {
						instance.u().x.b(null);
					}
					instance.v().N(instance.u().x.a());
					y7.pa_2.a();
					if (instance.x.E(null, d8.b0_2.m0)) {
						x81 classHelper = instance.z();
						Objects.requireNonNull(classHelper);
						boolean hasRemoteConfig = false;
						try {
							// The class lookup only tests presence; if the class is absent and M
							// holds a value, M is cleared.
							classHelper.a().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
							hasRemoteConfig = true;
						} catch (ClassNotFoundException e4) {
						}
						if (!hasRemoteConfig && !TextUtils.isEmpty(instance.u().M.a())) {
							instance.j().A.a("Remote config removed with active feature rollouts");
							instance.u().M.b(null);
						}
					}
					boolean canCollect = true;
					if (TextUtils.isEmpty(instance.s().E())) {
						d8.o3_2 collectSource = instance.s();
						collectSource.A();
						canCollect = !TextUtils.isEmpty(collectSource.E);
					}
					if (canCollect) {
						boolean enabled = instance.g();
						SharedPreferences sharedPreferences = instance.u().u;
						// C(!enabled) is stored only when the deferred key is absent and x.J() is
						// false; for example enabled=true stores false.
						if (!(sharedPreferences != null ? sharedPreferences.contains("deferred_analytics_collection") : false) && !instance.x.J()) {
							instance.u().C(!enabled);
						}
						if (enabled) {
							instance.v().X();
						}
						instance.y().w.a();
						instance.x().I(new AtomicReference<>());
						instance.x().D(instance.u().P.a());
					}
				} else if (instance.g()) {
					if (!instance.z().B0("android.permission.INTERNET")) {
						instance.j().x.a("App is missing INTERNET permission");
					}
					if (!instance.z().B0("android.permission.ACCESS_NETWORK_STATE")) {
						instance.j().x.a("App is missing ACCESS_NETWORK_STATE permission");
					}
					if (!o7.c_2.a(instance.r).d() && !instance.x.K()) {
						if (!d8.g8_2.c0(instance.r)) {
							instance.j().x.a("AppMeasurementReceiver not registered/enabled");
						}
						if (!d8.g8_2.o0(instance.r)) {
							instance.j().x.a("AppMeasurementService not registered/enabled");
						}
					}
					instance.j().x.a("Uploading is not possible. App measurement disabled");
				}
				y7.ac_2.a();
				if (instance.x.E(null, d8.b0_2.E0) && instance.z().P0()) {
					d8.q5_2 consentManager = instance.v();
					Objects.requireNonNull(consentManager);
					// consentManager runs on a new thread with selector 2, so run does not wait
					// for it.
					new Thread(new o6.i3_2(consentManager, 2)).start();
				}
				// F is set to true as the last step, after every earlier step has run.
				instance.u().F.a(true);
				return;
			}
		} else {
			// Kind 6: the collector reached through the wrapper's owner gets event 1007 with an ok
			// built from its D() result and the event.
			wd2 wrapper = (wd2) this.second;
			ha2 event = (ha2) this.first;
			Objects.requireNonNull(wrapper);
			bb2 owner = (bb2) wrapper.b;
			fb2 player = owner.r;
			Objects.requireNonNull(player);
			gd2 collector = (gd2) owner.r.p;
			vc2 eventInfo = collector.D();
			collector.z(eventInfo, 1007, new ok(eventInfo, event));
			return;
		}
	}
	
	/**
	 * Takes its object arguments in the opposite order to the other constructor; the fourth
	 * argument is not stored and only selects this overload.
	 */
	public StartupTask(
		Object second,
		Object first,
		int kind,
		a.a_2 marker
	) {
		this.kind = kind;
		this.second = second;
		this.first = first;
	}
}
