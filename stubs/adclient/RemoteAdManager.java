package adclient;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote (Binder) ad manager. */
public interface RemoteAdManager {
    void resume() throws RemoteException;
}
