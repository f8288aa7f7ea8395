package app.ads

/**
 * A remote flag a screen waits for: its key in the flags' JSON, its default, where its result is
 * cached and the callback that receives it.
 */
abstract class AdsCheck(val key: String, val defaultValue: Boolean, val callback: (Boolean) -> Unit) {
    abstract fun cache(result: Boolean)
}
