package ipc;

import android.os.Messenger;

/** Stand-in for the IPC client's wrapped messenger. */
public final class WrappedMessenger {
    public final Messenger messenger;

    public WrappedMessenger(Messenger messenger) {
        this.messenger = messenger;
    }
}
