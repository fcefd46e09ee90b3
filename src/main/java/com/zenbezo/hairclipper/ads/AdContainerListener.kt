/*
 * Places a loaded anchored banner when d() is called, into the given group or, if that is null,
 * the activity's adsLayout frame; a failed load leaves the container unchanged.
 */
package com.zenbezo.hairclipper.ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lockerroom.hair.clipper.soundapp.R

class AdContainerListener(
    private val group: ViewGroup?,
    private val activity: Activity,
    private val adView: AdView
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun d() {
        var group = group
        if (group == null) {
            group = activity.findViewById<FrameLayout>(R.id.adsLayout) as ViewGroup
        }
        // Clearing first leaves this banner as the only child.
        group.removeAllViews()
        group.addView(adView)
    }
}
