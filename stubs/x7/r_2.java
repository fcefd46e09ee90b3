package x7;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the ads SDK's WebView. */
public class r_2 extends WebView {
    public r_2(Context context) {
        super(context);
    }
}
