/*
 * Factory for the extra-menu presenters. Each factory method first builds a fresh view tree: a
 * vertical top layout holding the inflated scrollview_layout and a NestedScrollView. It then hands
 * only the innermost content holder to the presenter it constructs. The episode variant also
 * creates the EpisodeExtraMenu that carries out the menu actions, while the expired and
 * keep-listening variants take their action objects from the caller. Every presenter gets the
 * caller's lifecycle scope and GetEpisodeFinishedStatusUseCase. Source and ListSource hold integer
 * codes that the factories themselves do not read.
 */
package se.sr.android.views.components

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleCoroutineScope
import se.sr.android.R
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.views.ContextView
import se.sr.android.views.cards.SwitchP4Handler
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow

object ExtraMenu {
    private const val TAG = "ExtraMenu"

    /**
     * Codes for where a menu is opened from. Source and ListSource are separate code spaces:
     * PROGRAM_PAGE is 2 in Source but 0 in ListSource, so a value must be read against the object
     * it came from.
     */
    object Source {
        const val EPISODE_PAGE = 0
        const val EPISODE_LIST = 1
        const val PROGRAM_PAGE = 2
        const val HOME = 3
    }

    /**
     * Values are not contiguous: 1 is unassigned, and NONE is -1 rather than a positive code.
     */
    object ListSource {
        const val PROGRAM_PAGE = 0
        const val KEEP_LISTENING = 2
        const val FAVORITES = 3
        const val DOWNLOADS = 4
        const val SEARCH = 5
        const val EDITORIAL_COLLECTION = 6
        const val LATEST_NEWS = 7
        const val RECOMMENDED = 8
        const val MY_LIST = 9
        const val EPISODE_GROUP = 10
        const val EPISODE_RECOMMENDATIONS = 11
        const val NONE = -1
    }

    /**
     * Because attachToRoot is true, scrollview_layout is attached to topLayout at once. This runs
     * before the scroll view is added, so its views sit above the scrolling content in the
     * vertical order.
     */
    private fun addTopLayout(
        context: Context,
        topLayout: ViewGroup
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.scrollview_layout, topLayout, true)
    }

    /**
     * Returns the inner content holder, not the top layout. The top layout and scroll view stay
     * reachable only as the holder's ancestors: contentHolder.parent is the NestedScrollView, and
     * that view's parent is topLayout.
     */
    private fun createTopLayoutAndReturnContentHolder(context: Context): ViewGroup {
        val topLayout = LinearLayout(context)
        // The same layout params instance is shared by the top layout and the content holder
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // Because the params object is shared, a later change to it through either view also
        // changes the other.
        topLayout.layoutParams = layoutParams
        topLayout.orientation = LinearLayout.VERTICAL
        topLayout.setBackgroundColor(Color.TRANSPARENT)
        addTopLayout(context, topLayout)

        val scrollView = NestedScrollView(context)
        val contentHolder = LinearLayout(context)

        contentHolder.layoutParams = layoutParams
        contentHolder.orientation = LinearLayout.VERTICAL
        contentHolder.setBackgroundColor(Color.TRANSPARENT)
        // NestedScrollView accepts a single direct child, so all rows must be added to
        // contentHolder rather than to the scroll view.
        scrollView.addView(contentHolder)
        topLayout.addView(scrollView)
        return contentHolder
    }

    /**
     * Each call builds a new view tree, so presenters never share a content holder. The same
     * GetEpisodeFinishedStatusUseCase goes to both the EpisodeExtraMenu and the presenter.
     * Download parameters default to inert values: a no-op toggle, a new MutableSharedFlow that
     * nothing here emits into, and lookups that return DownloadState.None. Callers without
     * download support can therefore omit them.
     */
    fun getEpisodePresenter(
        contextView: ContextView,
        uri: Uri,
        switchP4Handler: SwitchP4Handler? = null,
        continuousEpisode: LegacyContinuousEpisode? = null,
        lifeCycleScope: LifecycleCoroutineScope,
        markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase,
        markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase,
        getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
        playEpisodesUseCase: PlayEpisodesUseCase,
        playPlaylistUseCase: PlayPlaylistUseCase,
        onToggleDownload: (Int) -> Unit = { _ -> },
        downloadProgress: SharedFlow<DownloadUserNotificationFlow.DownloadUserNotificationState> = MutableSharedFlow(),
        getDownloadState: suspend (Int, Int) -> DownloadState = { _, _ -> DownloadState.None },
        getDownloadStateAny: suspend (Int) -> DownloadState = { _ -> DownloadState.None },
        getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase,
    ): EpisodeExtraMenuPresenter {
        val contentLayout = createTopLayoutAndReturnContentHolder(context = contextView.activityContext)
        // switchP4Handler is passed through as switchListener and stays null when the caller omits
        // it.
        val menuActions =
            EpisodeExtraMenu(
                context = contextView,
                markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
                markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
                getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
                playEpisodesUseCase = playEpisodesUseCase,
                playPlaylistUseCase = playPlaylistUseCase,
                switchListener = switchP4Handler,
            )
        return EpisodeExtraMenuPresenter(
            uri = uri,
            contentLayout = contentLayout,
            menuActions = menuActions,
            continuousEpisode = continuousEpisode,
            lifecycleCoroutineScope = lifeCycleScope,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
            onToggleDownload = onToggleDownload,
            downloadProgress = downloadProgress,
            getDownloadState = getDownloadState,
            getDownloadStateAny = getDownloadStateAny,
            getSongsForEpisodeUseCase = getSongsForEpisodeUseCase,
        )
    }

    /**
     * Unlike the episode variant, the caller supplies the action object, and no download or
     * playback dependencies are wired.
     */
    fun getExpiredActionsMenuPresenter(
        contextView: ContextView,
        removeExpiredActions: RemoveExpiredActions,
        lifeCycleScope: LifecycleCoroutineScope,
        getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
    ): ExpiredExtraMenuPresenter {
        val contentLayout = createTopLayoutAndReturnContentHolder(context = contextView.activityContext)
        return ExpiredExtraMenuPresenter(
            contentLayout = contentLayout,
            menuActions = removeExpiredActions,
            lifeCycleScope = lifeCycleScope,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
        )
    }

    /**
     * Same construction as the expired-episodes menu, but with KeepListeningActions as the action
     * object.
     */
    fun getKeepListeningPresenter(
        contextView: ContextView,
        keepListeningActions: KeepListeningActions,
        lifeCycleScope: LifecycleCoroutineScope,
        getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
    ): KeepListeningExtraMenuPresenter {
        val contentLayout = createTopLayoutAndReturnContentHolder(context = contextView.activityContext)
        return KeepListeningExtraMenuPresenter(
            contentLayout = contentLayout,
            menuActions = keepListeningActions,
            lifeCycleScope = lifeCycleScope,
            getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
        )
    }
}
