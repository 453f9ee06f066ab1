/*
 * Defines every analytics message the app can send as one closed family of value types, each
 * reporting a fixed numeric id through Messaging.Message. Screen carries a screen name,
 * CustomDimension and CustomMetric each pair a numeric slot id with a string value, and every
 * Event subtype carries a category, an event name, a label and optional dimension and metric
 * lists. The companion objects hold the string and number vocabularies that callers pass into
 * these constructors. The types are immutable data holders, so building a message has no side
 * effects and two messages built with equal constructor arguments compare equal.
 */
package se.sr.core.messages.analytics.ga

import se.sr.core.Messaging

/**
 * The constructor id is the only thing a receiver gets from Messaging.Message to tell kinds apart:
 * Screen passes 12, CustomDimension 13, every Event subtype 14 and CustomMetric 15. Because all
 * events share 14, telling them apart needs a type check or their category and event fields. Being
 * sealed, the direct subclasses are limited to these four, so a when over Tracking can be
 * exhaustive.
 */
sealed class Tracking(override val id: Int) : Messaging.Message {

    companion object {

        /**
         * Threshold of 300 milliseconds, exposed as a compile-time constant reachable as
         * Tracking.SHOWN_EVENT_THRESHOLD_MS; nothing in this class reads it.
         */
        const val SHOWN_EVENT_THRESHOLD_MS = 300L
    }

    data class Screen @JvmOverloads constructor(
        val name: String,
        val custom: List<CustomDefinitions> = emptyList()
    ) : Tracking(12) {

        /**
         * Screen names to pass as name. Those with a %…% token, such as PROGRAMS_CATEGORY, are
         * templates; Screen does no substitution itself, so the token must be replaced before
         * construction.
         */
        companion object {
            const val HOME = "hem"
            const val VMA = "vma"
            const val CATEGORIES = "programindex"
            const val NEWS = "programlista_senaste_nyheterna"
            const val CHANNELS = "direkt"
            const val PROGRAM = "programavsnittslista"
            const val PROGRAMS_ALL = "programlista_alla"
            const val PROGRAMS_ARCHIVE = "programlista_arkiv"
            const val PROGRAMS_CATEGORY = "programlista_%categoryName%"
            const val PROGRAMS_CHANNEL = "programlista_%channelName%"
            const val PROGRAMS_POPULAR = "programlist_populärt"
            const val PROGRAM_OTHER_LISTEN_TO =
                "avsnittslista_andra_lyssnar_också_på"
            const val EPISODE = "programavsnitt"
            const val EPISODE_GROUP = "avsnittsgrupp"
            const val RECOMMENDED_EPISODES =
                "avsnittslista_Rekommenderat_för_dig"
            const val EPISODE_CONTENT_MISSING = "innehåll saknas"
            const val MY_LIST = "min_lista"
            const val FAVORITES_PROGRAMS = "favoriter_favoritprogram"
            const val FAVORITES_EPISODES = "favoriter_nya_avsnitt"
            const val LISTENING_HISTORY = "lyssningshistorik"
            const val DOWNLOADS = "programavsnittslista_nedladdade"
            const val SEARCH = "sök"
            const val SETTINGS = "inställningar"
            const val NEWS_PAGE = "nyheter"
            const val NEWS_PAGE_LIST = "nyhetsspellista"
            const val ARTICLE = "artikel"
            const val TABLEAU_SCHEDULE = "tablå_%channelName%"
            const val TABLEAU_SCHEDULE_COMING_DAYS = "tablå_%channelName%_kommande_dagar"
            const val SCHEDULED_EPISODES = "tablå_%channelName%"
            const val SELECT_P4_CHANNEL = "valj_p4_kanal"
            const val ALARM_SETTINGS = "väckarklocka_inställningar"
            const val ALARM_ACTIVE = "väckarklocka_alarm_aktivt"
            const val ALARM_TRIGGERED = "väckarklocka_alarm_ringer"
            const val SLEEPTIMER_SETTINGS = "sovtimer_inställningar"
            const val PUSH_SETTINGS = "push_inställningar"
            const val PUSH_LOCAL_CHANNEL_SETTINGS = "push_välj_lokalkanal"
            const val SELECT_EXTRA_CHANNEL = "valj_extra_kanal"
            const val EDITORIAL_COLLECTION = "redaktionen_tipsar"
            const val MY_PAGE = "min_sida"
            const val THEME_SETTINGS = "färgtema"
            const val PERSONAL_INFORMATION = "om_personuppgifter"
            const val CONTINUOUS_DATA_USAGE = "datamängd_direktsändning"
            const val ON_DEMAND_DATA_USAGE = "datamängd_efterhandslyssningar"
            const val DOWNLOAD_DATA_USAGE = "datamängd_nedladdade_avsnitt"
            const val EXTRA_BROADCASTS = "extrasändningar"
            const val ONBOARDING_DATA_COLLECTION = "datainsamling"
            const val ABOUT_DATA_COLLECTION = "om_datainsamling"
            const val LINK_TO_ABOUT_SR = "om företaget"
            const val LINK_TO_ALL_APPS = "alla_våra_appar"
            const val LINK_TO_CONTACT = "kontakta oss"
            const val INTEGRITY_POLICY = "integritetspolicy"
            const val SUPPORT_FORUM = "supportforum"
            const val PLAYER_ACTIVITY = "spelare"
        }
    }

    /**
     * One custom dimension: xid picks the slot and value is always a string, so numeric data such
     * as a percentage must be formatted by the caller. Equality covers both fields, so the same
     * slot with different values gives distinct messages.
     */
    data class CustomDimension(
        val xid: Int,
        val value: String
    ) : Tracking(13) {

        companion object {

            /**
             * Slot numbers for xid. They are not in numeric order and some numbers are skipped, so
             * the constant name is the only reliable guide to which slot is meant.
             */
            const val ID_CHANNEL_NAME = 1
            const val ID_CHANNEL_ID = 2
            const val ID_PROGRAM_ID = 4
            const val ID_EPISODE_NAME = 5
            const val ID_EPISODE_ID = 6
            const val ID_CLIP_NAME = 7
            const val ID_CLIP_ID = 8
            const val ID_SPECIAL_TITLE = 9
            const val ID_PUBLICATION_ID = 10
            const val ID_DATA_COLLECTION_STATUS = 11
            const val ID_PROGRAM_NAME = 3
            const val ID_PUBLICATION_DATE = 13
            const val ID_ARTICLE_ID = 20
            const val ID_ARTICLE_TITLE = 21
            const val ID_COLLECTION_NAME = 46
            const val ID_GROUP_TITLE = 47
            const val ID_PROGRAM_LENGTH = 18
            const val ID_PROGRAM_CATEGORY = 17
            const val ID_PERCENT_PLAYED = 19
            const val ID_LIVE_ARTICLE_VALUE = 28
            const val ID_EXPERIMENT_TRACKING_VALUES = 30
            const val ID_EXPERIMENT_TRACKING_NAME = 29
            const val ID_BROADENING_VALUE = 27
            const val ID_FAVORITE_COUNT = 25
            const val ID_PLAYLIST_CONTENT_TYPE = 36
            const val ID_SELECTED_P4 = 34
            const val ID_PUSH_ENABLED = 33
            const val ID_AUTO_PLAY_ENABLED = 55
            const val ID_CASTING = 56
            const val ID_IS_AUTO_PLAYED = 49
            const val PLAYBACK_SPEED = 54
            const val ID_SELECTED_EXTRA_CHANNEL = 57
            const val PREMIUM_TEXT = 62

            /**
             * Values meant for a dimension's value field, not slot ids.
             * SINGLE_EPISODE_PLAYLIST_TYPE and PROGRAM_PLAYLIST_TYPE hold the same string, so a
             * receiver cannot tell those two apart.
             */
            const val NEWS_PLAYLIST_TYPE = "nyheter"
            const val LOCAL_NEWS_TYPE = "lokala nyheter"
            const val SINGLE_EPISODE_PLAYLIST_TYPE = "program"
            const val CONTINUOUS_EPISODE_TYPE = "direkt"
            const val PROGRAM_PLAYLIST_TYPE = "program"
            const val PERSONAL_PLAYLIST_TYPE = "personlig"
            const val COLLECTIONS_PLAYLIST_TYPE = "playdesken"
        }
    }

    /**
     * Same shape as CustomDimension, with id 15 instead of 13. The value is a string even though
     * constants such as ID_LISTEN_TIME name numeric measures.
     */
    data class CustomMetric(
        val xid: Int,
        val value: String
    ) : Tracking(15) {

        companion object {

            /**
             * Slot numbers for CustomMetric.xid, numbered from 1 up to 6.
             */
            const val ID_SOUND_START = 1
            const val ID_INITIATED_LISTEN = 2
            const val ID_COMPLETED_LISTEN = 3
            const val ID_LISTEN_TIME = 4
            const val ID_LISTEN_PERCENT = 5
            const val ID_TEN_SECONDS_LISTENED = 6
        }
    }

    /**
     * Base for all event messages, all sharing id 14. It is abstract but not sealed, so subclasses
     * outside this file are allowed and a when over Event cannot be exhaustive. Subclasses must
     * supply category and event; the remaining fields fall back to the defaults below unless
     * overridden.
     */
    @Suppress("EmptyDefaultConstructor")
    abstract class Event() : Tracking(14) {

        /**
         * Category strings used by the subclasses' category overrides. Several subclasses can
         * share a category, as DeepLink, UniversalLink, Shortcut and Widget all do, so the
         * category alone does not identify the subtype.
         */
        companion object {
            const val CATEGORY_CAROUSEL = "Karusell"
            const val CATEGORY_CAROUSEL_PAGE = "Karusellsida"
            const val CATEGORY_CHANNELS = "Direkt"
            const val CATEGORY_FAVORITES = "Följ"
            const val CATEGORY_PERSONALIZATION = "Datainsamling"
            const val CATEGORY_ONBOARDING = "Onboarding"
            const val CATEGORY_PLAYER = "Storspelaren"
            const val CATEGORY_EXTRA_MENU = "trepunktsmeny"
            const val CATEGORY_AUDIO_PAGE = "ljudsida"
            const val CATEGORY_EPISODE_PAGE = "Avsnittssida"
            const val CATEGORY_PUSH = "Push"
            const val CATEGORY_HOME_PAGE = "hemskärmen"
            const val CATEGORY_NEWS = "Nyheter"
            const val CATEGORY_EXTERNAL_ENTRANCE = "Extern_ingång"
            const val CATEGORY_SEARCH = "Sök"
            const val CATEGORY_APP = "app"
        }

        /**
         * Both are abstract, so a subclass either takes them as constructor parameters or fixes
         * them in its body, as Favorite does for event.
         */
        abstract val category: String
        abstract val event: String
        /**
         * Defaults are an empty string, empty lists and a null trackingValue, never null strings
         * or lists, so readers can use label, the lists and campaignUrl without null checks.
         */
        open val label: String = ""
        open val customDimension: List<CustomDefinitions> = emptyList()
        open val customMetric: List<CustomDefinitions> = emptyList()
        open val campaignUrl: String = ""
        open val trackingValue: Long? = null
    }

    /**
     * Event whose every field is chosen by the caller. Only the two lists have defaults;
     * campaignUrl and trackingValue must always be passed, though trackingValue may be null.
     */
    data class GenericEvent(
        override val event: String,
        override val label: String,
        override val category: String,
        override val customDimension: List<CustomDefinitions> = emptyList(),
        override val customMetric: List<CustomDefinitions> = emptyList(),
        override val campaignUrl: String,
        override val trackingValue: Long?
    ) : Event()

    /**
     * Event with no defaulted parameters, so every call must pass all five values, including a
     * possibly null trackingValue.
     */
    data class Listening(
        override val event: String,
        override val label: String,
        override val trackingValue: Long?,
        override val customDimension: List<CustomDefinitions>,
        override val customMetric: List<CustomDefinitions>
    ) : Event() {

        /**
         * The literal "app" matches CATEGORY_APP. Being declared in the body, it is left out of
         * the generated equals, hashCode, toString and copy; this holds for every body-declared
         * category and event below.
         */
        override val category: String = "app"
    }

    /**
     * Home-screen event; campaignUrl and trackingValue are not constructor parameters, so they
     * keep the Event defaults and play no part in equality.
     */
    data class HomePage(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        /**
         * Fixed category, so callers only supply event and label, usually from the companion
         * constants below.
         */
        override val category: String = CATEGORY_HOME_PAGE

        companion object {
            const val START_IMAGE = "starta_bild"
            const val START_COLLECTION = "starta_samlingsbild"
            const val LANDSCAPE = "landscape"
        }
    }

    /**
     * Carousel event. The companion holds both event names and label values such as
     * LABEL_PLAYLIST, so callers pick the right one for each parameter.
     */
    data class Carousel(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_CAROUSEL

        /**
         * Names for the event parameter, plus LABEL_* and collection values for label.
         */
        companion object {

            const val MENU_OPENED = "meny"
            const val CHOOSE_CHANNEL = "välj kanal"
            const val CHANGE_CHANNEL = "byt kanal"
            const val P4_CHANNEL = "p4 kanal"
            const val EXTRA_CHANNEL = "extra kanal"
            const val CLICK_OBJECT = "klick_objekt"
            const val SWIPE_TO_END = "swipe_till_slut"
            const val START = "start"
            const val SWIPE = "swipe"
            const val SHOWN = "visas"
            const val BROADENING = "breddning"
            const val LABEL_PLAYLIST = "spelkö"
            const val LABEL_CHANNEL_CAROUSEL = "direktsändningar"
            const val PLAYLIST_COLLECTION = "storyplaylist"
        }
    }

    /**
     * Event for the collection page, with the carousel-page category fixed; START_COLLECTION and
     * CLICK_OBJECT repeat strings also used by HomePage and Carousel.
     */
    data class CollectionPage(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_CAROUSEL_PAGE

        companion object {
            const val START = "start"
            const val START_COLLECTION = "starta_samlingsbild"
            const val CLICK_OBJECT = "klick_objekt"
            const val SCROLL_80_PERCENT = "scroll 80%"
        }
    }

    /**
     * Channels-page event sharing CATEGORY_CHANNELS with Channels, which differs only in lacking a
     * customDimension parameter and having a default label.
     */
    data class DirectPage(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_CHANNELS

        companion object {
            const val CHANGE_CHANNEL = "byt kanal"
            const val P4_CHANNEL = "p4 kanal"
        }
    }

    /**
     * Follow event: only label and dimensions vary, while category and event are fixed in the
     * body, so two Favorite values with equal labels and dimensions are equal.
     */
    data class Favorite(
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_FAVORITES

        override val event: String = FOLLOW

        companion object {

            const val FOLLOW = "följa_program"
        }
    }

    /**
     * Push-open event. The parameter order is label then event, the reverse of most siblings, so
     * named arguments keep the two strings from being swapped. campaignUrl has no default and must
     * be passed.
     */
    data class Push(
        override val label: String,
        override val event: String,
        override val customDimension: List<CustomDefinitions> = emptyList(),
        override val campaignUrl: String
    ) : Event() {

        override val category: String = CATEGORY_PUSH

        companion object {
            const val OPEN_PUSH = "Öppna Play från pushnotis"
        }
    }

    /**
     * External-entry event for deep links: event is always OPEN_DEEPLINK and campaignUrl must be
     * supplied, so only the label and dimensions tell two such events apart.
     */
    data class DeepLink(
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList(),
        override val campaignUrl: String
    ) : Event() {

        override val category: String = CATEGORY_EXTERNAL_ENTRANCE

        override val event: String = OPEN_DEEPLINK

        companion object {
            /**
             * Path segments, each ending in a slash. EPISODE_PATH and ARTICLE_PATH hold the same
             * strings as their UniversalLink counterparts.
             */
            const val ARTICLE_PATH = "Klipp/"
            const val CHANNEL_PATH = "Kanal/"
            const val EPISODE_PATH = "Avsnitt/"
            const val OPEN_DEEPLINK = "djuplänk"
        }
    }

    /**
     * Same shape as DeepLink but with event fixed to OPEN_UNIVERSALLINK; the category is shared
     * with DeepLink, so only the event field separates the two.
     */
    data class UniversalLink(
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList(),
        override val campaignUrl: String
    ) : Event() {

        override val category: String = CATEGORY_EXTERNAL_ENTRANCE

        override val event: String = OPEN_UNIVERSALLINK

        companion object {
            const val PROGRAM_PATH = "Program/"
            const val CHANNEL_PATH = "Kanal/"
            const val EPISODE_PATH = "Avsnitt/"
            const val ARTICLE_PATH = "Klipp/"
            const val OPEN_UNIVERSALLINK = "universallänk"
        }
    }

    data class Channels @JvmOverloads constructor(
        override val event: String,
        override val label: String = ""
    ) : Event() {

        override val category: String = CATEGORY_CHANNELS

        companion object {

            const val LISTEN_THUMB_CLICKED = "Bildklick"
        }
    }

    /**
     * Player event; label and customDimension both have defaults, so Player(FORWARD) alone is a
     * complete event.
     */
    data class Player(
        override val event: String,
        override val label: String = "",
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_PLAYER

        companion object {

            const val FORWARD = "fram15sek"
            const val REWIND = "bak15sek"
            const val SKIP_NEXT = "skip_fram"
            const val SKIP_PREV = "skip_bak"
            const val CATCHUP_TIMEOUT = "catchup_timeout"
            const val SEEKBAR_TO_LIVE_CLICKED = "direkt"
            const val SWIPE_PREV = "swipe_bak"
            const val SWIPE_NEXT = "swipe_fram"
            const val AUTO_PLAY_TOGGLE = "autoplaytoggle"
            const val SHARE = "dela"
            const val CAST = "cast"
            const val TO_TABLEAU = "till_tablå"
        }
    }

    /**
     * Data-collection consent event. ACCEPT and DECLINE fit the event parameter, while ACTIVE and
     * INACTIVE fit a label or state value; the class does not check which is passed where.
     */
    data class Personalization @JvmOverloads constructor(
        override val event: String,
        override val label: String = ""
    ) : Event() {

        override val category: String = CATEGORY_PERSONALIZATION

        companion object {

            const val ACCEPT = "acceptera"
            const val DECLINE = "avböj"
            const val ACTIVE = "Aktiv"
            const val INACTIVE = "Inaktiv"
            const val ABOUT = "om_datainsamling"
        }
    }

    data class Onboarding(
        override val event: String,
        override val label: String = ""
    ) : Event() {

        override val category: String = CATEGORY_ONBOARDING

        companion object {

            const val DATA_COLLECTION_I_UNDERSTAND = "datainsamling_jag_förstår"
            const val DATA_COLLECTION_GO_TO_SETTINGS = "datainsamling_inställningar_och_hjälp"
        }
    }

    /**
     * Event for the three-dot menu. The companion mixes place names (EPISODE_LIST_*,
     * EPISODE_PAGE_*) with action names (SHARE, FOLLOW, EPISODE_DOWNLOAD), which callers combine
     * across the event and label parameters.
     */
    data class ExtraMenu(
        override val event: String,
        override val label: String = "",
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_EXTRA_MENU

        companion object {

            const val SWITCH_P4_CHANNEL = "byt_p4_kanal"
            const val EPISODE_LIST_SEARCH = "avsnittslista_sök"
            const val EPISODE_RECOMMENDATIONS_PAGE = "rekommenderade_avsnitts_sida"
            const val EPISODE_LIST_EDITORIAL_COLLECTION =
                "avsnitsslista_redaktionell_samling"
            const val EPISODE_LIST_KEEP_LISTENING = "avsnittslista_fortsätt_lyssna"
            const val EPISODE_LIST_LATEST_NEWS = "avsnittslista_senaste_nyheterna"
            const val EPISODE_LIST_RECOMMENDED = "avsnittslista_rekommenderat_för_dig"
            const val EPISODE_LIST_FAVORITES = "avsnittslista_favoriter"
            const val EPISODE_LIST_DOWNLOADS = "avsnittslista_nedladdat"
            const val EPISODE_LIST_MY_LIST = "min_lista"
            const val EPISODE_LIST_PROGRAM_PAGE = "avsnittslista_programsida"
            const val PROGRAM_PAGE_HEADER = "programsida_header"
            const val EPISODE_GROUP_PAGE = "episodgrupp_sida"
            const val EPISODE_CARD_LIVE = "avsnittskort_direkt"
            const val EPISODE_CARD_ONDEMAND = "avsnittskort_sandning"
            const val EPISODE_LISTEN = "lyssna"
            const val EPISODE_PAGE_LIVE = "avsnittssida_direkt"
            const val EPISODE_PAGE_ONDEMAND = "avsnittssida_sandning"
            const val EPISODE_ADD_TO_LIST = "lägg_till_min_lista"
            const val EPISODE_REMOVE_FROM_LIST = "ta_bort_från_min_lista"
            const val EPISODE_DOWNLOAD = "ladda_ner"
            const val EPISODE_DOWNLOAD_REMOVE = "ta_bort_nedladdad"
            const val EPISODE_DOWNLOAD_WITH_MUSIC = "ladda_ner_med_musik"
            const val EPISODE_DOWNLOAD_WITHOUT_MUSIC = "ladda_ner_utan_musik"
            const val NEWS_ON_WEB = "nyheten på webben"
            const val PROGRAM_ON_WEB = "programmet_på_webben"
            const val EPISODE_ON_WEB = "avsnittet_på_webben"
            const val OPEN_SCHEDULE = "till_tablå"
            const val OPEN_MENU = "öppna"
            const val OPEN_PROGRAM = "mer_från_programmet"
            const val SHARE = "dela"
            const val FOLLOW = "följ"
            const val FOLLOW_STOP = "sluta_följ"
        }
    }

    /**
     * Audio-page event; READ_MORE is its only predefined event name.
     */
    data class AudioPage(
        override val event: String,
        override val label: String = "",
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_AUDIO_PAGE

        companion object {

            const val READ_MORE = "Läs mer"
        }
    }

    /**
     * Episode-page event. Its action strings match the EPISODE_ADD_TO_LIST family in ExtraMenu, so
     * only the category tells an action here from the same action in the menu.
     */
    data class EpisodePage(
        override val event: String,
        override val label: String = "",
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_EPISODE_PAGE

        companion object {

            const val REMOVE_FROM_MY_LIST = "ta_bort_från_min_lista"
            const val ADD_TO_MY_LIST = "lägg_till_min_lista"
            const val DOWNLOAD = "ladda_ner"
            const val REMOVE = "ta_bort_nedladdad"
        }
    }

    /**
     * Shortcut entry sharing the external-entrance category; SHORTCUT is the event name and the
     * LABEL_* constants fill label.
     */
    data class Shortcut(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_EXTERNAL_ENTRANCE

        companion object {

            const val SHORTCUT = "genväg"
            const val LABEL_DIRECT = "direkt"
            const val LABEL_MY_PAGE = "min sida"
            const val LABEL_SEARCH = "sök"
            const val LABEL_FAVORITES = "program du följer"
        }
    }

    /**
     * Widget entry with the same category and layout as Shortcut, told apart by the WIDGET event
     * name.
     */
    data class Widget(
        override val event: String,
        override val label: String,
        override val customDimension: List<CustomDefinitions> = emptyList()
    ) : Event() {

        override val category: String = CATEGORY_EXTERNAL_ENTRANCE

        companion object {

            const val WIDGET = "widget"
            const val LABEL_DIRECT = "direkt"
        }
    }

    /**
     * Search event with no list parameters, so customDimension and customMetric keep their empty
     * defaults and never affect equality.
     */
    data class Search(
        override val event: String,
        override val label: String
    ) : Event() {

        override val category: String = CATEGORY_SEARCH

        companion object {

            const val NO_CLICK = "inget_klick"
            const val CLICK_EPISODE = "klick_avsnitt"
            const val CLICK_PROGRAM = "klick_program"
            const val CLICK_HISTORY = "klick_historik"
        }
    }
}
