/*
 * Abstract contract for the push bottom sheet's actions, so a real implementation and a no-op one
 * are interchangeable.
 */
package se.sr.android.push

import androidx.lifecycle.ViewModel

abstract class PushBottomSheetViewModel : ViewModel() {
    abstract fun accept(programId: Int, screenName: String)
    abstract fun close(screenName: String)
    abstract fun dialogSeen(screenName: String)

}
