package se.sr.tracker.model

/**
 * Every event is built from a flat list of parameters; subclasses decide which ones go in and in
 * what order, and null ones are dropped before they reach here.
 */
sealed class Events(private val parameters: List<EventParameters>) {

    /**
     * These holders only group event types by area; they carry no parameters of their own.
     */
    object MainNavigation {
        data class NavigateWithBottomTab(val bottomTab: EventParameters.BottomTab) :
            Events(listOf(bottomTab))

        data class NavigateWithTopTab(val topTab: EventParameters.TopTab) : Events(listOf(topTab))
    }

    object Menu {
        data class Download(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class Delete(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Unlike BaseParameters, program name and id are required here, so a follow event always
         * carries them; the list keeps the same relative order as BaseParameters.
         */
        data class Follow(
            val audioType: EventParameters.AudioType,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory?,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin?
        ) : Events(
            listOfNotNull(
                audioType,
                channelId,
                programName,
                programId,
                programCategory,
                screenName,
                origin
            ),
        )

        data class AddToMyList(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Only screenName is required, so allParameters always holds at least one entry even when
         * every other field is null.
         */
        data class BaseParameters(
            val audioType: EventParameters.AudioType?,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName?,
            val programId: EventParameters.ProgramId?,
            val audioName: EventParameters.AudioName?,
            val audioId: EventParameters.AudioId?,
            val programCategory: EventParameters.ProgramCategory?,
            val audioLength: EventParameters.AudioLength?,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin?
        ) {
            // Only the parameters that are set; kept out of equals, hashCode and toString.
            val allParameters: List<EventParameters> = listOfNotNull(
                audioType,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLength,
                screenName,
                origin
            )
        }
    }

}
