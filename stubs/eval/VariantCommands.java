package eval;

import adcore.Scope;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the script interpreter's dialect commands. Variant 0 has "concat" and a loose
 * "equals" (by text); variant 1 has only a strict "equals".
 */
public final class VariantCommands extends CommandHandler {
    private final int variant;

    public VariantCommands(int variant) {
        super(variant == 0 ? new String[] {"equals", "concat"} : new String[] {"equals"});
        this.variant = variant;
    }

    @Override
    public Value invoke(String name, Scope scope, List<Value> arguments) {
        Object a = arg(arguments, 0);
        Object b = arg(arguments, 1);
        if (name.equals("concat")) {
            return new Value(String.valueOf(a) + b);
        }
        return new Value(variant == 0 ? String.valueOf(a).equals(String.valueOf(b)) : Objects.equals(a, b));
    }
}
