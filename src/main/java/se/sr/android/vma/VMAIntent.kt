package se.sr.android.vma

/**
 * Inter app messaging.
 */
internal object VMAIntent {

    // Action sent when a VMA push notification has arrived
    const val ACTION_VMA_FROM_PUSH = "se.sr.android.vma.VMAIntent.ACTION_VMA_FROM_PUSH"

    // Action sent when a VMA push notification finished processing
    const val ACTION_VMA_FROM_PUSH_DONE = "se.sr.android.vma.VMAIntent.ACTION_VMA_FROM_PUSH_DONE"

    // Message data payload key
    const val DATA = "data"
}
