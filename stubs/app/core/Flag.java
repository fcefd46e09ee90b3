package app.core;

/** Stand-in for the ads SDK's flag object: a named setting that reads as its default value. */
public final class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
