package adcore;

/** Stand-in for the ads SDK's pending call: a value waiting to be dispatched to its owner's listener. */
public final class PendingCall {
    public final Owner owner;
    public final Object value;

    public PendingCall(Owner owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public static final class Owner {
        public final Listener listener;

        public Owner(Listener listener) {
            this.listener = listener;
        }
    }

    public interface Listener {
        void dispatch(Object value, boolean flag);
    }
}
