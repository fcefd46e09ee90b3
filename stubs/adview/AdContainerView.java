package adview;

import android.content.Context;
import android.widget.FrameLayout;

import adclient.AdViewManager;

/** Stand-in for the ads SDK's base ad view. */
public class AdContainerView extends FrameLayout {
    public AdViewManager manager;

    public AdContainerView(Context context) {
        super(context);
    }
}
