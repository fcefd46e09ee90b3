package adcore;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the ads SDK's video spinner: shows the last grabbed frame over the video. */
public final class VideoSpinner implements SpinnerHost {
    public ViewGroup container;
    public View frameView;
    public TextureView textureView;
    public Bitmap frameBitmap;
    public boolean overlayAttached;
    public boolean frameGrabbed;
    public boolean spinnerEnabled = true;
    public long jankThresholdMs;
    public TimingRecorder timings;

    /** Puts the frame overlay back over the video once a frame was grabbed. */
    public void refresh() {
        if (spinnerEnabled && frameGrabbed && frameView.getParent() == null) {
            container.addView(frameView);
            overlayAttached = true;
        }
    }
}
