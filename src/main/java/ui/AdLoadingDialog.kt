package ui

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * The dialog shown while an interstitial loads; one at a time.
 */
object AdLoadingDialog {
    var dialog: Dialog? = null

    fun show(activity: Activity) {
        hide()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
