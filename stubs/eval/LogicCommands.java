package eval;

import adcore.Scope;

import java.util.List;

/** Stand-in for the script interpreter's boolean logic. */
public final class LogicCommands extends CommandHandler {
    public LogicCommands() {
        super("and", "or", "not");
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        boolean first = (Boolean) arg(arguments, 0);
        switch (name) {
            case "and":
                return new Value(first && (Boolean) arg(arguments, 1));
            case "or":
                return new Value(first || (Boolean) arg(arguments, 1));
            default:
                return new Value(!first);
        }
    }
}
