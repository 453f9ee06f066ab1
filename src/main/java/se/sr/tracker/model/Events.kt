/*
 * Defines the tracking events as subclasses of one sealed base class whose only state is a
 * parameters list, fixed when each event is built. Each subclass turns its typed constructor
 * arguments into that list in its superclass call. Some pass the arguments directly; others pass a
 * nested BaseParameters holder whose allParameters property gathers a group's shared fields.
 * Optional arguments go through listOfNotNull and are dropped when null, while required ones go
 * through listOf, so list length varies only with nulls and list order is the order written in
 * each call. Several event shapes are identical, so receivers must read the event class as well as
 * the list.
 */
package se.sr.tracker.model

import se.sr.tracker.model.EventParameters.*

// Base type of tracked events. Each event carries the list of parameters it reports.
// The Audio group holds the shared BaseParameters data class and the played-progress
// event variants built on it.
sealed class Events(val parameters: List<EventParameters> = emptyList()) {

    // Namespace object for playback events. Its nested classes are reached as Audio.Play and so
    // on, without any Audio instance. All of them share the Audio BaseParameters, so a caller
    // builds one holder per sound and wraps it in whichever class fits.
    object Audio {
        /**
         * Fifteen fields, of which audioType, audioName, audioId, playlist and casting are
         * required and the other ten may be null. As a data class, its equality, hashCode,
         * toString and copy use only these constructor fields. allParameters is declared in the
         * body and so plays no part in them.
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
             * Computed once when the holder is built, in the order listed here, with null fields
             * skipped. With only the five required fields set, the list is [audioType, audioName,
             * audioId, playlist, casting]; with all fields set it has 15 entries. A copy with
             * changed fields reruns this initializer, so the list always matches the copy's own
             * fields.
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
         * Passes the holder's list unchanged. Play and the PlayedNs classes carry identical
         * parameters for the same holder, so receivers can tell them apart only by the event
         * class. Two of them built from equal holders are still unequal, because the generated
         * equals also requires the same class.
         */
        data class Play(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        /**
         * Same parameter list as Play for the same holder; only the class differs.
         */
        data class Played5s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played10s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        data class Played30s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        /**
         * Like Played5s, Played10s and Played30s, this passes the holder's list through without
         * adding anything.
         */
        data class Played60s(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters)

        /**
         * Appends the CompletedListening value after the holder's list, so the list is one entry
         * longer than Play's for the same holder. With only the five required fields set, it has
         * six entries, with CompletedListening last. The appended value is not a constructor
         * field, so it has no effect on equality.
         */
        data class Played80Percent(
            val baseParameters: BaseParameters,
        ) : Events(baseParameters.allParameters + listOf(EventParameters.CompletedListening))

        /**
         * listenedTime is appended after the holder's parameters, so it is always the last entry.
         * Unlike the holder's fields, it is a constructor field of Playing itself. Two Playing
         * events with equal holders but different listenedTime values are therefore unequal.
         */
        data class Playing(
            val baseParameters: BaseParameters,
            val listenedTime: EventParameters.ListenedTime,
        ) : Events(baseParameters.allParameters + listOf(listenedTime))
    }

    object Campaign {
        /**
         * Both arguments are required and are sent in the order entrance, screenName.
         */
        data class Click(
            val entrance: EventParameters.Entrance,
            val screenName: EventParameters.ScreenName,
        ) : Events(listOf(entrance, screenName))
    }

    // Declared directly under Events. It always carries exactly two parameters, with the type
    // before the name.
    data class ExternalEntrance(
        val externalEntranceType: EventParameters.ExternalEntranceType,
        val externalEntranceName: EventParameters.ExternalEntranceName,
    ) : Events(listOf(externalEntranceType, externalEntranceName))

    // Always exactly two entries: link, then screenName.
    data class ExternalLinkProgramHome(
        val link: EventParameters.Link,
        val screenName: EventParameters.ScreenName,
    ) : Events(listOf(link, screenName))

    // Namespace for list-related events. Its BaseParameters differs from the Audio, Menu and
    // Module holders in that every field is required.
    object Lists {
        /**
         * All seven fields are non-null, so allParameters always has exactly seven entries and
         * plain listOf is enough.
         */
        data class BaseParameters(
            val channelName: EventParameters.ChannelName,
            val channelId: EventParameters.ChannelId,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory,
            val screenName: EventParameters.ScreenName,
            val origin: EventParameters.Origin,
        ) {
            /**
             * Kept in constructor order. It is fixed once at construction and, being a body
             * property, is left out of the data class's equals, hashCode and toString.
             */
            val allParameters: List<EventParameters> = listOf(
                channelName, channelId, programName, programId, programCategory, screenName, origin
            )
        }

        /**
         * audioType is put in front of the holder's seven entries, giving eight: [audioType,
         * channelName, channelId, programName, programId, programCategory, screenName, origin].
         * Code that reads by position sees audioType first here.
         */
        data class Follow(
            val baseParameters: BaseParameters,
            val audioType: EventParameters.AudioType
        ) : Events(listOf(audioType) + baseParameters.allParameters)

        /**
         * Same fields, order and length as Lists.Follow; the two are distinguished only by class.
         */
        data class Unfollow(
            val baseParameters: BaseParameters,
            val audioType: EventParameters.AudioType
        ) : Events(listOf(audioType) + baseParameters.allParameters)

        /**
         * Carries only the screen name, so the list always has one entry.
         */
        data class Scroll80Percent(
            val screenName: EventParameters.ScreenName
        ) : Events(listOf(screenName))
    }

    // Each navigation event carries exactly one parameter: the tab that was used.
    object MainNavigation {
        data class NavigateWithBottomTab(val bottomTab: EventParameters.BottomTab) :
            Events(listOf(bottomTab))

        data class NavigateWithTopTab(val topTab: EventParameters.TopTab) : Events(listOf(topTab))
    }

    // Namespace for menu actions. Most of its events wrap the Menu BaseParameters declared further
    // down; Follow, UnFollow, GoToWeb, Share and ShareIntention take their fields directly. Inside
    // this object, the unqualified name BaseParameters resolves to Menu.BaseParameters, not to the
    // Audio or Module holders.
    object Menu {
        /**
         * Uses Menu.BaseParameters, which is declared below; forward references to nested classes
         * within the object are allowed. With only screenName set, the event carries a single
         * parameter.
         */
        data class Download(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Same parameter list as Download for the same holder; only the class differs.
         */
        data class Delete(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Takes its fields directly rather than through a holder. audioType, programName,
         * programId and screenName are required; channelId, programCategory and origin are dropped
         * when null, so the list has four to seven entries. Unlike PlayerView.Follow, it also
         * carries audioType and origin.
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

        /**
         * Wraps the same holder as Download and Delete; the class alone marks which menu action
         * was taken.
         */
        data class AddToMyList(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Only screenName is required, so allParameters ranges from one entry up to ten. Receivers
         * cannot rely on any other parameter being present in events built from this holder.
         * Passing the same holder to MenuAction, Download or MoreFrom yields identical lists.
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

        /**
         * As a data class, equality and hashCode come from baseParameters alone.
         */
        data class MenuAction(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        /**
         * Same holder and list as MenuAction and the other holder-based menu events; only the
         * class differs.
         */
        data class MoreFrom(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        /**
         * All eleven arguments are non-null and go through listOf, so the list always has eleven
         * entries. The unqualified type names come from the EventParameters wildcard import and
         * are the same types as the qualified names used elsewhere in the file.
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

        /**
         * Holder list passed through unchanged, like the other holder-based menu events.
         */
        data class RemoveDownload(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        data class MusicPlaylist(val baseParameters: BaseParameters) :
                Events(baseParameters.allParameters)

        /**
         * Five fields are required: channelName, channelId, programName, programId and
         * programCategory. The seven optional ones, including shareObject, are dropped when null,
         * so the list has five to twelve entries. When shareObject is present, it sits between
         * audioLength and screenName. The trailing semicolon ends the declaration and changes
         * nothing.
         */
        data class Share(
            val audioType: AudioType?,
            val channelName: ChannelName,
            val channelId: ChannelId,

            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName?,
            val audioId: AudioId?,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength?,
            val shareObject: ShareObject?,
            val screenName: ScreenName?,
            val origin: Origin?
        ) : Events(listOfNotNull(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, shareObject, screenName, origin));

        /**
         * Same twelve fields in the same order as Menu.Share, but all are required, so the list
         * always has twelve entries. Building one needs a value for every field, including
         * shareObject, where Share would accept null.
         */
        data class ShareIntention(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,

            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory,
            val audioLength: AudioLength,
            val shareObject: ShareObject,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(listOf(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, shareObject, screenName, origin));


        /**
         * Same fields, nullability and order as Menu.Follow, so a follow and an unfollow built
         * from the same values differ only by class.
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

    // Namespace for module events. Start and Tap use the Module BaseParameters; the other events
    // take their fields directly.
    object Module {
        /**
         * Seventeen fields, of which only moduleName and screenName are required, so allParameters
         * has two to seventeen entries. For example, with just those two and modulePosition set,
         * the list is [moduleName, screenName, modulePosition], because moduleName is declared
         * before screenName.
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

		/**
		 * Takes all seventeen fields as required and lists them with listOf, so the list always
		 * has seventeen entries. The order differs from Module.BaseParameters: here moduleName
		 * comes after contentType, screenName and puffText, whereas the holder places it right
		 * after playlist. With every field set, moduleName is entry 16 here but entry 11 in Start
		 * or Tap.
		 */
		data class ShowMore(
			val audioType: AudioType,
			val channelName: ChannelName,
			val channelId: ChannelId,
			val programName: ProgramName,
			val programId: ProgramId,
			val audioName: AudioName,
			val audioId: AudioId,
			val programCategory: ProgramCategory,
			val audioLength: AudioLength,
			val playListName: PlayListName,
			val daysFromPublish: DayFromPublish,
			val publishDate: PublishDate,
			val contentType: ContentType,
			val screenName: ScreenName,
			val puffText: PuffText,
			val moduleName: ModuleName,
			val modulePosition: ModulePosition,
		): Events(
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
				playListName,
				daysFromPublish,
				publishDate,
				contentType,
				screenName,
				puffText,
				moduleName,
				modulePosition,
			)
		)
		/**
		 * Wraps Module.BaseParameters, so its list follows the holder's order and drops the
		 * holder's null fields.
		 */
		data class Start(val baseParameters: BaseParameters): Events(baseParameters.allParameters)
		/**
		 * Unlike Display, modulePosition is required here; only puffText may be dropped. The list
		 * therefore has three or four entries, in the order screenName, puffText, moduleName,
		 * modulePosition.
		 */
		data class Swipe(
			val screenName: ScreenName,
			val puffText: PuffText?,
			val moduleName: ModuleName,
			val modulePosition: ModulePosition
		): Events(
			listOfNotNull(
				screenName,
				puffText,
				moduleName,
				modulePosition,
			)
		)

        /**
         * Same holder and list as Start; only the class differs.
         */
        data class Tap(val baseParameters: BaseParameters): Events(baseParameters.allParameters)
        /**
         * Same fields, nullability and order as Swipe, so only the class tells the two apart.
         */
        data class SwipeToEnd(val screenName: ScreenName, val puffText: PuffText?, val moduleName: ModuleName, val modulePosition: ModulePosition) : Events(listOfNotNull(screenName, puffText, moduleName, modulePosition))
    }

    // Namespace for My page edits. Each event carries only the screen name, so the class alone
    // says which edit happened.
    object MyPage {
        data class EditMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class DeleteMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class DeleteAllMyPage(val screenName: ScreenName) : Events(listOf(screenName))
        data class SortMyPage(val screenName: ScreenName) : Events(listOf(screenName))
    }

    // These four onboarding events sit directly under Events rather than in the Onboarding object.
    // Each carries only the screen name, so they differ only by class.
    data class OnboardingSkipSelectCategoriesOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingNextSelectCategoriesOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingSkipSelectProgramsOnboarding(val screenName: ScreenName) : Events(listOf(screenName))
    data class OnboardingNextSelectProgramsOnboarding(val screenName: ScreenName) : Events(listOf(screenName))

    object Onboarding {
        /**
         * Two required parameters, sent as screenName then userAction.
         */
        data class Show(val screenName: ScreenName, val userAction: UserAction) : Events(listOf(screenName, userAction))
    }

    // Declared as a class rather than an object. Its nested classes are not inner, so they are
    // built as PlayerView.GoToLive(...) without any PlayerView instance, and PlayerView itself is
    // not an Events subtype.
    class PlayerView {
        /**
         * audioType and audioLength are the only required fields, so allParameters has two to
         * fourteen entries. Unlike the Audio holder, audioName, audioId, playListName and casting
         * may be null here. This holder also has no autoPlay field.
         */
        data class BaseParameters(
            val audioType: EventParameters.AudioType,
            val channelName: EventParameters.ChannelName?,
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName?,
            val programId: EventParameters.ProgramId?,
            val audioName: EventParameters.AudioName?,
            val audioId: EventParameters.AudioId?,
            val programCategory: EventParameters.ProgramCategory?,
            val audioLength: EventParameters.AudioLength,
            val playListName: EventParameters.PlayListName?,
            val daysFromPublish: EventParameters.DayFromPublish?,
            val publishDate: EventParameters.PublishDate?,
            val casting: EventParameters.Casting?,
            val listeningSpeed: EventParameters.ListeningSpeed?
        ) {
            /**
             * Built once in constructor order, with nulls skipped. For example, with only
             * audioType, audioLength and listeningSpeed set, the list is [audioType, audioLength,
             * listeningSpeed].
             */
            val allParameters: List<EventParameters> = listOfNotNull(
                audioType,
                channelName,
                channelId,
                programName,
                programId,
                audioName,
                audioId,
                programCategory,
                audioLength,
                playListName,
                daysFromPublish,
                publishDate,
                casting,
                listeningSpeed
            )
        }

        /**
         * Passes the holder list through unchanged. The holder-based player events below all do
         * the same, so they differ only by class.
         */
        data class DisplayGoToLiveButton(
            val baseParameters: BaseParameters
        ) : Events(baseParameters.allParameters)

        /**
         * Carries no audioType or origin. channelId and programCategory are dropped when null,
         * giving three to five entries that start with channelId when it is set.
         */
        data class Follow(
            val channelId: EventParameters.ChannelId?,
            val programName: EventParameters.ProgramName,
            val programId: EventParameters.ProgramId,
            val programCategory: EventParameters.ProgramCategory?,
            val screenName: EventParameters.ScreenName
        ) : Events(
            listOfNotNull(
                channelId,
                programName,
                programId,
                programCategory,
                screenName
            )
        )

        /**
         * A single required parameter, so the list always has one entry.
         */
        data class FullSchedule(
            val channelId: EventParameters.ChannelId
        ) : Events(
            listOf(channelId)
        )

        data class GoToLive(
            val baseParameters: BaseParameters
        ) : Events(
            baseParameters.allParameters
        )

        data class ToggleAutoPlay(
            val baseParameters: BaseParameters
        ) : Events(baseParameters.allParameters)

        data class MoveToLive(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * The skip, step and swipe events for both directions all pass the same holder list, so
         * direction is known only from the class.
         */
        data class SkipForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SkipBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class StepForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class StepBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SwipeForward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        data class SwipeBackward(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * Passes no argument, so the base default applies and the parameters list is empty. As an
         * object it has a single instance, so every use refers to the same event value.
         */
        object SleepTimerTimeInterval : Events()

        /**
         * Also relies on the empty default list, so receivers get no parameters with it.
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
         * The category enters the list as its ProgramCategory value, between screenName and
         * programName. The property name categoryName has no effect on what is sent.
         */
        data class NavigateToCategory(
            val screenName: EventParameters.ScreenName,
            val categoryName: EventParameters.ProgramCategory,
            val programName: EventParameters.ProgramName
        ) : Events(listOf(screenName, categoryName, programName))
    }

    data object ProgramPage

    object Screen {
        /**
         * screenName is always first, and extraParameters are appended after it in their given
         * order. With the default empty list, the event carries just the screen name. Because
         * extraParameters is a constructor field, it takes part in equality.
         */
        data class Show(
            val screenName: EventParameters.ScreenName, // the name of the screen
            val extraParameters: List<EventParameters> = listOf(),
        ) : Events(
            listOf(screenName) + extraParameters,
        )
    }

    // Search events. Every event except Open carries searchTerm then screenName, so events with
    // the same two values differ only by type.
    object Search {
        data class Open(
            val screenName: EventParameters.ScreenName, // the name of the screen where the search was opened
        ) : Events(
            listOf(screenName),
        )

        /**
         * Two required entries, with searchTerm before screenName.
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

    // Push events share a two-field holder whose list is always [pushMessage, pushId].
    object Push {
        data class BaseParameters(
            val pushMessage: EventParameters.PushMessage,
            val pushId: EventParameters.PushId,
        ) {
            /**
             * Both fields are required, so this list never shrinks.
             */
            val allParameters: List<EventParameters> = listOf(
                pushMessage,
                pushId,
            )
        }

        /**
         * Carries exactly the holder's two entries.
         */
        data class OpenAppFromPush(val baseParameters: BaseParameters) : Events(baseParameters.allParameters)

        /**
         * screenName is put in front of the holder's entries, giving [screenName, pushMessage,
         * pushId]. OpenAppFromPush carries only the last two.
         */
        data class TapPushInAppPush(
            val baseParameters: BaseParameters,
            val screenName: EventParameters.ScreenName,
        ) : Events(listOf(screenName) + baseParameters.allParameters)
    }

    data object Settings {
        data object AddEpgIntegration
        data object DeleteEpgIntegration
        data object ScheduledTask
    }

    // Declared as a class, like PlayerView. Its events take their fields directly, and every field
    // is required except programId and programCategory in ShareIntention. As a result, most lists
    // here have a fixed length.
    class SoundDetailPage {
        /**
         * Eleven required fields sent in a fixed order, the same order Menu.GoToWeb uses.
         */
        data class AddToMyList(val audioType: EventParameters.AudioType, val channelName: EventParameters.ChannelName,
                               val channelId: EventParameters.ChannelId, val programName: EventParameters.ProgramName,
                               val programId: EventParameters.ProgramId, val audioName: EventParameters.AudioName,
                               val audioId: EventParameters.AudioId, val programCategory: EventParameters.ProgramCategory,
                               val audioLength: EventParameters.AudioLength, val screenName: EventParameters.ScreenName,
                               val origin: EventParameters.Origin) : Events(listOf(audioType, channelName, channelId, programName,
                                                            programId, audioName, audioId, programCategory, audioLength, screenName, origin))

        /**
         * Same fields and order as AddToMyList; only the class differs.
         */
        data class Download(val audioType: EventParameters.AudioType, val channelName: EventParameters.ChannelName,
                            val channelId: EventParameters.ChannelId, val programName: EventParameters.ProgramName,
                            val programId: EventParameters.ProgramId, val audioName: EventParameters.AudioName,
                            val audioId: EventParameters.AudioId, val programCategory: EventParameters.ProgramCategory,
                            val audioLength: EventParameters.AudioLength, val screenName: EventParameters.ScreenName,
                            val origin: EventParameters.Origin) : Events(listOf(audioType, channelName, channelId, programName,
                                                                            programId, audioName, audioId, programCategory, audioLength, screenName, origin))


        /**
         * Eight entries: it carries audioName but no channelName, audioId or audioLength.
         */
        data class Follow(
            val audioType: AudioType,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId,
            val audioName: AudioName,
            val programCategory: ProgramCategory,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(listOf(audioType, channelId, programName, programId, audioName, programCategory, screenName, origin))

        /**
         * Same eleven-entry list as AddToMyList.
         */
        data class ReadMore(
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
        ) : Events(listOf(audioType, channelName, channelId, programName, programId, audioName, audioId, programCategory, audioLength, screenName, origin))

    // Sound detail page
        data class RemoveDownload(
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
            val origin: Origin,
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
                origin,
            ),
        )

        /**
         * Same eleven fields and order as RemoveDownload above; only the class differs.
         */
        data class RemoveFromMyList(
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
            val origin: Origin,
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
                origin,
            ),
        )

    // Share events carry the audio, channel, program and screen details of a shared sound.
        data class ShareIntention(
            val audioType: AudioType,
            val channelName: ChannelName,
            val channelId: ChannelId,
            val programName: ProgramName,
            val programId: ProgramId?,
            val audioName: AudioName,
            val audioId: AudioId,
            val programCategory: ProgramCategory?,
            val audioLength: AudioLength,
            val screenName: ScreenName,
            val origin: Origin
        ) : Events(
            parameters = listOfNotNull(
                audioType, channelName, channelId, programName, programId,
                audioName, audioId, programCategory, audioLength, screenName, origin
            )
        )

        /**
         * Unlike Menu.Share, it has no shareObject field and every field is required, so it always
         * carries eleven entries. ShareIntention in this group differs only in letting programId
         * and programCategory be null and dropped.
         */
        data class Share(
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
            parameters = listOf(
                audioType, channelName, channelId, programName, programId,
                audioName, audioId, programCategory, audioLength,screenName, origin
            )
        )

        /**
         * Same eight fields and order as Follow in this group, so only the class separates them.
         */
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

    // Five required parameters in the order playListName, contentType, screenName, moduleName,
    // modulePosition.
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

    // Same fields and order as StartCollectionImageModule, so the class alone tells them apart.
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
