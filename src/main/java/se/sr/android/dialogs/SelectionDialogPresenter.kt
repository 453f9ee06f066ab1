/*
 * Builds the items for a SelectionDialogFragment from its arguments and hands them to the view on
 * resume. For sound quality, short names and descriptions come from the view's text arrays and are
 * paired by index. Each item's action sends a SoundQualitySelection.Response. The item list is
 * kept between resumes and cleared before each rebuild, so attaching again does not duplicate
 * entries.
 */
package se.sr.android.dialogs

import android.os.Bundle
import se.sr.android.R
import se.sr.android.app.messages.SoundQualitySelection
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Messaging
import se.sr.player.SoundQuality

class SelectionDialogPresenter : ViewPresenter<ISelectionDialogView>() {

    private var soundQualityTypes: Array<CharSequence> = arrayOf()
    private var soundQualityDescriptions: Array<CharSequence> = arrayOf()

    private val items = mutableListOf<SelectionDialogItem>()

    override fun onResume() {
        super.onResume()
        getView()?.setData(items)
    }

    override fun attachToView(view: ISelectionDialogView, arguments: Bundle) {
        super.attachToView(view)

        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        val type = SelectionDialogPresenter.Companion.Type.values()[arguments.getInt(SelectionDialogFragment.KEY_SELECTION_TYPE)]

        when (type) {
            SelectionDialogPresenter.Companion.Type.LOCAL_CHANNEL_SELECTION -> TODO()
            SelectionDialogPresenter.Companion.Type.SOUND_QUALITY_SELECTION -> {
                with(view) {
                    this@SelectionDialogPresenter.soundQualityTypes =
                        getTextArray(R.array.settings_sound_qualities_short)

                    this@SelectionDialogPresenter.soundQualityDescriptions =
                        getTextArray(R.array.settings_sound_quality_descs)

                    items.clear()
                    // Iterates over the descriptions, so the short-name array needs at least as
                    // many entries; for example, three descriptions and two names throw at index
                    // 2.
                    for (index in soundQualityDescriptions.indices) {
                        items.add(
                            SelectionDialogItem(
                                id = index,
                                title = soundQualityTypes[index].toString(),
                                description = soundQualityDescriptions[index].toString(),
                                action = { Messaging.send(SoundQualitySelection.Response(SoundQuality.from(it))) }
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        enum class Type {
            SOUND_QUALITY_SELECTION,
            LOCAL_CHANNEL_SELECTION
        }
    }
}
