package q4;

import java.util.List;

/** Stand-in for the billing client's purchase listener: hears of purchases by product id. */
public interface PurchaseListener {
    void onPurchases(int responseCode, List<String> productIds);
}
