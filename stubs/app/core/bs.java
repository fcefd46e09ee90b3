package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's message bridge: handlers registered by path, then opened. */
public final class bs {
    public final Map<String, Object> handlers = new HashMap<>();
    public boolean open;

    public void d(String path, Object handler) {
        handlers.put(path, handler);
    }

    public void c() {
        open = true;
    }
}
