package app.core;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's Callable of several kinds; kind 5 calls a supplier. */
public final class o40 implements Callable<Object> {
    public final xd1 supplier;
    public final int kind;

    public o40(xd1 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 5) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        return supplier.a();
    }
}
