package wrapping;

/** Stand-in for the ads SDK's object wrapper handed across Binder calls. */
public interface WrappedValue {
}
