package eval;

import adcore.Scope;

import java.util.List;

/** Stand-in for the script interpreter's handler of unknown commands. */
public final class FallbackHandler extends CommandHandler {
    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        throw new IllegalArgumentException("Unknown command: " + name);
    }
}
