package com.zenbezo.hairclipper.ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.lockerroom.hair.clipper.soundapp.R

class CollapsibleAdListener(private val activity: Activity, private val adView: AdView) : AdListener() {
    override fun d() {
        val group = activity.findViewById<FrameLayout>(R.id.adsLayout) as ViewGroup
        // Each other AdView already in the container gets a() before all children are removed and
        // the new banner is added; a refreshed banner that is already there is kept.
        for (i in 0 until group.childCount) {
            val element = group.getChildAt(i)
            if (element is AdView && element !== adView) {
                element.a()
            }
        }
        group.removeAllViews()
        group.addView(adView)
    }
}
