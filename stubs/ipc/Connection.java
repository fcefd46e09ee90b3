package ipc;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

import messaging.MessengerTarget;

/** Stand-in for the IPC client's service connection. States: 0 new, 1 binding, 2 bound, 3 unbound, 4 failed. */
public final class Connection {
    public int state;
    public final Queue<Request> pendingRequests = new ArrayDeque<>();
    public final SparseArray<Request> inFlight = new SparseArray<>();
    public final Client client;
    public Messenger replyMessenger;
    public MessengerTarget target;

    public Connection(Client client) {
        this.client = client;
    }

    public synchronized void unbindIfIdle() {
        if (state == 2 && pendingRequests.isEmpty() && inFlight.size() == 0) {
            state = 3;
        }
    }

    /** Fails every queued and in-flight request and closes the connection. */
    public synchronized void fail(int code, String message) {
        state = 4;
        for (Request request : pendingRequests) {
            request.fail(code, message);
        }
        pendingRequests.clear();
        for (int i = 0; i < inFlight.size(); i++) {
            inFlight.valueAt(i).fail(code, message);
        }
        inFlight.clear();
    }

    /** The client the connection belongs to. */
    public static final class Client {
        public final Context context;
        public final ScheduledExecutorService scheduler;

        public Client(Context context, ScheduledExecutorService scheduler) {
            this.context = context;
            this.scheduler = scheduler;
        }
    }
}
