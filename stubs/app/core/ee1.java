package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

/** Stand-in for the ads SDK's fail-safe future: the source's value, or the fail-safe value if it fails. */
public final class ee1 extends AbstractFuture<Object> implements s9.b_2<Object> {
    public ee1(fe1 type, Object failSafeValue, fe1 stage, List steps, s9.b_2 source) {
        setFuture(Futures.catching(source, Throwable.class, t -> failSafeValue, MoreExecutors.directExecutor()));
    }
}
