package se.sr.tracker.model

/**
 * Used as a scope for different types of events that are allowed to track. Each event can be
 * identified by a specific type of record and default set of event parameters. Each event has the
 * same base [EventParameters], which can be found in [BaseParameters].
 */
sealed class Events(private val parameters: List<EventParameters> = emptyList()) {

    /** PLAYER VIEW EVENTS **/

    class PlayerView {

        /**
         * Forwards all base parameters to [Events]; the data class equality compares only
         * [baseParameters], not the derived list.
         */
        data class ToggleAutoPlay(
            val baseParameters: BaseParameters
        ) : Events(baseParameters.allParameters)

        /**
         * Same shape as [ToggleAutoPlay]: the event's parameters are exactly the base parameters.
         */
        data class MoveToLive(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SkipForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SkipBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class StepForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class StepBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SwipeForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SwipeBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Unlike its siblings, this object passes no parameters, so its event carries an empty
         * parameter list rather than the base parameters.
         */
        object SleepTimerTimeInterval : Events()

        /**
         * Carries an empty parameter list; as an object it is a single shared instance with no
         * per-event data.
         */
        object SleepTimerEndOfSound : Events()

        data class ReadMore(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class Scrub(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)


        /**
         * Unfollow event carrying the channel, program and screen parameters. The optional
         * [channelId] and [programCategory] are left out of the parameter list when missing.
         */
        data class UnFollow(
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory?,
            val screenName: EventParameters.ScreenName
        ) : Events(listOfNotNull(channelId, programName, programId, programCategory, screenName))
    }


    /** PROGRAM EVENTS **/

    object Program {

        /**
         * Parameters are kept in the order screen name, category, program name; none is optional,
         * so the list always has three entries.
         */
        data class NavigateToCategory(
            val screenName: EventParameters.ScreenName,
            val categoryName: EventParameters.ProgramCategory,
            val programName: EventParameters.ProgramName
        ) : Events(listOf(screenName, categoryName, programName))
    }
}
