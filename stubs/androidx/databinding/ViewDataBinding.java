package androidx.databinding;

import android.view.View;

/** Stand-in for the data-binding runtime's base binding: holds its component and root view. */
public abstract class ViewDataBinding {
    public final DataBindingComponent component;
    public final View root;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.component = component;
        this.root = root;
    }
}
