/*
 * Builds a "skarmvisning" screen-view event for an episode, and always tags the screen as
 * EPISODE_PAGE.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Tracking av Episödvy (avsnitt, artikel, etc).
 */
class EpisodeScreenViewEvent(private val programName: String?, private val episodeName: String) : TrackingEvent {

    override val name: String = "skarmvisning"

    override fun asBundle() = Bundle().apply {
        // A null program name leaves the "programnamn" key out of the bundle instead of writing an
        // empty value.
        programName?.let {
            putFirebaseString("programnamn", it)
        }
        putFirebaseString("ljudnamn", episodeName)
        putFirebaseString("skarmnamn", ScreenName.EPISODE_PAGE.value)
    }
}
