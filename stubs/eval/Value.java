package eval;

/** Stand-in for the script interpreter's value: a literal holding data. */
public class Value {
    public final Object data;

    public Value(Object data) {
        this.data = data;
    }
}
