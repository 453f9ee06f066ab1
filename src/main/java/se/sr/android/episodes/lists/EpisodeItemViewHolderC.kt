/*
 * Binds one episode row in a list: it fills the image, texts and two dotted meta rows from list
 * item view data, then, for episode data, subscribes to the player's state and progress streams to
 * restyle the row and keep its progress bar and time-left text current. Every subscription goes
 * into one CompositeDisposable, which unbind clears along with resetting views and expired
 * styling, so each bind must be followed by unbind before the holder is reused. The two meta row
 * view models live as long as the holder and are refilled and re-attached on every bind.
 */
package se.sr.android.episodes.lists

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import se.sr.android.R
import se.sr.android.databinding.EpisodeListItemCBinding
import se.sr.android.images.ImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.isNotVisible
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.core.time.TimeUtilities
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.utils.hasExpired

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable

/**
 * Open so subclasses can change clickability and long-press handling; all user actions are
 * reported through callbacks with the holder's current adapter position.
 */
open class EpisodeItemViewHolderC(
    val binding: EpisodeListItemCBinding,
    private val imageFetcher: ImageFetcher,
    open val callbacks: EpisodeItemViewHolder.Callbacks,
    val observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase,
) : BindableListViewHolder(binding.root) {

    companion object {
        private val TAG: String = EpisodeItemViewHolderC::class.java.simpleName
    }

    /**
     * Both use cases are resolved from Modules on first access, which only happens once
     * setupProgressListener finds an unfinished sound with a known duration.
     */
    val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase by lazy {
        Modules.require(ObserveCurrentPlayableSegmentUseCase::class.java)
    }
    val observePlayerProgressUseCase: ObservePlayerProgressUseCase by lazy {
        Modules.require(ObservePlayerProgressUseCase::class.java)
    }

    val menu: ImageButton = binding.episodeItemMenu
    val image: RoundedImageView = binding.episodeItemImage
    private val progressBar: MaterialProgressBar = binding.episodeItemProgress
    val programName: TextView = binding.episodeItemProgram
    val title: TextView = binding.episodeItemTitle
    val description: TextView = binding.episodeDescription
    private val playButton: ImageView = binding.episodeItemPlayButton
    private val firstMetaRow = binding.episodeItemFirstMetaRow
    private val secondMetaRow = binding.episodeItemSecondMetaRow

    private var disableExpiredItems: Boolean = false
    /**
     * Set only when expired styling is applied in bind; itemIsClickable reads it, and unbind uses
     * it to decide whether colors and the image filter must be restored.
     */
    private var isExpired: Boolean = false

    /**
     * Captured at construction, before any expired recoloring, so unbind can put the original
     * color state lists back.
     */
    private val defaultProgramNameColors = programName.textColors
    private val defaultTitleColors = title.textColors
    private val disposables = CompositeDisposable()

    /**
     * Both are format strings; updateTimeLeft passes timeLeftString one duration argument, while
     * playedString is shown as is.
     */
    private val playedString: String = itemView.context.getString(R.string.episode_list_played)
    private val timeLeftString: String = itemView.context.getString(R.string.episode_list_time_left)

    /**
     * Reused across binds: bind refills them from view data and re-registers the meta row views as
     * change listeners, so later updates from progress callbacks redraw the rows.
     */
    private val firstRowVM = DottedRowViewModel()
    private val secondRowVM = DottedRowViewModel()

    /**
     * Set by the owner before bind; controls both showing the super title and adding the program
     * name to the image's content description.
     */
    var showProgramName = false

    private fun getAccessibilityDurationString(timeLeft: Long): String =
        TimeUtilities.getAccessibilityStringFromDuration(timeLeft, binding.root.context)

    /**
     * Truncates toward zero, e.g. 30000 ms played of 120000 ms gives 25, and 1000 of 120000 gives
     * 0.
     */
    private fun getCurrentProgress(playedProgress: Long, duration: Long): Int = (100 * (playedProgress.toDouble() / duration)).toInt()

    /**
     * The playing branch highlights the row, shows the pause icon and routes taps to toggle
     * play/pause; the other branch restores the touch feedback background and play icon but leaves
     * the click listener untouched.
     */
    private fun markAsPlaying(isPlaying: Boolean = true) = if (isPlaying) {
        binding.root.setBackgroundColor(binding.root.context.getColor(R.color.foreground_tertiary))
        playButton.contentDescription = itemView.context.getString(R.string.acc_player_controls_playbutton_pause)
        playButton.setImageResource(R.drawable.ic_pause_button_round)
        playButton.setOnClickListener { callbacks.onTogglePlayPause() }
    } else {
        binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.touch_feedback)
        playButton.contentDescription = itemView.context.getString(R.string.acc_player_controls_playbutton_play)
        playButton.setImageResource(R.drawable.ic_play_button_round)
    }

    /**
     * distinctUntilChanged skips repeated states. PLAYING and BUFFERING show pause, PAUSED keeps
     * the highlight but a tap restarts through onPlayEpisode, and any other state returns the row
     * to the plain background.
     */
    private fun observePlayerState(episodeId: Int) {
        val observePlayerStateObservable = observePlayerStateForEpisodeUseCase(episodeId).distinctUntilChanged()
        val playerEpisodeStateSubscription = observePlayerStateObservable.subscribe(
            { isPlaying ->
                when (isPlaying) {
                    PlayerState.PLAYING, PlayerState.BUFFERING -> {
                        binding.root.setBackgroundColor(binding.root.context.getColor(R.color.foreground_tertiary))
                        playButton.contentDescription = itemView.context.getString(R.string.acc_player_controls_playbutton_pause)
                        playButton.setImageResource(R.drawable.ic_pause_button_round)
                        playButton.setOnClickListener { callbacks.onTogglePlayPause() }
                    }
                    PlayerState.PAUSED -> {
                        binding.root.setBackgroundColor(binding.root.context.getColor(R.color.foreground_tertiary))
                        playButton.contentDescription = itemView.context.getString(R.string.acc_player_controls_playbutton_play)
                        playButton.setImageResource(R.drawable.ic_play_button_round)
                        playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                    }
                    else -> {
                        binding.root.setBackgroundColor(binding.root.context.getColor(R.color.background_primary))
                        playButton.contentDescription = itemView.context.getString(R.string.acc_player_controls_playbutton_play)
                        playButton.setImageResource(R.drawable.ic_play_button_round)
                        playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
                    }
                }
            },
            // Errors from the player state stream are ignored
            { TAG }
        )
        // Held in disposables so unbind stops a recycled row from reacting to the previous
        // episode's state.
        disposables.add(playerEpisodeStateSubscription)
    }

    /**
     * Appends to the view's existing description, e.g. "Play Program Title"; a null existing
     * description is dropped by listOfNotNull. Since unbind resets the image description, repeated
     * binds do not keep growing it.
     */
    private fun setPlayingContentDescription(episode: Episode, view: View) {
        val updateDescription = if (showProgramName) {
            listOfNotNull(view.contentDescription, episode.program.name, episode.title).joinToString(" ")
        } else {
            listOfNotNull(view.contentDescription, episode.title).joinToString(" ")
        }
        view.contentDescription = updateDescription
    }

    private fun setPlayingContentDescriptions(episode: Episode) {
        setPlayingContentDescription(episode, image)
    }

    /**
     * A finished sound gets a full bar right away; live updates are only set up when the sound is
     * unfinished.
     */
    private fun setupProgressListener(episode: OnDemandEpisode, soundId: Int = -1) {
        val soundMeta: SoundMetaData = episode.getMetaData(soundId)

        if (soundMeta.isFinished) {
            progressBar.setProgress(100)
            if (progressBar.isNotVisible()) progressBar.visible()
        }

        // Requires a non-negative duration and a played position below it, e.g. duration 600000
        // and played 150000 give 25 percent and 450000 ms left; a finished or out-of-range sound
        // gets no time-left text or listener.
        val metaData = if (soundMeta.duration >= 0 && soundMeta.played < soundMeta.duration) {
            soundMeta
        } else null
        if (metaData != null) {
            val currentProgress = getCurrentProgress(metaData.played, metaData.duration)
            updateTimeLeft(currentProgress, metaData.duration - metaData.played)
            updateProgressBar(currentProgress)

            val observeCurrentSegment = observeCurrentPlayableSegmentUseCase()
            // Progress updates are passed on only while the current segment plays this row's
            // sound; a live channel segment never drives this row's progress bar.
            val listenForChanges = observeCurrentSegment.map { segment ->
                when (val playlistItem = segment.associatedPlaylistItem) {
                    is PlaylistItem.LivePlaylistItem.Channel -> false
                    is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.soundId == metaData.soundId
                    is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.soundId == metaData.soundId
                    is PlaylistItem.OnDemandPlaylistItem.Story -> playlistItem.episodeId == metaData.soundId
                }
            }.switchMap { isThisSound ->
                // Each new segment switches to a fresh progress stream, or to none for another
                // item, dropping the previous one, so other items' positions do not reach this row.
                if (isThisSound) observePlayerProgressUseCase().map { progress -> progress.positionInMillis } else Flowable.empty()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            // Each position is recomputed against the stored duration; an error is logged and ends
            // this stream for the row.
            val playerEpisodeProgressSubscription = listenForChanges
                .subscribe(
                    { progress ->
                        val percent = getCurrentProgress(progress, metaData.duration)
                        updateTimeLeft(percent, metaData.duration - progress)
                        updateProgressBar(percent)
                    },
                    { error -> Log.e(TAG, "Error when listening for progress for episode with id ${episode.id}", error) }
                )
            disposables.add(playerEpisodeProgressSubscription)
        }
    }

    /**
     * Below 1 percent the bar is left unchanged and hidden, so a barely started sound shows no
     * sliver.
     */
    private fun updateProgressBar(percent: Int) {
        if (percent >= 1) {
            progressBar.setProgress(percent)
            if (progressBar.isNotVisible()) progressBar.visible()
        }
    }

    /**
     * A percent of 0 returns early, leaving the meta items from view data in place. More than 2000
     * ms left shows the formatted time left with a spoken duration; 2000 ms or less, e.g. 1500,
     * shows the played text instead.
     */
    private fun updateTimeLeft(percent: Int, timeLeft: Long) {
        if (percent == 0) return

        when {
            timeLeft > 2000 -> {
                val dottedItem = DottedRowViewModel.TimeLeftItem(
                    DottedRowView.TextItem(
                        text = String.format(
                            timeLeftString,
                            TimeUtilities.getStringFromDuration(timeLeft)
                        ),
                        contentDescription = String.format(
                            timeLeftString,
                            getAccessibilityDurationString(timeLeft)
                        ),
                        R.color.foreground_primary
                    )
                )
                secondRowVM.update(dottedItem)
            }
            else -> secondRowVM.update(
                DottedRowViewModel.PlayedItem(
                    DottedRowView.TextItem(playedString, playedString, R.color.foreground_primary)
                )
            )
        }
        // Only makes the row visible; hiding is left to unbind.
        if (secondRowVM.hasItems()) secondMetaRow.visible()
    }

    /**
     * Content fields and meta rows are filled first, then episode-specific streams and listeners;
     * the last check applies only to sound view data.
     */
    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.IContentViewData) {
            if (viewData.hasImage) imageFetcher.fetchImageInto(viewData.imageUrl, image, binding.root.context)
            if (showProgramName && viewData.superTitle.isNotEmpty()) {
                programName.text = viewData.superTitle
                programName.visible()
            }
            title.text = viewData.title
            description.text = viewData.description

            // The view models are updated before the views take them, so the rows start from this
            // item's data.
            firstRowVM.update(viewData.firstMetaRowItems.toList())
            secondRowVM.update(viewData.secondMetaRowItems.toList())

            firstMetaRow.setViewModel(firstRowVM)
            firstRowVM.setChangeListener(firstMetaRow::update)

            secondMetaRow.setViewModel(secondRowVM)
            secondRowVM.setChangeListener(secondMetaRow::update)

            // For episode data the play button listener set here is replaced below, and later
            // player-state emissions may replace it again.
            markAsPlaying(viewData.showAsCurrentlyPlayingEpisode)
        }

        if (viewData is ListItemViewData.EpisodeViewData) {
            val episode = viewData.episode
            // Player state is observed for every episode type, but progress only for on-demand
            // episodes.
            observePlayerState(episode.id)
            setPlayingContentDescriptions(episode)

            if (episode is OnDemandEpisode) {
                when (viewData) {
                    is ListItemViewData.EpisodeSoundViewData -> {
                        setupProgressListener(episode, viewData.soundId)
                    }
                    else -> {
                        setupProgressListener(episode)
                    }
                }

                // Done after progress setup so a finished episode ends with the played text in the
                // second row.
                if (episode.preferredMetaData.isFinished) {
                    secondRowVM.update(DottedRowViewModel.PlayedItem(DottedRowView.TextItem(playedString)))
                }
                // Expired styling needs both the holder flag and the episode's own expiry check.
                if (disableExpiredItems && episode.hasExpired()) {
                    isExpired = true
                    showAsExpired()
                }
            }

            // Visibility is decided after all updates; the divider dot is shown only with the
            // second row.
            if (firstRowVM.hasItems()) firstMetaRow.visible()
            if (secondRowVM.hasItems()) {
                secondMetaRow.visible()
                binding.dividerDot.visible()
            }

            // Listeners read bindingAdapterPosition at tap time, not at bind time, so moved items
            // report their current position.
            binding.root.setOnClickListener { callbacks.onGoToEpisode(bindingAdapterPosition) }
            binding.root.setOnLongClickListener { onPlayButtonLongClick() }
            playButton.setOnClickListener { callbacks.onPlayEpisode(bindingAdapterPosition) }
            menu.setOnClickListener { callbacks.onMenuItemClick(bindingAdapterPosition) }
        }

        if (viewData is ListItemViewData.EpisodeSoundViewData) {
            // showElseGone hides the marker when the flag is false; unbind also hides it.
            binding.newImageMarkerImageView.showElseGone(viewData.isNewFavoriteEpisode)
        }
    }

    /**
     * Subclasses can override this to block long presses for other reasons.
     */
    protected open fun itemIsClickable() = !isExpired

    /**
     * Always returns true, so the long press is consumed even when the item is expired and no
     * callback fires.
     */
    open fun onPlayButtonLongClick(): Boolean {
        if (itemIsClickable()) {
            callbacks.onItemLongClick(bindingAdapterPosition)
        }
        return true
    }

    /**
     * Saturation 0 renders the image in grey; invisible rather than gone keeps the play button's
     * layout space.
     */
    private fun showAsExpired() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        image.colorFilter = ColorMatrixColorFilter(matrix)

        playButton.invisible()
        programName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foreground_secondary))
        title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.episode_item_expired_title))
    }

    /**
     * Restores the holder to a blank state for reuse: default image and description, reset meta
     * rows, hidden optional views, and no running subscriptions.
     */
    override fun unbind() {
        image.setImageResource(R.drawable.episode_item_empty_image)
        image.contentDescription = itemView.context.getString(R.string.acc_card_play)
        firstMetaRow.reset()
        secondMetaRow.reset()

        playButton.visible()
        programName.gone()
        progressBar.gone()
        secondMetaRow.gone()
        binding.newImageMarkerImageView.gone()
        binding.dividerDot.gone()

        // clear disposes the current subscriptions but keeps the container usable, so the next
        // bind can add new ones.
        disposables.clear()

        markAsPlaying(false)

        // Expired styling is undone only when it was applied, using the colors captured at
        // construction.
        if (isExpired) {
            isExpired = false
            image.clearColorFilter()
            programName.setTextColor(defaultProgramNameColors)
            title.setTextColor(defaultTitleColors)
        }
    }
}
