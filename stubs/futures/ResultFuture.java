package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's listenable future. */
public interface ResultFuture<V> extends ListenableFuture<V> {
}
