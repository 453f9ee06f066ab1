/*
 * Builds and shows a bottom-sheet menu of actions for one on-demand episode, news clip or live
 * broadcast, chosen by the URI given to the presenter. show() loads the item for the URI's
 * playable type, stores it in `episode`, then launches setupSheetDialog on the lifecycle scope.
 * setupSheetDialog creates the dialog once and calls bind, which fills contentLayout with sections
 * that depend on the item's runtime type. Play rows hand off to menuActions and dismiss the sheet.
 * Every other row goes through menuClicked, which calls EpisodeActions and then tears down the
 * dialog and its views so that the next call rebuilds them. The Rx subscriptions share one
 * CompositeDisposable, which onDestroy releases.
 */
package se.sr.android.views.components

import kotlinx.coroutines.flow.SharedFlow

import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope

import io.reactivex.rxjava3.core.Single

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import se.sr.android.R
import se.sr.android.databinding.BottomsheetLinkBinding
import se.sr.core.time.TimeUtilities
import se.sr.core.require
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.music.Song
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.util.Resource
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.models.news.LegacyNewsArticleClip
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.news.INewsStore
import se.sr.repo.utils.hasMultipleSounds
import se.sr.repo.utils.belongsToMyList
import se.sr.repo.utils.UriUtils
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow

/**
 * getEpisodeFinishedStatusUseCase and lifecycleCoroutineScope are handed to ExtraMenuPresenter.
 * onToggleDownload receives the id of the current episode when the download row is tapped.
 */
class EpisodeExtraMenuPresenter(
    private val uri: Uri,
    private val contentLayout: ViewGroup,
    private val menuActions: EpisodeActions,
    private val continuousEpisode: LegacyContinuousEpisode? = null,
    internal val lifecycleCoroutineScope: LifecycleCoroutineScope,
    getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase,
    private val onToggleDownload: (episodeId: Int) -> Unit,
    private val downloadProgress: SharedFlow<DownloadUserNotificationFlow.DownloadUserNotificationState>,
    internal val getDownloadState: suspend (episodeId: Int, duration: Int) -> DownloadState,
    internal val getDownloadStateAny: suspend (episodeId: Int) -> DownloadState,
    private val getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase
) : ExtraMenuPresenter(getEpisodeFinishedStatusUseCase, lifecycleCoroutineScope) {

    /**
     * Null means no sheet has been built. setupSheetDialog builds and binds only while this is
     * null, and menuClicked sets it back to null so the next show rebuilds it.
     */
    private var sheetDialog: BottomSheetDialog? = null
    /**
     * Taken from the host layout. The dialog, the inflated views and the string lookups all use
     * this context.
     */
    internal val context: Context = contentLayout.context
    /**
     * Holds the saved-episodes subscriptions and the loaders from show. Once onDestroy disposes
     * it, RxJava disposes any subscription added later straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created once in addInteractSectionOnDemand and cleared by menuClicked. updateDownloadIcon
     * and updateProgressDownloadItem do nothing while it is null.
     */
    private var downloadMenuItemView: DownloadMenuItemView? = null

    /**
     * Obtained through the require delegate. setupStream reads it.
     */
    private val savedEpisodeStore: ISavedEpisodesStore by require<ISavedEpisodesStore>()

    companion object {
        internal val TAG = EpisodeExtraMenuPresenter::class.java.simpleName


        // Type labels that setupSheetDialog passes to trackMenuActionEventFirebase, one for each
        // branch of show.
        private const val TYPE_EPISODE = "episode"
        private const val TYPE_CONTINUOUS = "continuous"
        private const val TYPE_NEWS = "news"
    }


    /**
     * Mirrors the saved-episodes list into `episode` on the main thread. Each emission builds a
     * new LegacyOnDemandEpisode from the current episode, sets its partOf and replaces `episode`.
     * Each call adds one more subscription, which lasts until onDestroy. It must run after
     * myListMenuItem is assigned, because the first emission reads that item.
     */
    private fun setupStream() {
        disposables.add(
            savedEpisodeStore.episodeAndListIds
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { savedEpisodes: List<MinimalSavedEpisode> ->
                        val onDemand = LegacyOnDemandEpisode(episode)
                        // Matches by episode id. Example: a saved entry with episodeId 42 and
                        // orderId 3 gives episode 42 a partOf of SavedEpisodesCollection(1, 3,
                        // list title).
                        val savedEpisode = savedEpisodes.firstOrNull { it.episodeId == episode.id }
                        if (savedEpisode != null) {
                            onDemand.partOf =
                                Reference.SavedEpisodesCollection(
                                    1,
                                    savedEpisode.orderId,
                                    context.getString(
                                        R.string.saved_episode_list_title
                                    )
                                )
                        } else {
                            // An episode that is not in the list gets EMPTY, so belongsToMyList
                            // turns false after a removal.
                            onDemand.partOf = Reference.EMPTY
                        }

                        toggleMyListIcon(onDemand)
                        // Later taps read this.episode, so they see the partOf that was just
                        // computed.
                        episode = onDemand
                    },
                    { error -> Log.e(TAG, "Failed to observe saved episodes", error) }
                )
        )
    }

    /**
     * show assigns this before it launches setupSheetDialog. Nearly every builder and menuClicked
     * read it, and a read before that throws.
     */
    internal lateinit var episode: LegacyEpisode

    /**
     * Only forwards the request. The icon changes only when setupStream receives a new list.
     */
    private fun toggleAddToList(episode: LegacyOnDemandEpisode) {
        menuActions.onAddOrRemoveFromList(episode)
    }

    private fun toggleMyListIcon(episode: LegacyOnDemandEpisode) {
        myListMenuItem.showMyListItem(episode.partOf.belongsToMyList)
    }


    /**
     * Assigned in addInteractSectionOnDemand before setupStream subscribes. toggleMyListIcon
     * depends on that order.
     */
    private lateinit var myListMenuItem: MyListMenuItemView

    /**
     * Builds the on-demand action section: the my-list and download row, share, the optional music
     * playlist, follow and mark-as-played, in that order.
     */
    private suspend fun addInteractSectionOnDemand(
        episode: LegacyOnDemandEpisode,
        context: Context,
        showMusicPlaylist: Boolean = false
    ) {
        val section = createSection(context)


        // Uses the property `episode`, not the parameter: the filled icon when it already belongs
        // to the list, the outlined one otherwise.
        val myListAddedIcon =
            if (this.episode.partOf.belongsToMyList) R.drawable.ic_add_to_my_list else R.drawable.ic_add_to_my_list_outlined
        myListMenuItem = MyListMenuItemView(context)
        myListMenuItem.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The click casts the current this.episode at tap time, so it acts on the latest copy from
        // setupStream.
        val addToList = PriorityItem(
            this.getText(R.string.select_add_to_list),
            myListAddedIcon,
            { toggleAddToList(this.episode as LegacyOnDemandEpisode) },
            null,
            myListMenuItem
        )

        setupStream()


        // The paired my-list and download row is added only while no download view exists. After
        // menuClicked resets it, a rebuild adds the row again.
        if (downloadMenuItemView == null) {
            downloadMenuItemView = DownloadMenuItemView(context)
            downloadMenuItemView?.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val downloadMeta = (this.episode as LegacyOnDemandEpisode).preferredMetaData
            // Downloaded is checked first. Metadata that is both downloaded and downloading gives
            // the delete label and DOWNLOADED.
            val (label, state) = when {
                downloadMeta.isDownloaded -> getText(R.string.select_delete_download) to Episode.DownloadState.DOWNLOADED
                downloadMeta.isDownloading -> getText(R.string.cancel_download) to Episode.DownloadState.DOWNLOADING
                else -> getText(R.string.select_download_episode) to Episode.DownloadState.AVAILABLE
            }

            downloadMenuItemView?.setDownloadText(label)
            downloadMenuItemView?.setDownloadItem(context, state)
            // Reads episode.id when tapped, not when built.
            val downloadTask = { downloadToggle() }
            val download =
                PriorityItem("", null, downloadTask, downloadMenuItemView)


            // makeView places the my-list and download items together in one view.
            section.addView(
                PriorityItemViewHelper.makeView(
                    context,
                    addToList,
                    download
                )
            )
        }
        val share =
            BottomSheetItem(iconResId = R.drawable.ic_share, text = getText(R.string.select_share))
                { menuClicked(MenuOption.EPISODE_SHARE_ID) }
        val shareView = BottomSheetItemViewHelper.makeViewHolder(context, share)
        section.addView(shareView.binding.root)

        // True only when show found a successful, non-empty song list.
        if (showMusicPlaylist) {
            val musicPlaylist = BottomSheetItem(
                iconResId = R.drawable.baseline_library_music_24,
                text = getText(R.string.music_in_episode),
                onClickAction = { menuClicked(MenuOption.MUSIC_PLAYLIST) }
            )
            val musicPlaylistViewHolder = BottomSheetItemViewHelper.makeViewHolder(context, musicPlaylist)
            section.addView(musicPlaylistViewHolder.binding.root.rootView)
        }

        // Follow and mark-as-played use the parameter episode, which holds the values from bind
        // time.
        val followView = createFollowView(episode.program, context)
        section.addView(followView)

        val markAsPlayedView = createMarkAsPlayedView(episode, context)
        section.addView(markAsPlayedView)

        addDividers(section)
        contentLayout.addView(section)
    }

    private fun downloadToggle() {
        onToggleDownload(episode.id)
    }

    /**
     * With meta present, appends a downloaded suffix when isDownloaded is true, then fills the
     * label's format placeholder with the formatted duration. With meta null, the label comes back
     * unchanged.
     */
    private fun getDownloadedAndMinutesText(
        meta: SoundMetaData?,
        textLabel: String,
        isDownloaded: Boolean
    ): String {
        var label = textLabel
        if (meta != null) {
            if (isDownloaded) {
                label = label + " " + getText(2131952544)
            }
            label = String.format(label, TimeUtilities.getStringFromDuration(meta.duration))
        }
        return label
    }

    /**
     * Same result as the overload above, but reads the downloaded flag from meta rather than from
     * the caller.
     */
    private fun getDownloadedAndMinutesText(meta: SoundMetaData?, textLabel: String): String {
        var label = textLabel
        if (meta != null) {
            if (meta.isDownloaded) {
                label = label + " " + getText(2131952544)
            }
            label = String.format(label, TimeUtilities.getStringFromDuration(meta.duration))
        }
        return label
    }

    /**
     * Fills the play label with the episode's own duration. The news-clip play row uses this.
     */
    private fun getPlayLabel(episode: IEpisode): String {
        return String.format(
            getText(R.string.play_episode),
            TimeUtilities.getStringFromDuration(episode.duration)
        )
    }

    /**
     * Picks the label first. Example: hasMultipleSounds true and withMusic false gives
     * play_without_music. It then adds the downloaded suffix and duration as
     * getDownloadedAndMinutesText does.
     */
    private fun getPlayLabel(
        meta: SoundMetaData?,
        hasMultipleSounds: Boolean = false,
        withMusic: Boolean = false
    ): String {
        var text = if (hasMultipleSounds) {
            if (withMusic) getText(R.string.play_with_music) else getText(R.string.play_without_music)
        } else {
            getText(R.string.play_episode)
        }
        if (meta != null) {
            if (meta.isDownloaded) {
                text = text + " " + getText(2131952544)
            }
            text = String.format(text, TimeUtilities.getStringFromDuration(meta.duration))
        }
        return text
    }

    /**
     * Refreshes play labels after a download change. It does nothing for items other than
     * on-demand episodes. It writes through the lateinit holders, so addPlaySection must have run
     * for the matching branch.
     */
    internal fun markPlayableSectionWithDownloadedTag(downloaded: Boolean, audioId: Int) {
        val onDemand = episode as? LegacyOnDemandEpisode ?: return
        if (onDemand.hasMultipleSounds) {
            val withMusicMeta = onDemand.getMetaData(onDemand.broadcast!!.id)
            // Only the sound whose id equals audioId is tagged. Example: downloaded true and
            // audioId equal to pod.id tags the without-music label and leaves the with-music label
            // untagged.
            updatePlayLabelWithMusic(withMusicMeta, downloaded && onDemand.broadcast!!.id == audioId)
            val withoutMusicMeta = onDemand.getMetaData(onDemand.pod!!.id)
            updatePlayLabelWithoutMusic(withoutMusicMeta, downloaded && onDemand.pod!!.id == audioId)
        } else {
            // A single-sound episode ignores audioId and takes the downloaded flag as given.
            updatePlayLabel(onDemand.preferredMetaData, downloaded)
        }
    }

    private fun updatePlayLabelWithoutMusic(meta: SoundMetaData?, isDownloaded: Boolean) {
        val withoutMusicText = getDownloadedAndMinutesText(
            meta,
            getText(R.string.play_without_music),
            isDownloaded = isDownloaded
        )
        this.withoutMusicView.text.text = withoutMusicText
    }

    private fun updatePlayLabelWithMusic(meta: SoundMetaData?, isDownloaded: Boolean) {
        val withMusicText =
            getDownloadedAndMinutesText(meta, getText(R.string.play_with_music), isDownloaded)
        this.withMusicView.text.text = withMusicText
    }

    /**
     * Both are assigned only in the multiple-sounds branch of addPlaySection.
     */
    internal lateinit var withMusicView: BottomSheetItemViewHolder
    internal lateinit var withoutMusicView: BottomSheetItemViewHolder

    internal fun updateDownloadIcon(context: Context, downloadState: Episode.DownloadState) {
        downloadMenuItemView?.setDownloadItem(context, downloadState)
    }

    /**
     * Assigned only in the single-sound branch of addPlaySection. updatePlayLabel writes to it.
     */
    internal lateinit var itemView: BottomSheetItemViewHolder

    private fun updatePlayLabel(meta: SoundMetaData?, isDownloaded: Boolean) {
        val withoutMusicText =
            getDownloadedAndMinutesText(meta, getText(R.string.play_episode), isDownloaded)
        this.itemView.text.text = withoutMusicText
    }


    /**
     * Builds the play rows of an on-demand episode: two rows when it has several sounds, one
     * otherwise.
     */
    private fun addPlaySection(episode: LegacyOnDemandEpisode, context: Context) {
        val section = createSection(context)

        // The broadcast sound is the with-music version and the pod sound the without-music
        // version. Both are dereferenced with !! while the labels are built.
        if (episode.hasMultipleSounds) {
            val withMusic = BottomSheetItem(
                iconResId = R.drawable.ic_play,
                text = getPlayLabel(episode.getMetaData(episode.broadcast!!.id), true, true)
            )

            withMusicView = BottomSheetItemViewHelper.makeViewHolder(context, withMusic)
            withMusicView.binding.root.setOnClickListener {
                // The sound id is resolved at tap time, and nothing plays if broadcast is null by
                // then.
                episode.broadcast?.let { broadcast -> play(episode, broadcast.id) }
            }
            section.addView(withMusicView.binding.root)

            val withoutMusic = BottomSheetItem(
                iconResId = R.drawable.ic_play,
                text = getPlayLabel(episode.getMetaData(episode.pod!!.id), true)
            )

            withoutMusicView = BottomSheetItemViewHelper.makeViewHolder(context, withoutMusic)
            withoutMusicView.binding.root.setOnClickListener {
                episode.pod?.let { pod -> play(episode, pod.id) }
            }
            section.addView(withoutMusicView.binding.root)

        } else {
            val playItem = BottomSheetItem(
                iconResId = R.drawable.ic_play,
                text = getPlayLabel(episode.preferredMetaData, false)
            )

            itemView = BottomSheetItemViewHelper.makeViewHolder(context, playItem)
            // Captured at build time, so the row plays the sound that was preferred when the sheet
            // opened.
            val soundId = episode.preferredSound.id
            itemView.binding.root.setOnClickListener { play(episode, soundId) }
            section.addView(itemView.binding.root)
        }

        addDividers(section)

        contentLayout.addView(section)
    }

    /**
     * Generic overload that bind reaches through a cast for news clips. It plays with the episode
     * id as the sound id and adds no dividers.
     */
    private fun addPlaySection(episode: LegacyEpisode, context: Context) {
        val section = createSection(context)

        val playItem = BottomSheetItem(
            iconResId = R.drawable.ic_play,
            text = getPlayLabel(episode)
        )

        val playView = BottomSheetItemViewHelper.makeViewHolder(context, playItem)
        val episodeId = episode.id
        playView.binding.root.setOnClickListener { play(episode, episodeId) }
        section.addView(playView.binding.root)

        contentLayout.addView(section)
    }

    /**
     * Adds the go-to-program link only for a real program. The section is attached only when it
     * has children, so an empty program adds nothing.
     */
    private fun addLinkSection(context: Context) {
        val section = createSection(context)

        if (episode.program.id != Program.EMPTY_PROGRAM_ID) {
            val binding = BottomsheetLinkBinding.inflate(LayoutInflater.from(context))
            binding.text.text = String.format(getText(R.string.go_to_program), episode.program.name)
            binding.root.setOnClickListener { menuClicked(MenuOption.MORE_INFO_ID) }
            section.addView(binding.root)
        }

        addDividers(section)

        if (section.childCount > 0) {
            contentLayout.addView(section)
        }
    }

    /**
     * The share row needs a non-empty shareUrl and the follow row needs a real program. An empty
     * section is not attached.
     */
    private fun addInteractSectionContinuous(context: Context) {
        val section = createSection(context)

        val url = episode.shareUrl
        if (url.isNotEmpty()) {
            val share =
                BottomSheetItem(iconResId = R.drawable.ic_share, text = getText(R.string.select_share))
                { menuClicked(MenuOption.CONTINUOUS_SHARE_ID) }
            section.addView(BottomSheetItemViewHelper.makeViewHolder(context, share).binding.root)
        }

        if (episode.program.id != Program.EMPTY_PROGRAM_ID) {
            val followView = createFollowView(episode.program, context)
            section.addView(followView)
        }

        addDividers(section)

        if (section.childCount > 0) {
            contentLayout.addView(section)
        }
    }

    /**
     * Share is always added. The article link and its dividers are added only for news article
     * clips.
     */
    private fun addInteractSectionEpisodeClip(context: Context) {
        val section = createSection(context)

        val share =
            BottomSheetItem(iconResId = R.drawable.ic_share, text = getText(2131951734))
            { menuClicked(MenuOption.NEWS_SHARE_ID) }
        section.addView(BottomSheetItemViewHelper.makeViewHolder(context, share).binding.root)

        // news clips link to their article
        if (episode is LegacyNewsArticleClip) {
            val binding = BottomsheetLinkBinding.inflate(LayoutInflater.from(context))
            binding.text.text = getText(R.string.go_to_article)
            binding.root.setOnClickListener { menuClicked(MenuOption.NEWS_WEB_LINK_ID) }
            section.addView(binding.root)
            addDividers(section)
        }

        contentLayout.addView(section)
    }


    /**
     * Dispatches on the runtime type. The order of the calls is the top-to-bottom order of the
     * sections. Any other type adds no sections.
     */
    private suspend fun bind(
        episode: IEpisode,
        context: Context,
        showMusicPlaylist: Boolean = false,
    ) {
        when (episode) {
            is LegacyOnDemandEpisode -> {
                addPlaySection(episode, context)
                addInteractSectionOnDemand(
                    episode,
                    context,
                    showMusicPlaylist = showMusicPlaylist
                )
                addLinkSection(context)
            }

            is LegacyContinuousEpisode -> {
                addInteractSectionContinuous(context)
                addLinkSection(context)
            }

            is LegacyNewsArticleClip -> {
                // The cast selects the LegacyEpisode overload of addPlaySection rather than the
                // on-demand one.
                addPlaySection(episode as LegacyEpisode, context)
                addInteractSectionEpisodeClip(context)
            }
        }
    }


    /**
     * The icon and the content-description format both come from the base class, keyed by program
     * id. The program name is then formatted into the description.
     */
    private fun createFollowView(
        program: IProgram,
        context: Context
    ): View {
        val image = getFollowImage(program.id)
        val followLabel = getContentDescription(program.id)
        val contentDescriptionFormat = context.getString(followLabel)
        val contentDescription =
            contentDescriptionFormat.format(program.name)

        val follow = BottomSheetItem(
            iconResId = image,
            text = getFollowLabel(program),
            contentDescription = contentDescription
        )

        return BottomSheetItemViewHelper.makeViewHolder(context, follow).binding.root
            .apply {
                setOnClickListener { menuClicked(MenuOption.FOLLOW_ID) }
            }
    }

    /**
     * Suspends while the base class works out the icon and the text for the episode's played
     * state. The pair gives the icon first and the string resource second.
     */
    private suspend fun createMarkAsPlayedView(
        episode: LegacyOnDemandEpisode,
        context: Context
    ): View {
        val removeResources = getMarkAsPlayedResources(episode.id)

        val markAsPlayed = BottomSheetItem(
            iconResId = removeResources.first,
            text = context.getString(removeResources.second)
        )

        return BottomSheetItemViewHelper.makeViewHolder(context, markAsPlayed).binding.root
            .apply {
                setOnClickListener { menuClicked(MenuOption.MARK_AS_PLAYED_ID) }
            }
    }

    /**
     * Runs the action for the tapped row, then always tears down the sheet. IDs with no branch
     * still close it.
     */
    private fun menuClicked(itemId: Int) {
        episode.program.category.name
        when (itemId) {
            MenuOption.MORE_INFO_ID -> {
                (episode as? LegacyOnDemandEpisode)?.let { trackOpenProgramEvent(it) }
                menuActions.openProgram(episode.program)
            }

            MenuOption.SCHEDULE_ID -> menuActions.openSchedule(episode.channel)

            MenuOption.EPISODE_SHARE_ID, MenuOption.CONTINUOUS_SHARE_ID -> {
                (episode as? LegacyOnDemandEpisode)?.let { trackShareEventFirebase(it) }
                menuActions.onShare(episode, itemId)
            }

            MenuOption.NEWS_SHARE_ID -> {
                (episode as? LegacyNewsArticleClip)?.let { trackShareEventFirebase(it) }
                menuActions.onShare(episode, itemId)
            }

            MenuOption.NEWS_WEB_LINK_ID -> menuActions.openInWeb(episode)

            MenuOption.SWITCH_P4_ID -> menuActions.switchP4()

            MenuOption.FOLLOW_ID -> menuActions.onFollow(episode.program.id, episode.program.name)

            // The cast holds because only the on-demand section builds a mark-as-played row.
            MenuOption.MARK_AS_PLAYED_ID -> menuActions.onMarkAsPlayed(episode as LegacyOnDemandEpisode, lifecycleCoroutineScope)

            MenuOption.MUSIC_PLAYLIST -> {
                (episode as? LegacyOnDemandEpisode)?.let { trackOpenMusicPlaylistEvent(it) }
                menuActions.musicPlaylist(episode)
            }
        }
        // Dismisses the sheet, empties the content and detaches topLayout. The null fields then
        // make the next setupSheetDialog build and bind from scratch, including the download row.
        sheetDialog?.dismiss()
        contentLayout.removeAllViews()
        (topLayout?.parent as? ViewGroup)?.removeView(topLayout)
        sheetDialog = null
        topLayout = null
        downloadMenuItemView = null
    }

    /**
     * Unlike menuClicked, this only dismisses. sheetDialog stays set, so the next setupSheetDialog
     * shows the existing sheet without binding it again.
     */
    private fun play(episode: LegacyEpisode, soundId: Int) {
        menuActions.onPlay(episode, soundId)
        sheetDialog?.dismiss()
    }

    internal suspend fun setupSheetDialog(
        episode: LegacyEpisode,
        type: String,
        showMusicPlaylist: Boolean = false
    ) {
        // Binding happens only when the dialog is new. Otherwise the existing views are reused.
        if (sheetDialog == null) {
            sheetDialog = BottomSheetDialog(context)
            bind(episode, context, showMusicPlaylist)
        }
        // Shown on every call, whether the dialog is new or reused.
        sheetDialog?.let { setupBottomsheetAndShow(it, contentLayout) }
        // Tracked on every call, including calls that reuse the dialog.
        trackMenuActionEventFirebase(episode, type)
    }

    /**
     * Forwards download progress, and does nothing while no download row exists.
     */
    internal fun updateProgressDownloadItem(progress: Float) {
        downloadMenuItemView?.updateProgress(progress)
    }

    /**
     * Disposes every Rx subscription. Coroutines launched on lifecycleCoroutineScope are not
     * affected.
     */
    fun onDestroy() {
        disposables.dispose()
    }


    /**
     * Loads the item named by the URI, then opens the sheet inside lifecycleCoroutineScope.
     * Playable types other than the three handled here do nothing.
     */
    fun show() {
        when (with(UriUtils) { uri.playableType() }) {
            "episodes" -> {
                with(UriUtils) { uri.playableId() }?.let {
                    val episodeId = it.toInt()
                    val episodeStore: IEpisodeStore by require<IEpisodeStore>()
                    // Zip emits only after both the episode and the song lookup succeed. An error
                    // from either source goes to the error callback, and no sheet is shown.
                    val stream = Single.zip(
                        episodeStore.getSingleEpisode(episodeId),
                        rxSingle { getSongsForEpisodeUseCase(episodeId) },
                        { episode: LegacyOnDemandEpisode, songs: Resource<List<Song>> -> Pair(episode, songs) }
                    ).subscribe(
                        { (episode, songs) ->
                            this.episode = episode
                            // Only a Success with at least one song enables the music-playlist
                            // row. Any other Resource hides it.
                            val hasMusic =
                                songs is Resource.Success && songs.data.isNotEmpty()
                            lifecycleCoroutineScope.launch {
                                setupSheetDialog(
                                    this@EpisodeExtraMenuPresenter.episode,
                                    TYPE_EPISODE,
                                    hasMusic
                                )
                            }
                        },
                        { error -> Log.e(TAG, "Failed to load episode $episodeId", error) }
                    )
                    disposables.add(stream)
                }
            }

            "articles" -> {
                with(UriUtils) { uri.playableId() }?.let {
                    val articleId = it.toInt()
                    val newsStore: INewsStore by require<INewsStore>()
                    // Results are observed on the main thread before `episode` is set and the
                    // sheet is built.
                    val stream = newsStore.getNewsArticle(articleId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { article: LegacyNewsArticleClip ->
                                episode = article
                                lifecycleCoroutineScope.launch {
                                    setupSheetDialog(episode, TYPE_NEWS)
                                }
                            },
                            { error -> Log.e(TAG, "Failed to load news article $articleId", error) }
                        )
                    disposables.add(stream)
                }
            }

            "live" -> {
                // Uses the continuous episode from the constructor. When it is null, nothing is
                // shown.
                continuousEpisode?.let {
                    episode = it
                    lifecycleCoroutineScope.launch {
                        setupSheetDialog(episode, TYPE_CONTINUOUS)
                    }
                }
            }
        }
    }
}
