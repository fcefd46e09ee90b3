package adcore;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for the ads SDK's settable future. */
public final class SettableResult<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }
}
