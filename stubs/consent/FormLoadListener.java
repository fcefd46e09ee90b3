package consent;

/** Stand-in for the consent SDK's form load listener. */
public interface FormLoadListener {
    void onFailure(ConsentFailure.FormError error);
}
