package helpers

import androidx.fragment.app.w_2
import com.zenbezo.hairclipper.ads.AppOpenManager
import h6.a_2

/**
 * Ends a shown app-open ad, whether it was dismissed or failed to show, and loads the next one.
 */
class AppOpenShowCallback(private val manager: AppOpenManager) : w_2() {
    override fun f() {
        manager.setLoadingDialogVisible(false)
        manager.appOpenAd = null
        AppOpenManager.isShowingAd = false
        manager.loadAd()
    }

    override fun g(adError: a_2) = f()
}
