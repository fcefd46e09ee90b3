package wrapping;

/** Stand-in for the ads SDK's object wrapper: holds one value. */
public final class ValueWrapper implements WrappedValue {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
