/*
 * Describes one playback-speed option row in a bottom dialog. The selected flag decides whether
 * the icon shows and which colour the text uses, and a click applies this speed and then closes
 * the dialog.
 */
package se.sr.android.player.dialogs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import se.sr.android.R
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase
import se.sr.repo.playing.handlers.PlaybackSpeed

class PlayerSpeedViewModel(
    contentDescriptionResource: String,
    isSelected: Boolean,
    private val playbackSpeed: PlaybackSpeed,
    private val updatePlaybackSpeedUseCase: UpdatePlaybackSpeedUseCase,
    private val dismissAction: () -> Unit
) : BottomDialogViewModel() {
    override val type: Int = 1
    /**
     * The resource text is used as a format pattern that receives the speed value, so the speed
     * appears only where the pattern has a placeholder.
     */
    val contentDescription: String = String.format(contentDescriptionResource, playbackSpeed.speed)
    val shouldShowIcon: Boolean = isSelected
    val displayText: String = playbackSpeed.displayText
    @ColorRes val textColor: Int = if (isSelected) R.color.theme_color else R.color.userstingray4
    @DrawableRes val drawable: Int = R.drawable.ico_16_frame_25

    fun clickAction() {
        // The speed is applied before the dialog is dismissed.
        updatePlaybackSpeedUseCase.invoke(playbackSpeed)
        dismissAction.invoke()
    }

}
