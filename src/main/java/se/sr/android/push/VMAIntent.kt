/*
 * Shared intent action strings and the extra key used for VMA push handling.
 */
package se.sr.android.push

object VMAIntent {
    const val ACTION_VMA_FROM_PUSH = "se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH"
    const val ACTION_VMA_FROM_PUSH_DONE = "se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH_DONE"
    const val DATA = "data"
}
