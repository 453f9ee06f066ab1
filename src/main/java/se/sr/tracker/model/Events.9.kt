package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.ModuleName
import se.sr.tracker.model.EventParameters.ModulePosition
import se.sr.tracker.model.EventParameters.PuffText
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.UserAction

// Tracked events; each one carries the parameters that are reported with it.
sealed class Events private constructor(val parameters: List<EventParameters>) {

    class Module {

        /**
         * Reports whatever parameter list the given BaseParameters supplies, unchanged.
         */
        data class Tap(val baseParameters: BaseParameters): Events(baseParameters.allParameters)
        /**
         * A missing puff text is dropped rather than sent as null, so this event reports three or
         * four parameters, in constructor order.
         */
        data class SwipeToEnd(val screenName: ScreenName, val puffText: PuffText?, val moduleName: ModuleName, val modulePosition: ModulePosition) : Events(listOfNotNull(screenName, puffText, moduleName, modulePosition))
    }

    object MyPage {
        data class EditMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class DeleteMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class DeleteAllMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class SortMyPage(val screenName: ScreenName) : Events(listOf(screenName))
    }

    data class OnboardingSkipSelectCategoriesOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingNextSelectCategoriesOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingSkipSelectProgramsOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingNextSelectProgramsOnboarding(val screenName: ScreenName) : Events(listOf(screenName))

    object Onboarding {
        /**
         * Parameters are reported in the order screen name, then user action.
         */
        data class Show(val screenName: ScreenName, val userAction: UserAction) : Events(listOf(screenName, userAction))
    }

    object PlayerView
}
