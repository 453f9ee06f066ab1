package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.*

sealed class Events(private val parameters: List<EventParameters>) {

    // Events carries its parameters as an ordered list; subclasses that take BaseParameters pass
    // its allParameters unchanged, so these events share one parameter set.
    class Play(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Pause(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class End(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Interruption(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class SkipBack(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class SkipForward(baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    // Unlike Play through SkipForward, this class and those below keep baseParameters as a public
    // property, so callers can read it back from the event.
    class MoreFrom(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Share(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Playlist(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Download(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class RemoveDownload(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Subscribe(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    class Unsubscribe(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

    // Menu is only a namespace; its nested classes extend Events, not Menu, and MoreFrom, Share
    // and RemoveDownload here are distinct from the top-level classes of the same name.
    class Menu {
        /**
         * As a data class, equality and hashCode come from baseParameters alone, while the
         * top-level event classes compare by identity.
         */
        data class MenuAction(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class MoreFrom(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class Share(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        /**
         * GoToWeb lists its eleven parameters explicitly rather than taking BaseParameters; the
         * list keeps the constructor order, audioType first and origin last.
         */
        data class GoToWeb(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(
            listOf(
                audioType,
                channelName,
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
        )

        data class RemoveDownload(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class MusicPlaylist(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)
    }

    // Impression and Tap share the same ten fields in the same order, so two events built from the
    // same values differ only in their class.
    class TimeBasedEvents {

        /**
         * The parameter list order follows the constructor, with screenName first and listItemName
         * tenth; reordering the constructor alone leaves the list unchanged.
         */
        data class Impression(
            val screenName: ScreenName,
            val category: ProgramCategory,
            val positionInList: PositionInList,
            val listType: ListType,
            val displayType: DisplayType,
            val origin: Origin,
            val listSize: ListSize,
            val listName: ListName,
            val listItemId: ListItemId,
            val listItemName: ListItemName
        ) : Events(
            listOf(
                screenName,
                category,
                positionInList,
                listType,
                displayType,
                origin,
                listSize,
                listName,
                listItemId,
                listItemName
            )
        )

        data class Tap(
            val screenName: ScreenName,
            val category: ProgramCategory,
            val positionInList: PositionInList,
            val listType: ListType,
            val displayType: DisplayType,
            val origin: Origin,
            val listSize: ListSize,
            val listName: ListName,
            val listItemId: ListItemId,
            val listItemName: ListItemName
        ) : Events(
            listOf(
                screenName,
                category,
                positionInList,
                listType,
                displayType,
                origin,
                listSize,
                listName,
                listItemId,
                listItemName
            )
        )
    }

    class AudioPlayerEvents {
        /**
         * PlayerPause sends only two parameters, far fewer than the top-level Pause, which sends
         * all of BaseParameters.
         */
        data class PlayerPause(
            val screenName: ScreenName,
            val contentType: ContentType
        ) : Events(listOf(screenName, contentType))

        data class Subscribe(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class Unsubscribe(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        /**
         * ContentPlay puts listItemName before listItemId, the reverse of their order in
         * Impression and Tap.
         */
        data class ContentPlay(
            val screenName: ScreenName,
            val listItemName: ListItemName,
            val listItemId: ListItemId,
            val contentType: ContentType
        ) : Events(listOf(screenName, listItemName, listItemId, contentType))

        /**
         * SwipeLeft and SwipeRight carry identical fields and only their class tells them apart.
         */
        data class SwipeLeft(
            val screenName: ScreenName,
            val contentType: ContentType,
            val listName: ListName,
            val listItemName: ListItemName,
            val origin: Origin
        ) : Events(listOf(screenName, contentType, listName, listItemName, origin))

        data class SwipeRight(
            val screenName: ScreenName,
            val contentType: ContentType,
            val listName: ListName,
            val listItemName: ListItemName,
            val origin: Origin
        ) : Events(listOf(screenName, contentType, listName, listItemName, origin))

        /**
         * AutoPlay's second parameter is a MetaData value rather than the ContentType used by the
         * other player events.
         */
        data class AutoPlay(
            val screenName: ScreenName,
            val metaData: MetaData
        ) : Events(listOf(screenName, metaData))

        data class Pin(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class Unpin(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

    }
}
