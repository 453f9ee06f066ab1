package se.sr.tracker.model

// Tracking events for push, screen, search and sound detail pages.
// Each event passes its parameter list to the shared base.
sealed class Events(
    private val parameters: List<EventParameters>,
) {
    /**
     * Unlike the other events, this object does not extend Events, so it carries no parameter
     * list.
     */
    data object ProgramPage

    object Screen {
        /**
         * Parameter order is the screen name first, then each extra parameter in the order given;
         * with the default empty list only the screen name is passed.
         */
        data class Show(
            val screenName: EventParameters.ScreenName, // the name of the screen
            val extraParameters: List<EventParameters> = listOf(),
        ) : Events(
            listOf(screenName) + extraParameters,
        )
    }

    object Search {
        data class Open(
            val screenName: EventParameters.ScreenName, // the name of the screen where the search was opened
        ) : Events(
            listOf(screenName),
        )

        /**
         * The search term always precedes the screen name in the list passed to the base; the same
         * order holds for the other search events taking these two fields.
         */
        data class Hits(
            val searchTerm: EventParameters.SearchTerm, // the search term
            val screenName: EventParameters.ScreenName, // the name of the screen where the search starts
        ) : Events(
            listOf(
                searchTerm,
                screenName,
            ),
        )

        data class TapHistory(
            val searchTerm: EventParameters.SearchTerm, // the search term from the search history
            val screenName: EventParameters.ScreenName, // the name of the screen where the search starts
        ) : Events(
            listOf(
                searchTerm,
                screenName,
            ),
        )

        data class TapEpisode(
            val searchTerm: EventParameters.SearchTerm, // the search term
            val screenName: EventParameters.ScreenName, // the name of the screen where the search starts
        ) : Events(
            listOf(
                searchTerm,
                screenName,
            ),
        )

        data class TapProgram(
            val searchTerm: EventParameters.SearchTerm, // the search term
            val screenName: EventParameters.ScreenName, // the name of the screen where the search starts
        ) : Events(
            listOf(
                searchTerm,
                screenName,
            ),
        )

        data class Abort(
            val searchTerm: EventParameters.SearchTerm, // the search term
            val screenName: EventParameters.ScreenName, // the name of the screen where the search starts
        ) : Events(
            listOf(
                searchTerm,
                screenName,
            ),
        )
    }

    data object ProfilePage

    object Push {
        data class BaseParameters(
            val pushMessage: EventParameters.PushMessage,
            val pushId: EventParameters.PushId,
        ) {
            /**
             * Built once at construction from the two fields, with the message before the id;
             * subclasses that need only these parameters pass this list unchanged.
             */
            val allParameters: List<EventParameters> = listOf(
                pushMessage,
                pushId,
            )
        }

        data class OpenAppFromPush(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * The screen name comes first and the shared push parameters follow, so this event's list
         * is screen name, message, id.
         */
        data class TapPushInAppPush(
            val baseParameters: BaseParameters,
            val screenName: EventParameters.ScreenName,
        ) : Events(listOf(screenName) + baseParameters.allParameters)
    }

    object SoundDetailPage

    /**
     * Its nested objects do not extend Events either and take no parameters.
     */
    data object Settings {
        data object AddEpgIntegration
        data object DeleteEpgIntegration
        data object ScheduledTask
    }
}
