/*
 * Turns an incoming Android Intent into a Deeplink record that says what the app should open.
 * fromIntent returns a default, invalid record for launcher intents and finished VMA pushes.
 * Otherwise it fills the push fields (tracking title, tracking string, date, episode id) when the
 * intent looks like a push. It then sorts VMA push actions, custom-scheme play links and https
 * universal links into a type and an id. The push id is kept in the companion object, so every
 * instance's pushId reports the most recent push parsed.
 */
package se.sr.android.app.boot

import android.content.Intent
import android.net.Uri

import java.util.Locale

import se.sr.repo.models.episodes.LegacyOnDemandEpisode

data class Deeplink(

    // The deeplink type
    var deeplinkType: String = DEEPLINK_TYPE_INVALID,

    // The deeplink id / On demand episode id
    var deeplinkId: String = "",

    // true if an intent is coming from notification push
    var isPush: Boolean = false,

    // Tracking string of the push message
    var pushTrackingString: String = "",

    // Track title of the push messages
    var pushTrackTitle: String = "",

    // in case of an error, the error id
    var errorCode: Int = 0,

    var debug: String = "",
    var date: String = "",

    // Episode id sent with a push message, if any
    var episodeId: String = LegacyOnDemandEpisode.EMPTY.id.toString(),

    // The full data string of a view intent
    var campaignUrl: String = "",

    // Position where the episode should start, taken from the URL fragment (.../#seconds)
    var startPositionSeconds: Long? = null
) {

    /**
     * True whenever fromIntent set any type other than the default, including the error, empty and
     * universal-link error types.
     */
    val isDeeplinkIntent: Boolean
        get() = DEEPLINK_TYPE_INVALID != deeplinkType

    /**
     * Reads the shared companion value: 0 until a push is parsed, and -1 if the last push had no
     * id extra.
     */
    val pushId: Int
        get() = _pushId

    companion object {

        const val DEEPLINK_SCHEME = "sesrplay"
        private const val DEEPLINK_ACTION_PLAY = "play"
        const val DEEPLINK_TYPE_INVALID = "invalid"
        private const val DEEPLINK_TYPE_ERROR = "error"
        const val DEEPLINK_TYPE_EMPTY = "empty"
        const val DEEPLINK_TYPE_CHANNEL = "channel"
        const val DEEPLINK_TYPE_EPISODE = "episode"
        const val DEEPLINK_TYPE_ARTICLE = "clip"
        const val DEEPLINK_TYPE_PROGRAM = "program"
        const val DEEPLINK_VMA = "vma"
        const val DEEPLINK_DATA = "deeplink_intent"
        /**
         * Shared by all instances and overwritten by each push intent that fromIntent handles.
         */
        private var _pushId: Int = 0
        const val UNIVERSALLINK_HTTPS_SCHEME = "https"
        const val UNIVERSALLINK_HTTPS_TYPE_ARTICLE = "https article"
        const val UNIVERSALLINK_HTTPS_TYPE_CHANNEL = "https channel"
        const val UNIVERSALLINK_HTTPS_TYPE_CHANNELS_VIEW = "https channels view"
        const val UNIVERSALLINK_HTTPS_TYPE_PROGRAM = "https program"
        const val UNIVERSALLINK_HTTPS_TYPE_EPISODE = "https episode"
        const val UNIVERSALLINK_HTTPS_TYPE_PODCASTS_VIEW = "https podcasts view"
        const val UNIVERSALLINK_HTTPS_TYPE_NEWS_VIEW = "https news view"
        const val UNIVERSALLINK_TYPE_ERROR = "error"

        /**
         * The push section and the VIEW section run independently, so a push that carries a VIEW
         * action gets both its tracking fields and a parsed type.
         */
        fun fromIntent(intent: Intent?): Deeplink {
            val sRDeeplink = Deeplink()
            if (intent == null || intent.action == Intent.ACTION_MAIN) {
                return sRDeeplink
            }
            if ("se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH_DONE" == intent.action) {
                return sRDeeplink
            }
            sRDeeplink.pushTrackTitle = intent.getStringExtra("title") ?: ""

            // A push has a title, the exclude-stopped-packages flag and a data string
            sRDeeplink.isPush = (intent.getStringExtra("title") != null
                    && (intent.flags and Intent.FLAG_EXCLUDE_STOPPED_PACKAGES) == Intent.FLAG_EXCLUDE_STOPPED_PACKAGES
                    && intent.dataString != null)
            if (sRDeeplink.isPush) {
                val title = intent.getStringExtra("title") ?: ""
                val desc = intent.getStringExtra("description") ?: ""

                var dataAll = intent.dataString ?: ""
                this._pushId = intent.getIntExtra("id", -1)

                var push_string_combined = title
                // The colon only goes between two non-empty parts: title "News" and desc "Flash"
                // give "News: Flash", while an empty title gives " Flash", which trim reduces to
                // "Flash".
                if (title.length != 0 && desc.length != 0) {
                    push_string_combined += ":"
                }

                push_string_combined += " $desc"

                push_string_combined = push_string_combined.trim()

                // Caps the tracking title at 150 characters; min keeps substring in range for
                // shorter strings, and the second trim drops a space left at the cut.
                val length = Math.min(push_string_combined.length, 150)
                push_string_combined = push_string_combined.substring(0, length)
                sRDeeplink.pushTrackTitle = push_string_combined.trim()

                // Date sent with the push, if any
                val dateString = intent.getStringExtra("date") ?: ""

                //date is included in datastring. Let's remove it out
                if (dateString.length > 0) {
                    // With data ".../episode/5/D" and date "D", the tracking string gets
                    // ".../episode/5".
                    dataAll = dataAll.replace("/$dateString", "")
                }

                // Produces "title data [p(id)]"; Locale.ENGLISH keeps the %d digits in ASCII
                // whatever the device locale.
                var eventString = String.format(
                    Locale.ENGLISH,
                    "%s %s [p(%d)]",
                    sRDeeplink.pushTrackTitle,
                    dataAll,
                    this._pushId
                )

                //Add date if it exists
                if (dateString.length > 0) {
                    sRDeeplink.date = dateString
                }

                // Use the episode id of the push message, if it has one
                val episodeId = intent.getStringExtra("episodeId")
                // Keeps the default empty-episode id when the push has no episodeId extra.
                sRDeeplink.episodeId = episodeId ?: sRDeeplink.episodeId
                sRDeeplink.pushTrackingString = eventString
            }
            // VMA pushes return before VIEW parsing, so their id, debug text and campaignUrl stay
            // at their defaults.
            if ("se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH" == intent.action) {
                sRDeeplink.deeplinkType = DEEPLINK_VMA
                return sRDeeplink
            } else if (Intent.ACTION_VIEW == intent.action) {
                val data = intent.data
                var debugTrail = ""
                sRDeeplink.campaignUrl = intent.dataString ?: ""
                var startPositionSeconds: Long? = null
                debugTrail += "***** Deeplink intent ****\n  scheme: " + data?.scheme + "\n"
                debugTrail += "    path segment: " + data?.pathSegments?.joinToString()
                if (data != null && DEEPLINK_SCHEME == data.scheme) {
                    val pathSegments = data.pathSegments
                    if (pathSegments != null && pathSegments.size > 0) {
                        var index = 0
                        // Without a usable host, the first path segment is the action
                        val action = data.host?.takeUnless { it.isEmpty() || data.scheme == it } ?: pathSegments[0].also {
                            index++
                        }
                        val deeplinkType  = if (index < pathSegments.size) pathSegments[index].also {
                            index++
                        } else ""
                        // A missing id falls back to "0", and a missing type to "", which then
                        // fails the type check below.
                        val deeplinkId  = if (index < pathSegments.size) pathSegments[index] else "0"
                        // Error codes are 1 for an unknown type under play, 2 for an unknown
                        // action, 3 for no path segments with a host other than play, and 4 for an
                        // https URL whose last segment cannot be read.
                        if ("play" == action) {
                            val deeplinkTypes = listOf(DEEPLINK_TYPE_CHANNEL, DEEPLINK_TYPE_EPISODE, DEEPLINK_TYPE_ARTICLE, DEEPLINK_TYPE_PROGRAM)
                            when (deeplinkTypes.contains(deeplinkType)) {
                                true -> {
                                    sRDeeplink.deeplinkType = deeplinkType
                                    sRDeeplink.deeplinkId = deeplinkId
                                }
                                else -> {
                                    debugTrail += "  error: valid action, invalid type ($deeplinkType)"
                                    sRDeeplink.deeplinkType = DEEPLINK_TYPE_ERROR
                                    sRDeeplink.errorCode = 1
                                }
                            }
                        } else {
                            debugTrail += "  error: invalid action ($action)"
                            sRDeeplink.deeplinkType = DEEPLINK_TYPE_ERROR
                            sRDeeplink.errorCode = 2
                        }
                    } else {
                        if (data.host == DEEPLINK_ACTION_PLAY) {
                            sRDeeplink.deeplinkType = DEEPLINK_TYPE_EMPTY
                        } else {
                            debugTrail += "  error: invalid number of sections"
                            sRDeeplink.deeplinkType = DEEPLINK_TYPE_ERROR
                            sRDeeplink.errorCode = 3
                        }
                    }
                } else if (UNIVERSALLINK_HTTPS_SCHEME == data?.scheme) {
                    var parsedUrlId = ""

                    // An https URL with no path has an empty pathSegments list, so indexing size -
                    // 1 throws and the catch sets code 4. The type chosen below then replaces the
                    // error type, while errorCode stays 4.
                    try {
                        if (intent.data != null) {
                            val dataSegments = intent.data
                            parsedUrlId = if (dataSegments != null) dataSegments.pathSegments[dataSegments.pathSegments.size - 1] else ""
                        }
                    } catch (e: Exception) {
                        debugTrail += "  error: invalid URL"
                        sRDeeplink.deeplinkType = DEEPLINK_TYPE_ERROR
                        sRDeeplink.errorCode = 4
                    }
                    if (parsedUrlId.length > 0)  {
                        sRDeeplink.deeplinkId = parsedUrlId
                    }

                    val type = when {
                        intent.dataString!!.contains("play/avsnitt") -> UNIVERSALLINK_HTTPS_TYPE_EPISODE
                        intent.dataString!!.contains("play/program") -> UNIVERSALLINK_HTTPS_TYPE_PROGRAM
                        intent.dataString!!.contains("play/kanal") -> UNIVERSALLINK_HTTPS_TYPE_CHANNEL
                        intent.dataString!!.contains("play/artikel") -> UNIVERSALLINK_HTTPS_TYPE_ARTICLE
                        parsedUrlId == "kanaler" -> UNIVERSALLINK_HTTPS_TYPE_CHANNELS_VIEW
                        parsedUrlId == "poddar-program" -> UNIVERSALLINK_HTTPS_TYPE_PODCASTS_VIEW
                        parsedUrlId == "nyheter" -> UNIVERSALLINK_HTTPS_TYPE_NEWS_VIEW
                        else -> UNIVERSALLINK_TYPE_ERROR
                    }
                    sRDeeplink.deeplinkType = type

                    val uri = Uri.parse(intent.dataString)
                    // A fragment such as #90 starts playback at 90 seconds; a missing or
                    // non-numeric fragment leaves it null.
                    startPositionSeconds = uri.fragment?.toLongOrNull()
                    sRDeeplink.startPositionSeconds = startPositionSeconds
                }

                // Only VIEW intents get a debug trail, built from the scheme, the path segments
                // and any error reason.
                sRDeeplink.debug = debugTrail
            }
            return sRDeeplink
        }

    }

}
