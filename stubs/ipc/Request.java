package ipc;

import android.os.Bundle;

/** Stand-in for the IPC client's request. */
public final class Request {
    public final int id;
    public final int what;
    public final boolean oneWay;
    public final Bundle data;
    public String failure;

    public Request(int id, int what, boolean oneWay, Bundle data) {
        this.id = id;
        this.what = what;
        this.oneWay = oneWay;
        this.data = data;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public void fail(int code, String message) {
        failure = code + ": " + message;
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + oneWay + "}";
    }
}
