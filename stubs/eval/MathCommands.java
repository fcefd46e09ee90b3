package eval;

import adcore.Scope;

import java.util.List;

/** Stand-in for the script interpreter's arithmetic on two numbers. */
public final class MathCommands extends CommandHandler {
    public MathCommands() {
        super("add", "sub", "mul", "div");
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        double a = ((Number) arg(arguments, 0)).doubleValue();
        double b = ((Number) arg(arguments, 1)).doubleValue();
        switch (name) {
            case "add":
                return new Value(a + b);
            case "sub":
                return new Value(a - b);
            case "mul":
                return new Value(a * b);
            default:
                return new Value(a / b);
        }
    }
}
