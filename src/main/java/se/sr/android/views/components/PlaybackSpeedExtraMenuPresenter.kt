/*
 * Shows a bottom sheet with a header and one row per entry of
 * PlaybackSpeedHandler.playbackSpeedList. The row whose display text equals currentSpeedText gets
 * a green checkmark on the right. Tapping any row passes its speed to PlaybackSpeedHandler and
 * dismisses the sheet.
 */
package se.sr.android.views.components

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.sr.android.R
import se.sr.core.Modules
import se.sr.repo.playing.handlers.PlaybackSpeed
import se.sr.repo.playing.handlers.PlaybackSpeedHandler

class PlaybackSpeedExtraMenuPresenter(
        private val contentLayout: ViewGroup,
        private val currentSpeedText: String) : ExtraMenuPresenter() {
    /**
     * Looked up from Modules only on first use, which is the first row click, not when the sheet
     * is built.
     */
    private val playbackSpeedHandler: PlaybackSpeedHandler by lazy { Modules.require(PlaybackSpeedHandler::class.java) }
    private lateinit var headerView: BottomSheetItemViewHolder
    private lateinit var sheetDialog: BottomSheetDialog

    private fun createHeaderItem(): BottomSheetItemViewHolder {

        val item = BottomSheetItem(
                title = getText(R.string.bottom_menu_playback_speed),
                bottomSheetItemLayout = BottomSheetItemLayouts.HEADER_ITEM,
                contentDescription = getText(R.string.acc_player_playback_speed_header)
        )

        return BottomSheetItemViewHelper.makeViewHolder(contentLayout.context, item)
    }

    /**
     * The row to mark is chosen by comparing strings, so currentSpeedText must match the
     * getDisplayText() format exactly. If no entry matches, no row gets the checkmark.
     */
    private fun createPlaybackSpeedView(currentSpeedText: String, playbackSpeed: PlaybackSpeed): BottomSheetItemViewHolder {
        val onClick: () -> Unit = {
            playbackSpeedHandler.updatePlaybackSpeed(playbackSpeed)
            sheetDialog.dismiss()
        }

        val item = if (playbackSpeed.getDisplayText() == currentSpeedText) {
            BottomSheetItem(
                    title = playbackSpeed.getDisplayText(),
                    imageResId = R.drawable.icons_28x28_green_checkmark,
                    bottomSheetItemLayout = BottomSheetItemLayouts.MENU_ITEM_ROW_ICON_RIGHT,
                    iconColorId = R.color.green,
                    contentDescription = String.format(getText(R.string.acc_player_playback_speed), playbackSpeed.speed),
                    onClick = onClick
            )
        } else {
            // Unselected rows leave out the image, so they show no icon.
            BottomSheetItem(
                    title = playbackSpeed.getDisplayText(),
                    contentDescription = String.format(getText(R.string.acc_player_playback_speed), playbackSpeed.speed),
                    onClick = onClick
            )
        }

        return BottomSheetItemViewHelper.makeViewHolder(contentLayout.context, item)
    }

    fun show() {
        val context = contentLayout.context
        val sectionLayout = createSection(context)

        headerView = createHeaderItem()
        sectionLayout.addView(headerView.binding.root)

        var playbackSpeedHolder: BottomSheetItemViewHolder

        PlaybackSpeedHandler.playbackSpeedList.forEach {
            playbackSpeedHolder = createPlaybackSpeedView(currentSpeedText, it)
            sectionLayout.addView(playbackSpeedHolder.binding.root)
        }

        addDividers(sectionLayout)
        contentLayout.addView(sectionLayout)
        // Assigned after the rows exist; their click lambdas read sheetDialog only when tapped,
        // after this line has run.
        sheetDialog = BottomSheetDialog(contentLayout.context)
        setupBottomsheetAndShow(sheetDialog, contentLayout)
    }
}
