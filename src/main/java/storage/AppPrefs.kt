/*
 * Process-wide SharedPreferences holder that stays null until assigned, so readers must handle
 * null.
 */
package storage

import android.content.SharedPreferences

object AppPrefs {
    var prefs: SharedPreferences? = null
}
