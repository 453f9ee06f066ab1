/*
 * Lists the actions an episode bottom sheet can request. Play and Download carry the URL to act
 * on, and Play may also name a sound file type. The other actions carry no data.
 */
package se.sr.android.episodelists.episodebottomsheet

import se.sr.domain.models.episode.Episode

sealed class BottomSheetAction {

    data class Play(val url: String, val soundFileType: Episode.SoundFileType? = null) : BottomSheetAction()

    data class Download(val url: String) : BottomSheetAction()

    data object ToggleFollow : BottomSheetAction()

    data object ToggleMarkAsPlayed : BottomSheetAction()

    data object GoToProgram : BottomSheetAction()

    data object ToggleMyList : BottomSheetAction()

    data object ShowMusic : BottomSheetAction()
}
