package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's registry of reply handlers keyed by message id. */
public final class mq {
    public final Map<String, kq> handlers = new ConcurrentHashMap<>();

    public void a(String id, kq handler) {
        handlers.put(id, handler);
    }

    /** Hands a reply to the handler registered under id, once. */
    public void reply(String id, Object reply) {
        kq handler = handlers.remove(id);
        if (handler != null) {
            handler.a(reply);
        }
    }
}
