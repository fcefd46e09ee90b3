package helpers

import android.net.ConnectivityManager
import android.net.Network
import com.zenbezo.hairclipper.ads.AdManager

/**
 * Ads are enabled while a network is available.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        AdManager.adsEnabled = true
    }

    override fun onLost(network: Network) {
        AdManager.adsEnabled = false
    }
}
