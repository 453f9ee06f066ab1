/*
 * Builds and shows a bottom-sheet menu of actions for the content named by a URI. show() resolves
 * the URI to an Episode: episodes and news articles are fetched from their stores, and live
 * content is read from the synced playing store. It stores that Episode in the episode field and
 * passes it to setupSheetDialog, which adds sections to contentLayout and shows the sheet. Row
 * clicks go through menuClicked or toggleAddToList, which track the action, delegate to
 * PlayingActions and dismiss the sheet. For on-demand episodes, a saved-episodes subscription
 * keeps episode and the my-list icon current while the menu lives.
 */
package se.sr.android.views.components

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.R
import se.sr.android.databinding.BottomsheetLinkBinding
import se.sr.core.Modules
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.stores.news.INewsStore
import se.sr.repo.stores.playing.ISyncedPlayingStore
import se.sr.repo.utils.belongsToMyList
import se.sr.repo.utils.UriUtils

/**
 * contentLayout receives every section row and supplies the Context, while menuActions carries out
 * sharing, following, navigation and list changes.
 */
class PlayingExtraMenuPresenter(
        private var uri: Uri,
        private val contentLayout: ViewGroup,
        private val menuActions: PlayingActions
) : ExtraMenuPresenter() {

    private val context = contentLayout.context

    private val disposables = CompositeDisposable()
    /**
     * The content that every click handler and tracking call reads; setupStream replaces it with
     * updated copies, so handlers always see the latest my-list state.
     */
    private lateinit var episode: Episode
    /**
     * Created by the first setupSheetDialog call and then reused, so the sections are bound only
     * once.
     */
    private var sheetDialog: BottomSheetDialog? = null
    private var savedEpisodeDisposable: Disposable? = null
    /**
     * Assigned only while building an on-demand episode's section; setupStream's updates write to
     * it.
     */
    private lateinit var myListMenuItem: MyListMenuItemView

    /**
     * Resolved on first use, which is the first setupStream call.
     */
    private val savedEpisodeStore: ISavedEpisodesStore by lazy {
        Modules.require(ISavedEpisodesStore::class.java)
    }

    /**
     * Disposes the tracked episode request and the saved-episodes subscription, which stop
     * delivering updates to the views.
     */
    fun destroy() {
        disposables.dispose()
        savedEpisodeDisposable?.dispose()
    }

    fun show() {
        // Any other playable type, or a URI with no id, leaves the menu unbuilt.
        when(UriUtils.playableType(uri)) {
            "episodes" -> UriUtils.playableId(uri)?.toInt()?.let { episodeId ->
                disposables.add(Modules.require(IEpisodeStore::class.java)
                        .getSingleEpisode(episodeId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Assigned before setupSheetDialog so that the click handlers bound
                            // there read this episode.
                            episode = it
                            setupSheetDialog(it)
                        },
                        {
                            Log.e(TAG, "Couldn't get episode with id: $episodeId")
                        }))
            }
            "articles" -> UriUtils.playableId(uri)?.toInt()?.let { articleId ->
                Modules.require(INewsStore::class.java)
                        .getNewsArticle(articleId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it != null) {
                                episode = it
                            }
                            setupSheetDialog(episode)
                        },
                        {
                            Log.e(TAG, "Couldn't get article with id: $articleId")
                        })
            }
            "live" -> {
                // Live content needs no request; the currently playing episode's original is used
                // right away.
                val playlistEpisode: Episode = Modules.require(ISyncedPlayingStore::class.java)
                        .currentEpisode.original
                episode = playlistEpisode
                setupSheetDialog(playlistEpisode)
            }
        }
    }

    private fun setupSheetDialog(episode: Episode) {
        // Only the first call binds sections; later calls re-show the same sheet and ignore the
        // episode passed in, so rows are not added twice.
        if (sheetDialog == null) {
            sheetDialog = BottomSheetDialog(context)
            bind(episode, context)
        }
        sheetDialog?.let {
            setupBottomsheetAndShow(it, contentLayout)
        }
    }

    private fun bind(content: IEpisode, context: Context) {

        // Sections depend on the concrete type, and other types add nothing. The cast for
        // ContinuousEpisode selects the general Episode overload, whose rows are conditional.
        when (content) {
            is OnDemandEpisode -> {
                addInteractSection(content, context)
                addLinkSection(content, context)
            }
            is ContinuousEpisode -> {
                addInteractSection(content as Episode, context)
                addLinkSection(content, context)
            }
            is NewsArticleClip -> {
                addInteractSection(context)
            }
        }
    }

    private fun addInteractSection(content: Episode, context: Context) {
        val bottomSheetSection = createSection(context)
        // Both rows are optional; with an empty shareUrl and a program id of 0 the section stays
        // empty and is never attached.
        if (content.shareUrl.isNotEmpty()) {
            val shareOption =
                    BottomSheetItem(getText(R.string.bottom_menu_share_episode),
                            R.drawable.icons_28x28_dark_share_alt,
                            onClick = { menuClicked(MENU_SHARE) })
            bottomSheetSection.addView(BottomSheetItemViewHelper.makeViewHolder(context, shareOption).binding.root)
        }
        if (content.program.id != 0) {
            val followImage = getFollowImage(content.program.id)
            val followLabel = getFollowLabel(content.program)
            val followOption =
                    BottomSheetItem(followLabel,
                            followImage,
                            onClick = { menuClicked(MENU_FOLLOW) })
            bottomSheetSection.addView(BottomSheetItemViewHelper.makeViewHolder(context, followOption).binding.root)
        }
        // Dividers go in before the child count check, which therefore also counts them.
        addDividers(bottomSheetSection)
        if (bottomSheetSection.childCount > 0) {
            contentLayout.addView(bottomSheetSection)
        }
    }

    private fun addLinkSection(content: ContinuousEpisode, context: Context) {
        val bottomSheetSection = createSection(context)
        val inflater = LayoutInflater.from(context)
        // Inflating with attach set to true places the row in the section directly.
        val scheduleBinding = BottomsheetLinkBinding.inflate(inflater, bottomSheetSection, true)
        // The label is the string resource followed by the channel name, appended without a
        // separator.
        scheduleBinding.text.text = getText(R.string.bottom_menu_schedule_for_channel)
        scheduleBinding.text.append(content.channel.name)
        scheduleBinding.root.setOnClickListener { menuClicked(MENU_SCHEDULE) }
        // The schedule row is always present, and the program row appears only when there is a
        // program id.
        if (content.program.id != 0) {
            val programBinding = BottomsheetLinkBinding.inflate(inflater, bottomSheetSection, true)
            programBinding.text.text = String.format(getText(R.string.player_overlay_more_about_program),
                    content.program.name)
            programBinding.root.setOnClickListener { menuClicked(MENU_PROGRAM) }
        }
        addDividers(bottomSheetSection)
        contentLayout.addView(bottomSheetSection)
    }

    /**
     * News clips get a single share row.
     */
    private fun addInteractSection(context: Context) {
        val bottomSheetSection = createSection(context)
        val shareOption =
                BottomSheetItem(getText(R.string.bottom_menu_share_clip),
                        R.drawable.icons_28x28_dark_share_alt,
                        onClick = { menuClicked(MENU_SHARE) })
        bottomSheetSection.addView(BottomSheetItemViewHelper.makeViewHolder(context, shareOption).binding.root)
        contentLayout.addView(bottomSheetSection)
    }

    /**
     * Unlike the continuous variant, this adds the program row without checking the program id.
     */
    private fun addLinkSection(content: OnDemandEpisode, context: Context) {
        val bottomSheetSection = createSection(context)
        val linkBinding = BottomsheetLinkBinding.inflate(
                LayoutInflater.from(context), bottomSheetSection, true)
        linkBinding.text.text = String.format(getText(R.string.player_overlay_more_about_program),
                content.program.name)
        linkBinding.root.setOnClickListener { menuClicked(MENU_PROGRAM) }
        contentLayout.addView(bottomSheetSection)
    }

    private fun addInteractSection(content: OnDemandEpisode, context: Context) {
        val bottomSheetSection = createSection(context)
        // The starting icon comes from the episode field's current list membership, not from
        // content.
        val menuItemIcon = if (episode.partOf.belongsToMyList) {
            R.drawable.icons_28x28_dark_selector___active
        } else {
            R.drawable.icons_28x28_dark_my_list
        }
        // Must be assigned before setupStream, because each emission there calls toggleMyListIcon
        // on this view.
        myListMenuItem = MyListMenuItemView(context)
        val myListItem = PriorityItem(getText(R.string.bottom_menu_episode_my_list), menuItemIcon,
                { toggleAddToList(this.episode as OnDemandEpisode) }, null, myListMenuItem)
        bottomSheetSection.addView(PriorityItemViewHelper.makeView(context, myListItem))

        setupStream()

        val shareOption =
                BottomSheetItem(getText(R.string.bottom_menu_share_episode),
                        R.drawable.icons_28x28_dark_share_alt,
                        onClick = { menuClicked(MENU_SHARE) })
        bottomSheetSection.addView(BottomSheetItemViewHelper.makeViewHolder(context, shareOption).binding.root)
        // The follow row is added here without the program id check used by the general overload.
        val followImage = getFollowImage(content.program.id)
        val followLabel = getFollowLabel(content.program)
        val followOption =
                BottomSheetItem(followLabel,
                        followImage,
                        onClick = { menuClicked(MENU_FOLLOW) })
        bottomSheetSection.addView(BottomSheetItemViewHelper.makeViewHolder(context, followOption).binding.root)
        addDividers(bottomSheetSection)
        contentLayout.addView(bottomSheetSection)
    }

    // Keeps the current episode's my-list state and icon in sync with the saved episodes
    private fun setupStream() {
        // This subscription is held in its own field and is not added to disposables; destroy()
        // disposes it separately.
        savedEpisodeDisposable = savedEpisodeStore
                .episodeAndListIds
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The update is applied to a copy, and the field is swapped only after
                            // the icon is refreshed, so later clicks act on the new state.
                            val episodeCopy = OnDemandEpisode(episode)
                            val matchingEp = it.find { it.episodeId == episode.id }
                            if (matchingEp != null) {
                                // For example, if an entry with episodeId equal to episode.id has
                                // orderId 5, partOf becomes SavedEpisodesCollection(1, 5, the
                                // my-list label), and toggleMyListIcon reads it through
                                // belongsToMyList.
                                episodeCopy.partOf = Reference.SavedEpisodesCollection(1, matchingEp.orderId,
                                        context.getString(R.string.menu_my_list))
                            } else {
                                // With no matching entry, the episode is marked as not part of any
                                // list.
                                episodeCopy.partOf = Reference.EMPTY
                            }
                            toggleMyListIcon(episodeCopy)
                            episode = episodeCopy
                        },
                        { t: Throwable ->
                            Log.e(TAG, "Error listening to episodeAndListIds", t)
                        }
                )
    }

    private fun toggleMyListIcon(episodeCopy: OnDemandEpisode) {
        myListMenuItem.showMyListItem(belongsToMyList = episodeCopy.partOf.belongsToMyList)
    }

    private fun toggleAddToList(episode: OnDemandEpisode) {
        // The tracked event name reflects the state before the toggle: a removal event if the
        // episode is already in the list, otherwise an addition event.
        track(if (episode.partOf.belongsToMyList) {
            "ta_bort_fr\u00e5n_min_lista"
        } else {
            "l\u00e4gg_till_min_lista"
        }, "storspelaren_sandning", episode.program.category.name)
        menuActions.onAddOrRemoveFromList(episode)
        // The sheet closes right after the change is handed off; the icon update arrives later
        // through setupStream, if the sheet is still bound.
        sheetDialog?.dismiss()
    }

    private fun menuClicked(menuItem: Int) {
        // Category and origin are worked out once for tracking; origin depends only on whether the
        // episode is continuous.
        val category = episode.program.category.name
        val origin = if (episode.isContinuous()) {
            "storspelaren_direkt"
        } else {
            "storspelaren_sandning"
        }
        when (menuItem) {
            MENU_SHARE -> {
                // Only news clips get the extra share tracking, but every content type is shared.
                if (episode is NewsArticleClip) {
                    menuActions.onTrackNewsArticleShare(category, origin)
                }
                menuActions.onShare(episode)
            }
            MENU_PROGRAM -> {
                track("programmet_p\u00e5_webben", origin, category)
                menuActions.openProgram(episode.program)
            }
            MENU_SCHEDULE -> {
                track("till_tabl\u00e5", origin, category)
                menuActions.openSchedule(episode.channel)
            }
            MENU_FOLLOW -> {
                // The same program id is used for tracking and for the follow action.
                val programId = episode.program.id
                trackFollow(programId, origin, category)
                menuActions.onFollow(programId)
            }
        }
        // Every menu choice, including unknown ids, closes the sheet.
        sheetDialog?.dismiss()
    }

    companion object {
        private val TAG: String = PlayingExtraMenuPresenter::class.java.simpleName

        /**
         * These ids are only compared in menuClicked, so they just need to be distinct from one
         * another.
         */
        private const val MENU_PROGRAM = 0
        private const val MENU_SCHEDULE = 1
        private const val MENU_SHARE = 3
        private const val MENU_FOLLOW = 7
    }
}
