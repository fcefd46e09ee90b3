package eval;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the script interpreter's command call: a name and its argument values. */
public final class Invocation extends Value {
    public final String name;
    public final ArrayList<Value> arguments;

    public Invocation(String name, Value... arguments) {
        super(null);
        this.name = name;
        this.arguments = new ArrayList<>(Arrays.asList(arguments));
    }
}
