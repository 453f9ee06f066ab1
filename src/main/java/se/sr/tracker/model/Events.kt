package se.sr.tracker.model

// Base type of tracked events. Each event carries the list of parameters it reports.
// The Audio group holds the shared BaseParameters data class and the played-progress
// event variants built on it.
sealed class Events(val parameters: List<EventParameters> = emptyList()) {

    object Audio {
        /**
         * audioType, audioName, audioId, playlist and casting are non-null, so they are always
         * present in allParameters.
         */
        data class BaseParameters(
            val audioType: EventParameters.AudioType,
            val channelId: EventParameters.ChannelId?,
            val channelName: EventParameters.ChannelName?,
            val programName: EventParameters.ProgramName?,
            val programCategory: EventParameters.ProgramCategory?,
            val programId: EventParameters.ProgramId?,
            val audioName: EventParameters.AudioName,
            val audioId: EventParameters.AudioId,
            val audioLength: EventParameters.AudioLength?,
            val playlist: EventParameters.PlayListName,
            val autoPlay: EventParameters.AutoPlay?,
            val daysFromPublish: EventParameters.DayFromPublish?,
            val publishDate: EventParameters.PublishDate?,
            val casting: EventParameters.Casting,
            val listeningSpeed: EventParameters.ListeningSpeed?,
        ) {
            /**
             * listOfNotNull drops the nullable parameters that are absent, so an event's list
             * holds only the values it has. The order is fixed by this listing, not by the
             * constructor.
             */
            val allParameters: List<EventParameters> =
                listOfNotNull(
                    audioType,
                    channelId,
                    channelName,
                    programName,
                    programCategory,
                    programId,
                    audioName,
                    audioId,
                    audioLength,
                    playlist,
                    autoPlay,
                    daysFromPublish,
                    publishDate,
                    casting,
                    listeningSpeed,
                )
        }

        /**
         * Every audio event passes allParameters up to Events, so two variants built from the same
         * BaseParameters report the same list and differ only by type.
         */
        data class Play(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played5s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played10s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played30s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played60s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        /**
         * Only this variant appends CompletedListening, so an 80% event reports every base
         * parameter plus that one marker, after the base ones.
         */
        data class Played80Percent(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters + listOf(EventParameters.CompletedListening))
    }

}
