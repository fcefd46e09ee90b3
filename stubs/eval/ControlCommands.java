package eval;

import adcore.Scope;

import java.util.List;

/** Stand-in for the script interpreter's control flow: if(cond, then[, else]). */
public final class ControlCommands extends CommandHandler {
    public ControlCommands() {
        super("if");
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        if (Boolean.TRUE.equals(arg(arguments, 0))) {
            return arguments.get(1);
        }
        return arguments.size() > 2 ? arguments.get(2) : new Value(null);
    }
}
