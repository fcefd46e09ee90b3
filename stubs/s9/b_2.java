package s9;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's listenable future. */
public interface b_2<V> extends ListenableFuture<V> {
}
