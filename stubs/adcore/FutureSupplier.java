package adcore;

/** Stand-in for the ads SDK's supplier of a future. */
public interface FutureSupplier {
    futures.ResultFuture load();
}
