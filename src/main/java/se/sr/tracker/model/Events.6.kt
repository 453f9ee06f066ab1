package se.sr.tracker.model

/**
 * Every event exposes its parameters as one flat list, so a tracker can send any event without
 * knowing its concrete fields.
 */
sealed class Events(open val parameters: List<EventParameters>) {

    class Menu {

        /**
         * Optional fields left null are dropped by listOfNotNull, so the list holds only the
         * parameters that are set, in constructor order.
         */
        data class UnFollow(
            val audioType: EventParameters.AudioType,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory?,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin?
        ) : Events(
            listOfNotNull(
                audioType, channelId, programName, programId,
                programCategory, screenName, origin
            )
        )
    }

    object Module {
        /**
         * Not an Events subclass, so it carries no parameter list of its own and only groups
         * common fields for module events.
         */
        data class BaseParameters(
            val audioType: EventParameters.AudioType?,
            val channelName: EventParameters.ChannelName?,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName?,
            val programId: EventParameters.ProgramId?,
            val audioName: EventParameters.AudioName?,
            val audioId: EventParameters.AudioId?,
            val programCategory: EventParameters.ProgramCategory?,
            val audioLength: EventParameters.AudioLength?,
            val playlist: EventParameters.PlayListName?,
            val moduleName: EventParameters.ModuleName,
            val daysFromPublish: EventParameters.DayFromPublish?,
            val publishDate: EventParameters.PublishDate?,
            val contentType: EventParameters.ContentType?,
            val screenName: EventParameters.ScreenName,
            val puffText: EventParameters.PuffText?,
            val modulePosition: EventParameters.ModulePosition?,
        ) {
            // The parameters that are set, in declaration order
            val allParameters: List<EventParameters> = listOfNotNull(
                audioType, channelName, channelId,
                programName, programId, audioName, audioId, programCategory, audioLength, playlist, moduleName,
                daysFromPublish, publishDate, contentType, screenName, puffText, modulePosition
            )
        }
    }
}
