package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's form loader: holds the listener until an outcome takes it. */
public final class FormLoader {
    public final AtomicReference<FormLoadListener> listenerRef;

    public FormLoader(FormLoadListener listener) {
        listenerRef = new AtomicReference<>(listener);
    }
}
