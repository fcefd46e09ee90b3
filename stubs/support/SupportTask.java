package support;

import adcore.StateHolder;

/** Stand-in for the ads SDK's support task bound to a state holder. */
public final class SupportTask {
    public final StateHolder state;
    public final int kind;

    public SupportTask(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
