package eval;

import adcore.Scope;

import java.util.List;

/** Stand-in for the script interpreter's variables: get(name), set(name, value) on the scope. */
public final class VariableCommands extends CommandHandler {
    public VariableCommands() {
        super("get", "set");
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        String variable = (String) arg(arguments, 0);
        if (name.equals("get")) {
            return new Value(scope.variables.get(variable));
        }
        scope.variables.put(variable, arg(arguments, 1));
        return arguments.get(1);
    }
}
