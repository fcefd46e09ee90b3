package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/** Stand-in for the ads SDK's content fetch task: gathers the text shown in a view tree. */
public final class gf {
    public int w, x, y, z, A, B, C;
    public boolean F;
    public String D;
    public ye u = new ye();

    /** Adds each TextView's text under view to content; counts text views (a) and web views (b). */
    public ff a(View view, xe_2 content) {
        ff result = new ff();
        if (view instanceof WebView) {
            result.b++;
        } else if (view instanceof TextView text) {
            content.a(text.getText().toString());
            result.a++;
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ff child = a(group.getChildAt(i), content);
                result.a += child.a;
                result.b += child.b;
            }
        }
        return result;
    }
}
