package eval;

import adcore.Scope;

/** Stand-in for the script interpreter's argument checks. */
public final class Checks {
    public static void requireScope(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
