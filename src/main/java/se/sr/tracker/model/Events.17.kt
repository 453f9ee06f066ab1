package se.sr.tracker.model

/**
 * Each event hands its fields to this constructor as one list, so the list order follows the order
 * of the listOf call, and the list is private, so subclasses expose values only through their own
 * properties.
 */
sealed class Events(private val parameters: List<EventParameters>) {

    /**
     * Plain class with no state, used only to group events under the SoundDetailPage name; it is
     * not itself an Events subtype.
     */
    class SoundDetailPage {
        data class Unfollow(
            val audioType: EventParameters.AudioType,
            val channelId: EventParameters.ChannelId,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val audioName: EventParameters.AudioName,
            val programCategory: EventParameters.ProgramCategory,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin,
        ) : Events(
                listOf(
                    audioType,
                    channelId,
                    programName,
                    programId,
                    audioName,
                    programCategory,
                    screenName,
                    origin,
                ),
            )
    }

    data class StartCollectionImageModule(
        val playListName: EventParameters.PlayListName,
        val contentType: EventParameters.ContentType,
        val screenName: EventParameters.ScreenName,
        val moduleName: EventParameters.ModuleName,
        val modulePosition: EventParameters.ModulePosition,
    ) : Events(
            listOf(
                playListName,
                contentType,
                screenName,
                moduleName,
                modulePosition,
            ),
        )

    /**
     * Carries the same five parameters in the same order as StartCollectionImageModule; only the
     * event type tells the two apart.
     */
    data class StartImageModule(
        val playListName: EventParameters.PlayListName,
        val contentType: EventParameters.ContentType,
        val screenName: EventParameters.ScreenName,
        val moduleName: EventParameters.ModuleName,
        val modulePosition: EventParameters.ModulePosition,
    ) : Events(
            listOf(
                playListName,
                contentType,
                screenName,
                moduleName,
                modulePosition,
            ),
        )
}
