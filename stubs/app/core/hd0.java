package app.core;

import android.os.RemoteException;

/** Stand-in for the ads SDK's host that runs tasks in a remote process. */
public final class hd0 {
    public final Remote i;

    public hd0(Remote i) {
        this.i = i;
    }

    /** Runs the task here, when the remote host did not take it. */
    public static void j(Runnable task) {
        task.run();
    }

    /** The remote side: H1 reports whether it took the wrapped task. */
    public interface Remote {
        boolean H1(p7.b_2<Runnable> task) throws RemoteException;
    }
}
