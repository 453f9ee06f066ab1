/*
 * Turns editing actions on a list screen into analytics events. Each method wraps the given screen
 * type in a ScreenName parameter and sends exactly one event through the injected tracker.
 */
package se.sr.android.episodelists.editable

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class EditableTracker(private val eventTracker: EventTracker) {

    fun trackRemoveAll(screen: EventParameters.ScreenName.Type) {
        eventTracker.send(Events.MyPage.DeleteAllMyPage(EventParameters.ScreenName(screen)))
    }

    fun trackRemove(screen: EventParameters.ScreenName.Type) {
        eventTracker.send(Events.MyPage.DeleteMyPage(EventParameters.ScreenName(screen)))
    }

    fun trackEnableEditing(screen: EventParameters.ScreenName.Type) {
        eventTracker.send(Events.MyPage.EditMyPage(EventParameters.ScreenName(screen)))
    }

    /**
     * Unlike the other three methods, this sends a Screen event rather than a MyPage one.
     */
    fun trackScreenView(screen: EventParameters.ScreenName.Type) {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(screen)))
    }
}
