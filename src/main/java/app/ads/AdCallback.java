/*
 * Binder interface that processes a wrapped value, with or without two extra strings.
 */
package app.ads;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void process(wrapping.WrappedValue target);

    boolean tryProcess(wrapping.WrappedValue target, String userInfo, String extra);
}
