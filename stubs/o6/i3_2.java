package o6;

import d8.q5_2;

/** Stand-in for the SDK's merged runnable; kind 2 runs the consent manager's step. */
public final class i3_2 implements Runnable {
    final q5_2 target;
    final int kind;

    public i3_2(q5_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            target.e();
        }
    }
}
