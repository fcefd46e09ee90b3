package helpers

/**
 * While blocked, AppOpenManager shows no app-open ad when the process starts.
 */
object AppOpenGate {
    @JvmField
    var blocked = false
}
