/*
 * Holds an r6.a_2 and a completion action; f and g run the same four steps in order: pass null to
 * the ad's c, clear AppOpenManager.isShowingAd, set AdManager.lastInterstitialTime to the current
 * time, then invoke onFinished.
 */
package com.zenbezo.hairclipper.ads;

import androidx.fragment.app.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenFullScreenCallback extends w_2 {
		public final r6.a_2 ad;
		public final Function0<Unit> onFinished;

		public AppOpenFullScreenCallback(r6.a_2 ad, Function0<Unit> onFinished) {
			this.ad = ad;
			this.onFinished = onFinished;
		}

		@Override
		public void f(){
			ad.c(null);
			AppOpenManager.isShowingAd = false;
			AdManager.lastInterstitialTime = System.currentTimeMillis();
			onFinished.invoke();
		}

		@Override
		public void g(h6.a_2 adError){
			ad.c(null);
			AppOpenManager.isShowingAd = false;
			AdManager.lastInterstitialTime = System.currentTimeMillis();
			onFinished.invoke();
		}

}
