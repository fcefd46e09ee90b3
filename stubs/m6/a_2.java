package m6;

/** Stand-in for the ads SDK's reference cache interface. */
public interface a_2 {
}
