package androidx.databinding;

/** Stand-in for the data-binding runtime's component interface. */
public interface DataBindingComponent {
}
