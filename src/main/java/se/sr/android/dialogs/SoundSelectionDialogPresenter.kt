/*
 * Builds the list of sound-quality choices for a selection dialog and sends the picked quality out
 * as a message. attachToView reads two parallel text arrays and creates one item per entry.
 * onResume later hands that list to the view, so attaching must happen first or the view gets an
 * empty list.
 */
package se.sr.android.dialogs

import android.os.Bundle

import se.sr.android.R
import se.sr.android.app.messages.SoundQualitySelection
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Messaging
import se.sr.player.SoundQuality

class SoundSelectionDialogPresenter : ViewPresenter<ISelectionDialogView>() {
    private var soundQualityTypes: Array<CharSequence> = emptyArray()
    private var soundQualityDescriptions: Array<CharSequence> = emptyArray()
    private val items = ArrayList<SelectionDialogItem>()

    override fun onResume() {
        super.onResume()
        getView()?.setData(items)
    }

    override fun attachToView(view: ISelectionDialogView, arguments: Bundle) {
        super.attachToView(view)

        soundQualityTypes = view.getTextArray(R.array.settings_sound_qualities_short)
        soundQualityDescriptions = view.getTextArray(R.array.settings_sound_quality_descs)

        // Cleared so that a repeated attach rebuilds the list instead of appending duplicates.
        items.clear()
        val size = soundQualityDescriptions.size
        // The loop runs over the descriptions array, so the short-name array must be at least as
        // long or indexing throws.
        for (i in 0 until size) {
            // Each item's callback maps the index it receives through SoundQuality.from and sends
            // a SoundQualitySelection.Response through Messaging.
            val item = SelectionDialogItem(
                    i,
                    soundQualityTypes[i].toString(),
                    soundQualityDescriptions[i].toString(),
                    { index ->
                        val soundQuality = SoundQuality.from(index)
                        val rsp = SoundQualitySelection.Response(soundQuality)
                        Messaging.send(rsp)
                    }
            )

            items.add(item)
        }
    }
}
