package eval;

import adcore.Scope;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the script interpreter's objects: new(), getprop(obj, key), setprop(obj, key, value). */
public final class ObjectCommands extends CommandHandler {
    public ObjectCommands() {
        super("new", "getprop", "setprop");
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        if (name.equals("new")) {
            return new Value(new HashMap<String, Object>());
        }
        Map<String, Object> object = (Map<String, Object>) arg(arguments, 0);
        String key = (String) arg(arguments, 1);
        if (name.equals("getprop")) {
            return new Value(object.get(key));
        }
        object.put(key, arg(arguments, 2));
        return arguments.get(2);
    }
}
