/*
 * Binds one episode row in a list. bind fills the title, program name, image and two dotted
 * metadata rows from ListItemViewData. For episode data it also subscribes to player state and
 * playback progress streams, which restyle the play button and update the time-left text and
 * progress bar while the row is shown. Every subscription goes into the shared
 * CompositeDisposable, and unbind clears them and restores the views bind changed, so a recycled
 * holder needs unbind before its next bind. showProgramName and disableExpiredItems are read
 * during bind, so they must be set beforehand. User actions go to Callbacks with the adapter
 * position read at click time.
 */
package se.sr.android.episodes.lists

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView

import se.sr.android.R
import se.sr.android.databinding.EpisodeListItemShortBinding
import se.sr.android.images.ImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.isNotVisible
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.utils.hasExpired

/**
 * A list row holder whose look follows both the bound data and live player events. It is open, and
 * subclasses can change the long-click rule through itemIsClickable.
 */
@StabilityInferred(parameters = 0)
open class EpisodeItemViewHolderShort(
    val binding: EpisodeListItemShortBinding,
    private val imageFetcher: ImageFetcher,
    open val callbacks: Callbacks,
    private val observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase,
) : BindableListViewHolder(binding.root) {

    companion object {
        internal val TAG = EpisodeItemViewHolderShort::class.java.simpleName
    }

    /**
     * Holds the player-state and progress subscriptions for the current bind. unbind uses clear
     * rather than dispose, so the same container still accepts subscriptions on the next bind.
     */
    var disposables = CompositeDisposable()
    /**
     * Read during bind only. It must be true before bind for an expired on-demand episode to be
     * greyed out and lose its long-click action.
     */
    var disableExpiredItems = false
    /**
     * Set by bind when the row is shown as expired. unbind uses it to undo the colour filter and
     * text colours, and itemIsClickable uses it to block long clicks.
     */
    private var isExpired = false
    /**
     * Read during bind. It controls whether the program name view is shown and whether that name
     * is added to the image's content description.
     */
    var showProgramName = false

    /**
     * Resolved through Modules on first access, which happens in setupProgressListener. Rows that
     * never bind an on-demand episode never look it up.
     */
    val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase by lazy {
        Modules.require(ObserveCurrentPlayableSegmentUseCase::class.java)
    }

    val observePlayerProgressUseCase: ObservePlayerProgressUseCase by lazy {
        Modules.require(ObservePlayerProgressUseCase::class.java)
    }

    /**
     * Both strings are resolved once per holder. timeLeftString is used as a format string with
     * one argument, the formatted duration.
     */
    private val playedString: String =
        itemView.context.getString(R.string.on_demand_been_here_already)
    private val timeLeftString: String = itemView.context.getString(R.string.on_demand_time_left)
    private val firstRowVM = DottedRowViewModel()
    private val secondRowVM = DottedRowViewModel()
    /**
     * These values are captured from the inflated layout at construction so that unbind can
     * restore them after bind appends to the description or expired styling recolours the text.
     */
    private val defaultImageDescription: CharSequence? = binding.episodeItemImage.contentDescription
    private val defaultTitleColors: ColorStateList = binding.episodeItemTitle.textColors
    private val defaultProgramNameColors: ColorStateList = binding.episodeItemProgram.textColors

    val title: TextView
        get() = binding.episodeItemTitle

    val programName: TextView
        get() = binding.episodeItemProgram

    val image: RoundedImageView
        get() = binding.episodeItemImage

    val imageOverlay: View
        get() = binding.episodeItemImageOverlay

    private val firstMetaRow: DottedRowView
        get() = binding.episodeItemFirstMetaRow

    private val progressBar: ProgressBar
        get() = binding.episodeItemProgress

    val playButton: ImageView
        get() = binding.episodeItemPlayButton

    private val secondMetaRow: DottedRowView
        get() = binding.episodeItemSecondMetaRow

    val toggleButton: CheckBox
        get() = binding.episodeItemToggleButton

    val menu: ImageButton
        get() = binding.episodeItemMenu

    /**
     * Gives the spoken form of a duration in milliseconds, used as the accessibility text next to
     * the visible time-left string.
     */
    private fun getAccessibilityDurationString(timeLeft: Long): String {
        val context = binding.root.context
        return TimeUtilities.getAccessibilityStringFromDuration(timeLeft, context)
    }

    /**
     * Returns a whole percent that truncates toward zero. For example, 30000 played of 120000
     * gives 0.25 * 100 = 25, and 1199 of 120000 gives 0.99, which becomes 0.
     */
    private fun getCurrentProgress(playedProgress: Long, duration: Long): Int {
        return ((playedProgress.toDouble() / duration.toDouble()) * 100).toInt()
    }

    /**
     * Sets the initial look from the bound data before any player state arrives. true gives the
     * clear background, a stop icon and a toggle listener. false restores the default background
     * drawable and the play icon but leaves the button's click listener as it is.
     */
    private fun markAsPlaying(playing: Boolean = true) {
        if (playing) {
            binding.root.setBackgroundColor(
                binding.root.context.getColor(R.color.episode_item_clear_bg),
            )
            playButton.contentDescription = itemView.context.getString(R.string.content_description_player_start_stop)
            playButton.setImageResource(R.drawable.ic_panel_player_stop)
            playButton.setOnClickListener { callbacks.onTogglePlayPause() }
        } else {
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.background_default,
            )
            playButton.contentDescription = itemView.context.getString(R.string.content_description_player_start_play)
            playButton.setImageResource(R.drawable.ic_panel_player_play)
        }
    }

    /**
     * Restyles the row on each distinct player state for this episode. distinctUntilChanged skips
     * repeated equal states, so the views are only touched when the state actually changes.
     */
    private fun observePlayerState(episodeId: Int) {
        observePlayerStateForEpisodeUseCase(episodeId)
            .distinctUntilChanged()
            .subscribe(
                { playerState: PlayerState ->
                    when (playerState) {
                        // Buffering is shown like playing, so the button offers stop and forwards
                        // to the toggle callback rather than starting a new play.
                        PlayerState.PLAYING, PlayerState.BUFFERING -> {
                            binding.root.setBackgroundColor(
                                binding.root.context.getColor(R.color.episode_item_clear_bg),
                            )
                            playButton.contentDescription = itemView.context.getString(R.string.content_description_player_start_stop)
                            playButton.setImageResource(R.drawable.ic_panel_player_stop)
                            playButton.setOnClickListener { callbacks.onTogglePlayPause() }
                        }

                        // Paused keeps the highlighted clear background but offers play. That play
                        // asks the callbacks to start this episode by its adapter position instead
                        // of toggling.
                        PlayerState.PAUSED -> {
                            binding.root.setBackgroundColor(
                                binding.root.context.getColor(R.color.episode_item_clear_bg),
                            )
                            playButton.contentDescription = itemView.context.getString(R.string.content_description_player_start_play)
                            playButton.setImageResource(R.drawable.ic_panel_player_play)
                            playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                        }

                        else -> {
                            // Any other state returns the row to the ordinary item background with
                            // a play action.
                            binding.root.setBackgroundColor(
                                binding.root.context.getColor(R.color.episode_item_bg),
                            )
                            playButton.contentDescription = itemView.context.getString(R.string.content_description_player_start_play)
                            playButton.setImageResource(R.drawable.ic_panel_player_play)
                            playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                        }
                    }
                },
                { e: Throwable -> TAG },
            )
            .apply(disposables::add)
    }

    /**
     * Appends to the view's current description rather than replacing it. unbind resets the image
     * description to its default so repeated binds do not stack text. listOfNotNull drops a null
     * description.
     */
    private fun setPlayingContentDescription(episode: LegacyEpisode, view: View) {
        val desc: String = if (showProgramName) {
            listOfNotNull(view.contentDescription, episode.program.name, episode.title).joinToString(" ")
        } else {
            listOfNotNull(view.contentDescription, episode.title).joinToString(" ")
        }
        view.contentDescription = desc
    }

    private fun setPlayingContentDescriptions(episode: LegacyEpisode) {
        setPlayingContentDescription(episode, image)
    }

    /**
     * Shows stored progress right away, then follows live progress while this row's sound is the
     * one being played. preferredSoundId is passed through to getMetaData, which picks the
     * metadata.
     */
    private fun setupProgressListener(
        episode: LegacyOnDemandEpisode,
        preferredSoundId: Int = -1,
    ) {
        var meta: SoundMetaData = episode.getMetaData(preferredSoundId)

        // A finished sound gets a full bar even if the code below returns early. For example,
        // played 120000 of 120000 fills the bar and then stops here.
        if (meta.isFinished) {
            progressBar.progress = 100
            if (progressBar.isNotVisible) {
                progressBar.visible()
            }
        }

        // Stored progress is kept only when the duration is not negative and playback has not
        // reached the end. Otherwise the method returns without showing time left or subscribing.
        meta = if (meta.duration >= 0) {
            if (meta.played < meta.duration) {
                meta
            } else {
                null
            }
        } else {
            null
        } ?: return

        // Example: played 30000 of 120000 gives 25 percent and 90000 ms left, so the bar shows 25
        // and the row shows the time-left text.
        val percentage = getCurrentProgress(meta.played, meta.duration)
        updateTimeLeft(percentage, meta.duration - meta.played)
        updateProgressBar(percentage)

        // A val copy is needed because meta is a var and cannot be captured in the lambdas below.
        val soundMeta = meta
        observeCurrentPlayableSegmentUseCase()
            .map { segment ->
                when (val playlistItem = segment.associatedPlaylistItem) {
                    is PlaylistItem.LivePlaylistItem.Channel -> {
                        // Live channels never carry on-demand progress, so their segments never
                        // count as this row's.
                        false
                    }

                    is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.soundId == soundMeta.soundId

                    is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.soundId == soundMeta.soundId
                }
            }
            // Another item stops the progress, so the row keeps its own.
            .switchMap { isThisSound ->
                if (isThisSound) observePlayerProgressUseCase().map { it.positionInMillis } else Flowable.empty()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { positionInMs: Long ->
                    val currentProgress = getCurrentProgress(positionInMs, soundMeta.duration)
                    // The live position is measured against the stored duration, so the time left
                    // and percentage follow the same rules as the initial values above.
                    updateTimeLeft(currentProgress, soundMeta.duration - positionInMs)
                    updateProgressBar(currentProgress)
                },
                { error: Throwable ->
                    Log.e(
                        TAG,
                        "Error when listening for progress for episode with id " + episode.id,
                        error,
                    )
                },
            )
            .apply(disposables::add)
    }

    /**
     * A colour matrix with saturation 0 renders the image in greyscale. The play button is made
     * invisible rather than gone, so the row layout keeps its size.
     */
    private fun showAsExpired() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        image.colorFilter = ColorMatrixColorFilter(matrix)
        playButton.invisible()
        programName.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.text_expired_program),
        )
        title.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.text_expired_title),
        )
    }

    /**
     * Progress below 1 percent is ignored, so a barely started episode shows no bar and the bar
     * never moves back to 0. The bar is only made visible here and is hidden again in unbind.
     */
    private fun updateProgressBar(currentProgress: Int) {
        if (currentProgress < 1) {
            return
        }
        progressBar.progress = currentProgress
        if (progressBar.isNotVisible) {
            progressBar.visible()
        }
    }

    /**
     * Zero percent leaves the second row unchanged. Example: 90000 ms left becomes a TimeLeftItem
     * with both the formatted and spoken duration, while 1500 ms left is 2000 or less and becomes
     * a PlayedItem.
     */
    private fun updateTimeLeft(currentProgress: Int, timeLeftMillis: Long) {
        if (currentProgress == 0) {
            return
        }
        // Two seconds or less left counts as played
        val item: DottedRowViewModel.DottedRowItem =
            if (timeLeftMillis > 2000L) {
                val timeLeft = String.format(
                    timeLeftString,
                    TimeUtilities.getStringFromDuration(timeLeftMillis),
                )
                val accessibilityTimeLeftTitle =
                    String.format(
                        timeLeftString,
                        getAccessibilityDurationString(timeLeftMillis),
                    )
                DottedRowViewModel.TimeLeftItem(
                    DottedRowView.TextItem(
                        timeLeft,
                        accessibilityTimeLeftTitle,
                    ),
                )
            } else {
                DottedRowViewModel.PlayedItem(DottedRowView.TextItem(playedString))
            }

        // The second meta row is shown only if the model reports items after the update.
        secondRowVM.update(item)
        if (secondRowVM.hasItems()) {
            secondMetaRow.visible()
        }
    }

    /**
     * Content data is applied first, then episode data, then sound data. Later steps can override
     * earlier ones; for example, player state replaces the initial markAsPlaying look, and a
     * finished episode replaces the time-left item.
     */
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.IContentViewData) {
            val contentViewData = viewData
            // If there is no image, the placeholder set in unbind stays.
            if (contentViewData.hasImage) {
                imageFetcher.fetchImageInto(contentViewData.imageUrl, image)
            }
            if (showProgramName && contentViewData.superTitle.isNotEmpty()) {
                programName.text = contentViewData.superTitle
                programName.visible()
            }
            title.text = viewData.title
            firstRowVM.update(contentViewData.firstMetaRowItems.toList())
            secondRowVM.update(contentViewData.secondMetaRowItems.toList())
            firstMetaRow.setViewModel(firstRowVM)
            // The listeners are attached after the views get their models, so later model updates,
            // such as time left from the progress stream, redraw the rows.
            firstRowVM.changeListener = firstMetaRow::update
            secondMetaRow.setViewModel(secondRowVM)
            secondRowVM.changeListener = secondMetaRow::update
            markAsPlaying(contentViewData.showAsCurrentlyPlayingEpisode)
        }

        if (viewData is ListItemViewData.EpisodeViewData) {
            val episode = viewData.episode
            observePlayerState(episode.id)
            setPlayingContentDescriptions(episode)
            // Only on-demand episodes carry stored progress and expiry. Other episode types get
            // player-state styling and click handlers only.
            if (episode is LegacyOnDemandEpisode) {
                if (viewData is ListItemViewData.EpisodeSoundViewData) {
                    setupProgressListener(episode, viewData.soundId)
                } else {
                    setupProgressListener(episode)
                }
                // This check uses preferredMetaData rather than the sound-specific metadata, and
                // it runs after setupProgressListener, so its played item replaces any time-left
                // item set there.
                if (episode.preferredMetaData.isFinished) {
                    secondRowVM.update(DottedRowViewModel.PlayedItem(DottedRowView.TextItem(playedString)))
                }
                if (disableExpiredItems && episode.hasExpired()) {
                    isExpired = true
                    showAsExpired()
                }
            }
            if (firstRowVM.hasItems()) {
                firstMetaRow.visible()
            }
            if (secondRowVM.hasItems()) {
                secondMetaRow.visible()
                binding.dividerDot.visible()
            }
            // The handlers read bindingAdapterPosition when clicked, not when bound, so they
            // report the row's position at that moment.
            binding.root.setOnLongClickListener { onPlayButtonLongClick() }
            playButton.setOnLongClickListener { onPlayButtonLongClick() }
            menu.setOnClickListener { callbacks.onMenuItemClick(bindingAdapterPosition) }
            binding.root.setOnClickListener { callbacks.onGoToEpisode(bindingAdapterPosition) }
        }

        if (viewData is ListItemViewData.EpisodeSoundViewData) {
            binding.newImageMarkerImageView.showElseGone(viewData.isNewFavoriteEpisode)
        }
    }

    /**
     * An expired row is not clickable. Only the long-click path checks this; the tap and menu
     * handlers do not.
     */
    protected open fun itemIsClickable(): Boolean {
        return !isExpired
    }

    /**
     * Always returns true, so the long press is consumed even when the callback is skipped for an
     * expired row.
     */
    open fun onPlayButtonLongClick(): Boolean {
        if (itemIsClickable()) {
            callbacks.onItemLongClick(bindingAdapterPosition)
        }
        return true
    }

    /**
     * Reverses what bind may have set, including visibility, content descriptions, metadata rows
     * and subscriptions. Clearing the disposables stops late player events from restyling a row
     * that is about to show another episode.
     */
    override fun unbind() {
        image.setImageResource(R.drawable.image_missing)
        image.contentDescription = defaultImageDescription
        playButton.contentDescription =
            itemView.context.getString(R.string.content_description_play)
        firstMetaRow.reset()
        secondMetaRow.reset()
        playButton.visible()
        programName.gone()
        progressBar.gone()
        secondMetaRow.gone()
        binding.newImageMarkerImageView.gone()
        binding.dividerDot.gone()
        disposables.clear()
        markAsPlaying(false)
        // Expired styling is undone only when it was applied, which restores the text colours
        // captured at construction.
        if (isExpired) {
            isExpired = false
            image.clearColorFilter()
            title.setTextColor(defaultTitleColors)
            programName.setTextColor(defaultProgramNameColors)
        }
    }

    /**
     * Positions passed here are adapter positions taken at the moment of the click.
     * onTogglePlayPause takes no position because it acts on the current playback.
     */
    interface Callbacks {
        fun onGoToEpisode(position: Int)
        fun onItemLongClick(position: Int)
        fun onMenuItemClick(position: Int)
        fun onPlayEpisode(position: Int)
        fun onTogglePlayPause()
    }
}
