package adcore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's script scope: the variables of a running script. */
public final class Scope {
    public final Map<String, Object> variables = new HashMap<>();
}
