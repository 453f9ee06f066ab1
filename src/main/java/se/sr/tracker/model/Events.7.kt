package se.sr.tracker.model

/**
 * Every event exposes its fields as one flat parameter list. Subclasses build it with
 * listOfNotNull, so an absent optional field is dropped rather than sent as null, and the list
 * keeps declaration order.
 */
sealed class Events(
    val parameters: List<EventParameters>,
) {

    /**
     * Plain namespace class holding module-level events. It has no state and no common behaviour
     * of its own.
     */
    class Module {

        /**
         * User changed channel in a module
         */
        data class ChangeChannel(
            val channelName: EventParameters.ChannelName,
            val channelId: EventParameters.ChannelId,
            val moduleName: EventParameters.ModuleName,
            val modulePosition: EventParameters.ModulePosition?
        ) : Events(
            listOfNotNull(
                channelName,
                channelId,
                moduleName,
                modulePosition,
            )
        )

        /**
         * User chooses a channel
         */
        data class ChooseChannel(
            val channelName: EventParameters.ChannelName,
            val channelId: EventParameters.ChannelId,
            val moduleName: EventParameters.ModuleName,
            val modulePosition: EventParameters.ModulePosition?
        ) : Events(
            listOfNotNull(
                channelName,
                channelId,
                moduleName,
                modulePosition,
            )
        )

        /**
         * View is displayed
         */
        data class Display(
            val screenName: EventParameters.ScreenName,
            val puffText: EventParameters.PuffText?,
            val moduleName: EventParameters.ModuleName,
            val modulePosition: EventParameters.ModulePosition?
        ) : Events(
            listOfNotNull(
                screenName,
                puffText,
                moduleName,
                modulePosition,
            )
        )

    }

}
