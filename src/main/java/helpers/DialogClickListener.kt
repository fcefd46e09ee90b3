package helpers

import android.app.Activity
import android.view.View
import com.zenbezo.hairclipper.ads.AdManager

/**
 * Kind 0 is the no-internet dialog's OK button: it closes the dialog and its activity.
 */
class DialogClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            (activity as AdManager.InternetDialogActivity).dialog.dismiss()
            activity.finish()
        }
    }
}
