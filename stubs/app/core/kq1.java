package app.core;

/** Stand-in for the ads SDK's receiver of an on1 value. */
public interface kq1 {
    void s(on1 value);
}
