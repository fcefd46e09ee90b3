package messaging;

import android.os.Messenger;

import ipc.WrappedMessenger;

/** Stand-in for the messaging SDK's send target: a direct or a wrapped messenger. */
public final class MessengerTarget {
    public final Messenger messenger;
    public final WrappedMessenger wrappedMessenger;

    public MessengerTarget(Messenger messenger, WrappedMessenger wrappedMessenger) {
        this.messenger = messenger;
        this.wrappedMessenger = wrappedMessenger;
    }
}
