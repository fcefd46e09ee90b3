package adclient;

import ipc.Connection;
import ipc.Request;

/** Stand-in for the IPC client's scheduled tasks; kind 1 is a request's timeout. */
public final class ClientTask implements Runnable {
    private final Connection connection;
    private final Request request;
    private final int kind;

    public ClientTask(Connection connection, Request request, int kind) {
        this.connection = connection;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (connection) {
            // The timeout fails the request only if it is still in flight.
            if (kind == 1 && connection.inFlight.get(request.id) == request) {
                connection.inFlight.remove(request.id);
                request.fail(3, "Timed out waiting for response");
                connection.unbindIfIdle();
            }
        }
    }
}
