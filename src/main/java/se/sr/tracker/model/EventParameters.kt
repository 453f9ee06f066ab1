/*
 * Defines a closed set of tracking parameters, each a subclass of one sealed class that wraps a
 * single value. Enum-valued kinds limit a parameter to fixed choices, and String, Int, Boolean,
 * Float, Duration and Date kinds wrap a raw value. Data objects carry no value, so their presence
 * alone is the information. Because the hierarchy is sealed, a `when` over EventParameters can be
 * exhaustive, and adding a subclass makes every such exhaustive `when` fail to compile until it
 * handles the new kind.
 */
package se.sr.tracker.model

import java.util.Date
import kotlin.time.Duration

sealed class EventParameters {
    /**
     * Only these constants can be wrapped, and the value is non-null. Any code that relies on a
     * constant's name or ordinal sees renaming or reordering here.
     */
    data class ScreenName(val value: Type) : EventParameters() {
        enum class Type {
            AboutDataCollection,
            AlarmActive,
            AlarmSettings,
            AlarmTriggered,
            AlarmWakeUpTo,
            AllPrograms,
            AllChannelsList,
            Article,
            Auto,
            Categories,
            Channels,
            ChannelsEmergency,
            DataUsage,
            Direct,
            Downloaded,
            EditorialCollection,
            EpisodeContentMissing,
            EpisodeGroup,
            EpisodesRecommended,
            EpisodesTranscript,
            ExtraBroadcasts,
            FavoritesNewEpisodes,
            FavoritesPrograms,
            Home,
            IntegrityPolicy,
            LinkToAllApps,
            LinkToAboutSr,
            LinkToContact,
            ListeningHistory,
            LocalChannelsList,
            MyList,
            MyPage,
            NewsList,
            Onboarding,
            OnboardingDataCollection,
            OnboardingPush,
            OnboardingPushLocal,
            OnboardingPushNewEpisodes,
            OnboardingTracking,
            Other,
            PersonalInformation,
            Player,
            PodcastsAndPrograms,
            Program,
            ProgramEpisode,
            ProgramEpisodesList,
            ProgramListArchive,
            ProgramListBarnradion,
            ProgramListByCategory,
            ProgramListDinGata,
            ProgramListEkot,
            ProgramListFinnish,
            ProgramListLatestNews,
            ProgramListLocalChannel,
            ProgramListP1,
            ProgramListP2,
            ProgramListP2SprakOchMusik,
            ProgramListP3,
            ProgramListP4,
            ProgramListP4Plus,
            ProgramListP6,
            ProgramListSameradion,
            ProgramOtherListenTo,
            ProgramsPopular,
            PushNotifications,
            PushProgramNotificationsBasic,
            PushProgramNotificationsFavorite,
            PushNotificationsSelectLocalChannels,
            Schedule,
            Search,
            SearchResult,
            SearchProgram,
            SelectExtraChannel,
            SelectP4Channel,
            SleepTimerSettings,
            SupportForum,
            ThemeSettings,
            UpcomingSchedule,
            Vma,
            WebViewLocal,
            WebViewNews,
            WebViewPod,
            WebViewSport,
        }
    }

    /**
     * Wraps one of the top tabs. Unlike a raw string, the enum type means only these five tabs can
     * be expressed.
     */
    data class TopTab(val value: Type) : EventParameters() {
        enum class Type {
            News,
            Podcasts,
            Channels,
            Local,
            Sport
        }
    }

    /**
     * BottomTab.Type.MyPage and ScreenName.Type.MyPage belong to different enum types. They are
     * never equal, and moving between them needs an explicit mapping.
     */
    data class BottomTab(val value: Type) : EventParameters() {
        enum class Type {
            Start,
            Search,
            MyPage,
        }
    }

    /**
     * The value is non-null, so an absent origin has to be expressed with one of the constants,
     * such as Unspecified.
     */
    data class Origin(val value: Type) : EventParameters() {
        enum class Type {
            EpisodePage,
            Screen,
            Unspecified
        }
    }

    data class Casting(val value: Type) : EventParameters() {
        enum class Type {
            App,
            Auto,
            Automotive,
            AirPlay,
            HeadphoneJack,
            ChromeCast,
            BlueTooth,
            Other
        }
    }

    /**
     * Any String is accepted here, including an empty one, because nothing in the constructor
     * validates it.
     */
    data class Link(val value: String) : EventParameters()
    /**
     * ARTICLE, EPISODE and STORY also appear in ShareObject.Type, but the two enums are separate
     * types. Converting between them needs an explicit mapping.
     */
    data class AudioType(val value: Type) : EventParameters(){
        enum class Type {
            EPISODE,
            ARTICLE,
            CHANNEL,
            STORY
        }
    }
    data class AudioName(val value: String) : EventParameters()
    data class ChannelName(val value: String) : EventParameters()
    /**
     * The plain Int has no range check, so zero or negative ids are accepted as they are.
     */
    data class ChannelId(val value: Int) : EventParameters()
    data class ShareObject(val value: Type) : EventParameters() {
        enum class Type {
            ARTICLE,
            EPISODE,
            PROGRAM,
            STORY
        }
    }
    data class AudioId(val value: Int) : EventParameters()
    data class ProgramName(val value: String) : EventParameters()
    data class ProgramCategory(val value: String) : EventParameters()
    data class ProgramId(val value: Int) : EventParameters()
    data class PuffText(val value: String) : EventParameters()
    /**
     * kotlin.time.Duration can be negative or infinite, and nothing here restricts it.
     */
    data class AudioLength(val value: Duration) : EventParameters()
    data class AutoPlay(val value: Boolean) : EventParameters()
    data class UserAction(val value: Type) : EventParameters() {
        enum class Type {
            ACCEPT,
            REJECT,
            SETTINGS,
            IGNORE
        }
    }
    data class PushMessage(val value: String) : EventParameters()
    data class PushId(val value: Int) : EventParameters()
    /**
     * Each data object is a singleton whose toString is its own name, and it compares equal only
     * to itself.
     */
    data object AudioStart : EventParameters()
    data object SuccessfulAudioStart : EventParameters()
    /**
     * SuccessfulAudioStart10 is a distinct object. It is unequal to SuccessfulAudioStart and to
     * the 30 and 60 variants.
     */
    data object SuccessfulAudioStart10 : EventParameters()
    data object SuccessfulAudioStart30: EventParameters()
    data object SuccessfulAudioStart60: EventParameters()
    data object CompletedListening: EventParameters()
    data class ListenedTime(val value: Duration) : EventParameters()
    /**
     * The Date is held by reference, so equals and hashCode follow the Date's current time if that
     * object is later changed.
     */
    data class PublishDate(val value: Date) : EventParameters()
    /**
     * Nothing here derives this count from PublishDate, so the two values are set independently.
     */
    data class DayFromPublish(val value: Int) : EventParameters()
    data class ModulePosition(val value: Int) : EventParameters()
    data class ModuleName(val value: String) : EventParameters()
    /**
     * EventSource has only one constant, so every instance equals EventSource(Type.WebView).
     */
    data class EventSource(val value: Type) : EventParameters() {
        enum class Type {
            WebView
        }
    }
    data class Entrance(val value: Type) : EventParameters() {
        enum class Type {
            Campaign
        }
    }

    data class PlayListName(val value: String) : EventParameters()
    data class ListeningSpeed(val value: Float) : EventParameters()
    /**
     * DeepLink and UniversalLink also exist in ExternalEntranceName.Type, but those constants are
     * of a different type and never equal these.
     */
    data class ExternalEntranceType(val value: Type) : EventParameters() {
        enum class Type {
            Longpress,
            Widget,
            DeepLink,
            UniversalLink
        }
    }

    data class ExternalEntranceName(val value: Type) : EventParameters() {
        enum class Type {
            Direct,
            News,
            Search,
            MyPage,
            P1,
            P2,
            P3,
            P4,
            DeepLink,
            UniversalLink
        }
    }

    /**
     * The search term is stored exactly as given, with no trimming or case folding.
     */
    data class SearchTerm(val value: String) : EventParameters()

    /**
     * ContentType takes a free String, unlike AudioType, which is restricted to its enum.
     */
    data class ContentType(val value: String) : EventParameters()
}
