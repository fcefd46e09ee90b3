/*
 * Keeps at most one loaded ad per instance and tries to present it whenever the process returns to
 * the foreground. The constructor registers the object for activity callbacks, which track
 * currentActivity, and as a ProcessLifecycleOwner observer whose ON_START runs onStart. onStart
 * calls showAdIfReady unless isShowingAd or AppOpenGate.blocked is set. showAdIfReady either
 * passes a stored ad younger than four hours to d with currentActivity, behind a loading dialog,
 * or starts loadAd.
 */
package com.zenbezo.hairclipper.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.lockerroom.hair.clipper.soundapp.R;
import com.zenbezo.hairclipper.FunApp;

import com.google.android.gms.ads.AdRequest;

import j6.b_2;

import java.util.Date;
import java.util.Objects;

import helpers.AppOpenGate;
import helpers.AppOpenShowCallback;

import o6.a4_2;
import o6.b4_2;
import o6.g_2;
import o6.j2_2;
import o6.k0_2;
import o6.n_2;
import o6.p_2;
import o6.r_2;

import app.core.ak;
import app.core.c20;
import app.core.j20;
import app.core.ll;
import app.core.mt;
import app.core.tf;

public class AppOpenManager implements  Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Both LiveData fields are static and are only ever set to true in this class: adLoaded after
     * a successful load, and adsDisabled when showAdIfReady finds the feature off.
     */
    public static MutableLiveData<Boolean> adLoaded = new MutableLiveData<>();
    public static MutableLiveData<Boolean> adsDisabled = new MutableLiveData<>();
    /**
     * Any onActivityDestroyed clears this, whichever activity was destroyed, so it can be null
     * when the dialog is built or when d receives it.
     */
    public Activity currentActivity;
    public Dialog loadingDialog;

    public static boolean isLoadingAd = false;
    public j6.a_2 appOpenAd = null;
    public static boolean isShowingAd = false;
    public long adLoadTime = 0;
    public final FunApp app;

    public AppOpenManager(FunApp app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public void loadAd() {
        // This is checked first, so with the feature off no request is made even when no ad is
        // held.
        if(!AdManager.appOpenAdEnabled){
            return;
        }
        if(isAdAvailable()) return;
        j6.a_2.a_3 loadCallback = new j6.a_2.a_3() {
            @Override
            public void d(Object obj) {
                appOpenAd = (j6.a_2) obj;
                adLoadTime = (new Date()).getTime();
                adLoaded.setValue(true);
            }
        };
        AdRequest.Builder request = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(request);
        String adUnitId = AdManager.appOpenAdUnitId;
        i7.m_2.i(app, "Context cannot be null.");
        i7.m_2.d("#008 Must be called on the main UI thread.");
        ak.a(this.app);
        // When both flag reads are true, the request goes to c20.b's execute as a b_2 task and
        // this method returns; otherwise it is built and sent below.
        if (((Boolean) ll.d.e()).booleanValue() && ((Boolean) r_2.d.c.a(ak.q9)).booleanValue()) {
            c20.b.execute(new b_2(app, adUnitId, adRequest, loadCallback, 0));
            return;
        }
        j2_2 internalRequest = adRequest.a;
        mt adLoaderHelper = new mt();
        a4_2 requestMapper = a4_2.a;
        try {
            b4_2 adConfig = b4_2.h();
            n_2 loaderFactory = p_2.f.b;
            Objects.requireNonNull(loaderFactory);
            k0_2 adLoader = (k0_2) new g_2(loaderFactory, app, adConfig, adUnitId, adLoaderHelper).d(this.app, false);
            // With a null loader nothing is sent and loadCallback never runs, so adLoaded stays as
            // it was.
            if (adLoader != null) {
                adLoader.p3(new tf(loadCallback, adUnitId));
                adLoader.y2(requestMapper.a(app, internalRequest));
            }
        } catch (RemoteException e) {
            j20.i("#007 Could not call remote method.", e);
        }
    }
    public void showAdIfReady() {
        if(!AdManager.appOpenAdEnabled){
            adsDisabled.setValue(true);
            return;
        }
        if (isLoadingAd) {
            return;
        }
        if (isAdAvailable()) {
            j6.a_2 ad = appOpenAd;
            AppOpenShowCallback fullscreenCallback = new AppOpenShowCallback(this);
            ad.c(fullscreenCallback);
            setLoadingDialogVisible(true);
            appOpenAd.d(currentActivity);
        }
        else {
            // With no ad, or one at least four hours old, this call presents nothing and only
            // starts a load.
            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!isShowingAd){
            if(!AppOpenGate.blocked){
                showAdIfReady();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    public boolean isAdAvailable() {
        if(appOpenAd == null)return false;
        // Example: an ad stored at 1,000 ms and checked at 14,401,000 ms has 14,400,000 ms
        // elapsed, which equals 4 * 3600000, so it is no longer available.
        long now = new Date().getTime();
        long adLoadTimeElapsedMillis = now - adLoadTime;
        // A loaded ad is only used within four hours.
        return(adLoadTimeElapsedMillis < 4 * 3600000);
    }


    /**
     * The dialog cannot be cancelled, so the back key leaves it up until a false call dismisses it
     * and drops the reference; the next show builds a new one on the activity current at that
     * time. Any exception is caught and discarded.
     */
    public void setLoadingDialogVisible(Boolean isVisible) {
        try {
            if (isVisible) {
                if (loadingDialog == null) {
                    loadingDialog = new Dialog(currentActivity, android.R.style.Theme_Light);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingDialog.setContentView(R.layout.dialog_app_open_bg);
                    loadingDialog.setCancelable(false);
                }
                loadingDialog.show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        }catch (Exception e){}
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

}
