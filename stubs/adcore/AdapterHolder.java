package adcore;

/** Stand-in for the ads SDK's holder of a loaded mediation adapter. */
public final class AdapterHolder {
    public final Object adapter;

    public AdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
