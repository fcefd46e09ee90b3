package tasks

import android.app.Activity
import ui.AdLoadingDialog

/**
 * The app's posted steps, picked by kind: 4 hides the ad-loading dialog.
 */
class LoadingDialogTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) {
            AdLoadingDialog.hide()
        }
    }
}
