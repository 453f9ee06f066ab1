/*
 * Each true value collected shows a new frameless NPS bottom sheet on the activity's fragment
 * manager. False values do nothing.
 */
package se.sr.android.develop.playground

import kotlinx.coroutines.flow.FlowCollector
import androidx.fragment.app.DialogFragment
import se.sr.android.promotions.nps.NPSBottomSheet

internal class NpsBottomSheetCollector(
    private val activity: PlaygroundActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // A fresh sheet is built for every true value, so each one adds another fragment under
            // the same tag.
            NPSBottomSheet().apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, 2132017472)
            }.show(activity.supportFragmentManager, "NPSBottomSheet")
        }
    }

}
