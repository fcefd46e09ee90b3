package o6;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote ad loader. */
public interface k0_2 {
    void p3(app.core.tf listener) throws RemoteException;

    void y2(j2_2 request) throws RemoteException;
}
