/*
 * Turns onboarding screens and user choices into analytics calls. Screen views and button actions
 * go to EventTracker as Events.Screen.Show or Events.Onboarding.Show, pairing a ScreenName type
 * with a UserAction type. The new-episode push choices instead send an OnboardingPushPodEvent.
 * Personalization consent is also recorded as a user property through PropertiesTracker.
 */
package se.sr.android.onboarding

import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.UserAction
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties
import se.sr.tracker.modelr2.OnboardingPushPodEvent

class OnboardingTracker(
    private val eventTracker: EventTracker,
    private val propertiesTracker: PropertiesTracker
) {
    /**
     * None and Update send nothing. Both global push variants report the same OnboardingPush
     * screen, so analytics does not tell the API ranges apart.
     */
    fun trackScreen(onboardingStage: OnboardingStage) {
        when(onboardingStage) {
            OnboardingStage.None,
            OnboardingStage.Update -> Unit
            OnboardingStage.PushGlobalApi33Min,
            OnboardingStage.PushGlobalApi32Max ->
                trackScreen(ScreenName.Type.OnboardingPush)
            OnboardingStage.Personalization ->
                trackScreen(ScreenName.Type.OnboardingDataCollection)
            OnboardingStage.PushLocalNews ->
                trackScreen(ScreenName.Type.OnboardingPushLocal)
            OnboardingStage.PushNewEpisode ->
                trackScreen(ScreenName.Type.OnboardingPushNewEpisodes)
        }
    }

    /**
     * Private overload that wraps a screen type in a single Screen.Show event.
     */
    private fun trackScreen(screenNameType: ScreenName.Type) {
        eventTracker.send(
            Events.Screen.Show(
                screenName = ScreenName(
                    value = screenNameType
                )
            )
        )
    }

    /**
     * Sets a user property rather than sending an event, and always with the value true.
     */
    fun trackPersonalisationInitiated() {
        propertiesTracker.send(UserProperties.DataCollectionEnabled(true))
    }

    /**
     * Personalization actions report the OnboardingTracking screen type, not the
     * OnboardingDataCollection type that trackScreen uses for the same stage.
     */
    fun trackPersonalizationAccept() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingTracking),
                userAction = UserAction(UserAction.Type.ACCEPT)
            )
        )
    }

    fun trackPersonalizationSettings() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingTracking),
                userAction = UserAction(UserAction.Type.SETTINGS)
            )
        )
    }

    /**
     * Global push actions are reported under OnboardingPush for both API variants, as accept,
     * reject or settings.
     */
    fun trackPushGlobalAccept() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingPush),
                userAction = UserAction(UserAction.Type.ACCEPT)
            )
        )
    }

    fun trackPushGlobalReject() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingPush),
                userAction = UserAction(UserAction.Type.REJECT)
            )
        )
    }

    fun trackPushGlobalSettings() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingPush),
                userAction = UserAction(UserAction.Type.SETTINGS)
            )
        )
    }

    /**
     * Local news push has only accept and reject actions, both on the OnboardingPushLocal screen.
     */
    fun trackPushLocalNewsAccept() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingPushLocal),
                userAction = UserAction(UserAction.Type.ACCEPT)
            )
        )
    }

    fun trackPushLocalNewsReject() {
        eventTracker.send(
            Events.Onboarding.Show(
                screenName = ScreenName(ScreenName.Type.OnboardingPushLocal),
                userAction = UserAction(UserAction.Type.REJECT)
            )
        )
    }

    /**
     * New-episode choices use their own event type carrying a PodSelection value instead of a
     * ScreenName and UserAction pair.
     */
    fun trackPushNewEpisodeChooseProgram() {
        eventTracker.send(
            OnboardingPushPodEvent(
                podSelection = OnboardingPushPodEvent.PodSelection.CHOOSE_PROGRAM
            )
        )
    }

    fun trackPushNewEpisodeReject() {
        eventTracker.send(
            OnboardingPushPodEvent(
                podSelection = OnboardingPushPodEvent.PodSelection.REJECT
            )
        )
    }
}
