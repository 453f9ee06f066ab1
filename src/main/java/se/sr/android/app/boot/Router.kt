/*
 * Turns an incoming launch Intent into navigation, playback, tracking and dialog messages. At
 * construction the Router reads flags from the Intent and parses the nested "deeplink_intent"
 * extra into a Deeplink. routeDeepLink then records the campaign data string, tracks push opening,
 * and dispatches on the deeplink type to an episode, article, program, channel or VMA handler.
 * Episode, article and program lookups are asynchronous Rx subscriptions, and their results go out
 * only through send as fragment, activity, play, tracking or dialog messages. Episode lookups live
 * in the companion object, so all Router instances share one stored lookup handle.
 */
package se.sr.android.app.boot

import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.R
import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.Messaging.Messages.UserDialog
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.news.episode.page.NewsArticlePageFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.utils.extensions.extractFromPush
import se.sr.android.views.snackbar.VMASnackbarManager
import se.sr.core.Messaging.send
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.api.ApiModule
import se.sr.repo.messages.Play
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.news.INewsStore
import se.sr.repo.stores.programs.ProgramModule
import se.sr.repo.stores.vma.VMAMessageStore
import se.sr.repo.utils.ChannelUtils
import se.sr.repo.utils.UriUtils

/**
 * Wraps one launch Intent; the public flags are fixed at construction, while campaignUrl changes
 * only when routeDeepLink runs.
 */
class Router(private val intent: Intent) {

    /**
     * These lazy delegates call Modules.require on first read only, so a Router that never routes
     * that kind of link never resolves these modules.
     */
    private val programModule by lazy { Modules.require(ProgramModule::class.java) }
    private val newsStore by lazy { Modules.require(INewsStore::class.java) }
    private val vmaMessageStore by lazy { Modules.require(VMAMessageStore::class.java) }

    /**
     * Stays empty until routeDeepLink copies the nested intent's data string into it; every
     * tracking message sent by the instance methods carries this value.
     */
    private var campaignUrl = ""

    /**
     * Holds the article and program lookup subscriptions so that the success, error and catch
     * paths can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {

        const val TAG = "Router"

        // Lives in the companion object, so it holds the most recent episode lookup across every
        // Router instance; a new lookup overwrites the stored handle.
        private var episodeLookupDisposable: Disposable? = null

        private fun failedToGetEpisode() = send(UserDialog.InfoDialog(R.string.external_link_open_episode_error))

        // Offers a yes/no choice when the episode cannot be opened in the app; only the yes action
        // does anything, and a screen-tracking event is sent either way.
        private fun sendUserToWebPage(episode: Episode) {
            send(UserDialog.Choice(
                R.string.external_link_episode_not_available_title,
                R.string.external_link_episode_not_available_text,
                R.string.external_link_episode_not_available_yes,
                {
                    // The ACTION_VIEW intent for the episode's shareUrl is built inside the
                    // lambda, so it is created only when the activity request is carried out.
                    send(Navigation.ActivityRequest({
                        val audioSiteIntent = Intent(Intent.ACTION_VIEW,
                                                     Uri.parse(episode.shareUrl))
                        audioSiteIntent
                    }))
                },
                R.string.external_link_episode_not_available_no,
                null)
            )

            send(Tracking.Screen("innehåll saknas"))
        }

        // Opens an episode in three steps: parse the id, fetch the episode from the store, then
        // choose a page, a live check or a web fallback. A null id does nothing and shows no
        // dialog. A non-numeric id makes parseInt throw before any request is made, and the catch
        // below shows the error dialog.
        fun openEpisodeWithId(id: String?, type: String, campaignUrl: String = "") {

            val episodeStore = Modules.require(IEpisodeStore::class.java)

            if (id != null) {
                try {
                    // observeOn moves the callbacks to the main thread; where the store does its
                    // work is not set here.
                    val disposable =
                            episodeStore
                                    .getSingleEpisode(Integer.parseInt(id))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ episode ->

                                        val page = episode.asIdentifier()
                                        val channelIdForRouterUsage: Int? = episode.channelIdForRouterUsage

                                        // A broadcast or pod opens the episode page directly.
                                        // Otherwise, a known channel leads to a check of what is
                                        // live on that channel. With neither, the user is offered
                                        // the web page.
                                        if (episode.hasBroadcast() || episode.hasPod()) {
                                            send(Navigation.FragmentRequest({ EpisodePageFragment.newInstance(page) }, false))
                                            val epCustomDefinitions = listOf(
                                                    CustomDefinitions(17, episode.program.category.name))
                                            // The type string only selects the tracking kind. For
                                            // example, id "123" with type "episode" sends DeepLink
                                            // "Avsnitt/123", and any other type gets navigation
                                            // without tracking.
                                            if (type == "episode")
                                                send(Tracking.DeepLink("Avsnitt/$id", epCustomDefinitions, campaignUrl))
                                            else if (type == "https episode")
                                                send(Tracking.UniversalLink("Avsnitt/$id", epCustomDefinitions, campaignUrl))
                                            episodeLookupDisposable?.dispose()
                                        }
                                        else if (channelIdForRouterUsage != null) {
                                            var finalChannelId: Int

                                            // Worked cases: 158 with a saved P4 id of -1 gives
                                            // 701; 158 with a saved id of 210 gives 210; 163 gives
                                            // 2562; any other id, such as 42, passes through
                                            // unchanged.
                                            finalChannelId = when (episode.channelIdForRouterUsage) {
                                                158 //P4
                                                    -> {
                                                    val p4Id = ChannelUtils.getSavedP4ChannelId()
                                                    if (p4Id != -1) p4Id else 701
                                                }
                                                163
                                                    -> 2562
                                                else -> channelIdForRouterUsage // channel-id
                                            }
                                            finalChannelId?.let {
                                                // Fetches the episode now playing on finalChannelId,
                                                // with the work on the io scheduler. There is no
                                                // observeOn, so the callbacks run on the thread that
                                                // delivers the result.
                                                val d = Modules.require(ApiModule::class.java)
                                                        .api
                                                        .getPlayingEpisode(it)
                                                        .subscribeOn(Schedulers.io())
                                                        .subscribe({ liveEpisode: ContinuousEpisode ->
                                                            val livePage = liveEpisode.asIdentifier()
                                                            // Check that the live episode is actually what we wanted
                                                            if (liveEpisode.id == episode.id) {
                                                                // The page is built from the live episode's
                                                                // identifier, not the one fetched first.
                                                                send(Navigation.FragmentRequest({ EpisodePageFragment.newInstance(livePage) }, false))
                                                            } else {
                                                                if (episode.hasPod() || episode.hasBroadcast()) {
                                                                    failedToGetEpisode()
                                                                } else {
                                                                    // Show user a message that the episode wasn't found and give them
                                                                    // a link to open in a webbpage.
                                                                    sendUserToWebPage(episode)
                                                                }
                                                            }
                                                            episodeLookupDisposable?.dispose()
                                                        },
                                                              { _: Throwable ->
                                                                  failedToGetEpisode()
                                                                  episodeLookupDisposable?.dispose()
                                                              })
                                                // Replaces the outer lookup's handle with this live
                                                // lookup, so the dispose calls in its callbacks act
                                                // on it.
                                                episodeLookupDisposable = d
                                            }
                                        }
                                        else {
                                            // Show user a message that the episode wasn't found and give them
                                            // a link to open in a webbpage.
                                            sendUserToWebPage(episode);
                                        }
                                    },
                                            { _: Throwable ->
                                                episodeLookupDisposable?.dispose()
                                                // Any store error, such as an id the server does not
                                                // know, ends in the generic episode error dialog.
                                                failedToGetEpisode()
                                            })
                    // The handle is stored only after subscribe returns.
                    episodeLookupDisposable = disposable
                }
                catch (e: Exception) {
                    // Reached, for example, when the id is "abc" and parseInt throws
                    // NumberFormatException.
                    episodeLookupDisposable?.dispose()
                    failedToGetEpisode()
                }
            }
        }
    }

    /**
     * Fetches a news article and either plays it (push links) or opens its page. A null id makes
     * parseInt throw, and the catch shows the article error dialog.
     */
    private fun openArticleWithId(id: String?, type: String) {

        try {
            val identifier = Integer.parseInt(id)
            val disposable = newsStore.getNewsArticle(identifier)
                    .onMain()
                    .subscribe({ newsArticle ->
                        // Both program page and news article is based on Network response. Must be executed later.
                        val page = newsArticle?.let { it.asIdentifier() } ?: return@subscribe
                        val epCustomDefinitions = listOf(
                                CustomDefinitions(17, newsArticle.program.category.name))

                        // "https article" sends a UniversalLink event and "clip" sends a DeepLink
                        // event, both under "Klipp/<id>"; other types send no tracking.
                        if (type == "https article") {
                            send(Tracking.UniversalLink("Klipp/$identifier", epCustomDefinitions, campaignUrl))
                        }

                        if (type == "clip") {
                            send(Tracking.DeepLink("Klipp/$identifier", epCustomDefinitions, campaignUrl))
                        }
                        // A push-originated link starts playback of the article's playable URI
                        // titled with the article title, instead of opening the article page.
                        if (deepLink.isPush()) {
                            val uri = UriUtils.getUriForSinglePlayable(newsArticle)
                            send(Play.ByIds(uri, newsArticle.title))
                        }
                        else {
                            send(Navigation.FragmentRequest({ NewsArticlePageFragment.newInstance(page) }, false))
                        }

                    },
                            { error: Throwable ->
                                disposables.dispose()
                                // The error goes to Crashlytics as a non-fatal before the user
                                // sees the dialog.
                                FirebaseCrashlytics.getInstance().recordException(error)
                                send(UserDialog.InfoDialog(R.string.external_link_open_article_error))
                            })

            // Added so that the dispose calls in the error and catch paths can cancel it.
            disposables.add(disposable)
        }
        catch (e: Exception) {
            disposables.dispose()
            send(UserDialog.InfoDialog(R.string.external_link_open_article_error))
        }
    }

    private fun openChannelWithId(id: String?) {

        // Integer.parseInt throws here for a null or non-numeric id; the catch below shows an
        // error dialog instead.
        try {
            // Builds a "live" playables URI for the numeric channel id and requests playback with
            // an empty title; tracking follows only when parsing succeeded.
            val uri = UriUtils.getUriForPlayables("live", Integer.parseInt(id))
            send(Play.ByIds(uri, ""))
            send(Tracking.UniversalLink("Kanal/$id", emptyList(), campaignUrl))
        }
        catch (e: NumberFormatException) {
            // The raw id text is passed to the dialog, so a null id appears as "null".
            send(UserDialog.InfoDialog(R.string.external_link_channel_error, null, "$id"))
        }
    }

    /**
     * Looks up a program and opens its page. A null id does nothing, and Program.EMPTY counts as
     * not found.
     */
    private fun openProgramWithId(id: String?) {
        if (id != null) {
            try {
                val identifier = Integer.parseInt(id)
                val disposable = programModule.getProgram(identifier)
                        .onMain()
                        .subscribe({ program ->
                            // Both program page and news article is based on Network response. Must be executed later.
                            if (program != Program.EMPTY) {
                                // Unlike the other fragment requests, this one leaves the second
                                // argument at its default.
                                send(Navigation.FragmentRequest({ ProgramFragment.newInstance(program.id) }))
                                val epCustomDefinitions = listOf(
                                        CustomDefinitions(17, program.category.name))
                                send(Tracking.UniversalLink("Program/$identifier", epCustomDefinitions, campaignUrl))
                            }
                            else {
                                send(UserDialog.InfoDialog(R.string.external_link_open_program_error))
                            }
                            // Disposes every subscription this Router holds, once a result has
                            // been handled.
                            disposables.dispose()
                        },
                                {
                                    disposables.dispose()
                                    send(UserDialog.InfoDialog(R.string.external_link_open_program_error))
                                })
                disposables.add(disposable)
            }
            catch (e: Exception) {
                disposables.dispose()
                send(UserDialog.InfoDialog(R.string.external_link_open_program_error))
            }
        }
    }

    /**
     * Sends a push-open event only for push deeplinks, using custom definitions 9, 10 and 13 for
     * the track title, the push id as a string, and the date.
     */
    private fun trackPushOpened() {
        if (deepLink.isPush()) {
            val pushId = deepLink.pushId
            val customDefinitions = listOf(
                    CustomDefinitions(9, deepLink.pushTrackTitle),
                    CustomDefinitions(10, pushId.toString()),
                    CustomDefinitions(13, deepLink.date))

            send(Tracking.Push(deepLink.pushTrackingString, "Öppna Play från pushnotis", customDefinitions, campaignUrl))
        }
    }

    /**
     * These properties are set in declaration order during construction, after the fields above,
     * and are read-only afterwards.
     */
    val isNavigation = intent.action == "se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE"
    /**
     * The nested intent under "deeplink_intent" is parsed once here and reused by every routing
     * method.
     */
    private val deepLink = Deeplink.fromIntent(intent.getParcelableExtra<Intent>("deeplink_intent"))
    val isDeepLink = deepLink.isDeeplinkIntent()
    /**
     * -1 when the extra is absent.
     */
    val navigationId = intent.getIntExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", -1)
    /**
     * false when the extra is absent.
     */
    val isFromShortcut = intent.getBooleanExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FROM_SHORTCUT", false)

    /**
     * True for a play-from-search media intent; searchQuery may be null when no query extra is
     * present.
     */
    val isSearch = intent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH
    val searchQuery = intent.getStringExtra(SearchManager.QUERY)

    /**
     * campaignUrl must be set before trackPushOpened and the handlers run, because they read it
     * when building tracking events.
     */
    fun routeDeepLink(snackbarManager: VMASnackbarManager) {

        // The extra is read as a plain Parcelable and kept only if it is an Intent, so another
        // parcelable type yields null instead of a cast failure.
        val deeplinkIntent =
            intent.getParcelableExtra<Parcelable?>("deeplink_intent").let {
                // Make sure validate before casting
                if (it is Intent) it
                else null
            }
        // For example, a nested intent with no data gives an empty campaign string.
        campaignUrl = deeplinkIntent?.dataString ?: ""
        trackPushOpened()

        // Dispatches on the parsed type; for example, "https channel" with id "5" goes to
        // openChannelWithId("5"), and any unlisted type falls to the error dialog.
        when (deepLink.deeplinkType) {
            "episode" -> openEpisodeWithId(deepLink.deeplinkId, "episode")
            "https episode" -> openEpisodeWithId(deepLink.deeplinkId, "https episode")
            "vma" -> {
                // A VMA message carried in the push is stored, and the VMA activity is shown
                // unless it already has been.
                val vma = intent.extractFromPush()
                if (vma != null) {
                    vmaMessageStore.addMessageFromPush(vma)
                    snackbarManager.showVMAActivityIfNotShown()
                } else {
                    // A missing message is recorded with the whole intent's text, and the user
                    // sees the VMA error dialog.
                    FirebaseCrashlytics.getInstance().recordException(Error("VMA Push message is null -> $intent"))
                    send(UserDialog.InfoDialog(R.string.push_dialog_vma_error))
                }
            }
            "clip" -> openArticleWithId(deepLink.deeplinkId, "clip")
            "https article" -> openArticleWithId(deepLink.deeplinkId, "https article")
            "channel" -> {
                try {
                    // Channel pushes are handled elsewhere. An invalid channel shows the exception
                    // message, or, when that is null, text built from the channel-error resource
                    // id and the deeplink id.
                    val channelPushHandler = ChannelPushHandler()
                    channelPushHandler.handlePushForChannel(deepLink)
                }
                catch (ex: ChannelPushHandler.InvalidChannelException) {
                    send(UserDialog.InfoDialog(null, null, ex.message
                            ?: "${R.string.external_link_channel_error} ${deepLink.deeplinkId}"))
                }
            }
            "https program" -> openProgramWithId(deepLink.deeplinkId)
            "https channel" -> openChannelWithId(deepLink.deeplinkId)
            else -> {
                // The error code from the parsed deeplink is appended to the error-code resource
                // id in the dialog text.
                send(UserDialog.InfoDialog(
                    R.string.external_link_wrongformat_error,
                    null,
                    "${R.string.external_link_error_code} ${deepLink.errorCode}"))
            }

        }
    }

    /**
     * Builds a debug string of the intent followed by each extra as "[key -> value]". Extras are
     * appended only when the bundle exists and is not empty.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("$TAG with Intent: $intent")

            intent.extras?.let {
                if (!it.isEmpty) {
                    append(" and extras: ")
                    if (it != null) {
                        for (key in it.keySet()) {
                            val value = intent.extras?.get(key)
                            append("[")
                            append(key)
                            append(" -> ")
                            append(value)
                            append("]")
                        }
                    }
                }
            }
        }.toString()
    }
}
