package eval;

import adcore.Scope;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the script interpreter's handler of a set of commands. */
public abstract class CommandHandler {
    public final List<Command> commands = new ArrayList<>();

    protected CommandHandler(String... names) {
        for (String name : names) {
            commands.add(new Command(name));
        }
    }

    public abstract Value invoke(String name, Scope scope, List<Value> arguments);

    static Object arg(List<Value> arguments, int index) {
        return arguments.get(index).data;
    }
}
