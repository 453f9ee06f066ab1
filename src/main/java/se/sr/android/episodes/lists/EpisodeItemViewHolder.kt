/*
 * Binds one episode or article row of a list and keeps its play button, background and progress
 * bar in step with the player. bind reads the row's view data and fills the image, texts and two
 * dotted meta rows. For episodes it also starts Rx subscriptions that watch the player state and,
 * for on-demand episodes, the playback position; all of them go into one CompositeDisposable.
 * unbind must run before the holder is reused: it clears those subscriptions and resets the views
 * bind may have changed, such as the grayscale filter, row visibility and the play button. Click
 * handlers pass the holder's adapter position, read at click time, to the callbacks.
 */
package se.sr.android.episodes.lists

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import se.sr.android.R
import se.sr.android.databinding.EpisodeListItemBinding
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
import se.sr.core.utils.spannedFromHtml
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.utils.hasExpired

open class EpisodeItemViewHolder(
    val binding: EpisodeListItemBinding,
    private val imageFetcher: ImageFetcher,
    open val callbacks: EpisodeItemViewHolderShort.Callbacks,
    val observePlayerStateForEpisodeUseCase: ObservePlayerStateForEpisodeUseCase
) : BindableListViewHolder(binding.root) {
    /**
     * Set by the owner before bind; when true, bind shows the superTitle and adds the program name
     * to the image's content description.
     */
    var showProgramName: Boolean = false
    val image: RoundedImageView = binding.episodeItemImage
    val programName: TextView = binding.episodeItemProgram
    val title: TextView = binding.episodeItemTitle
    val description: TextView = binding.episodeDescription
    private val progressBar: MaterialProgressBar = binding.episodeItemProgress
    val menu: ImageButton = binding.episodeItemMenu
    private val playButton: ImageView = binding.episodeItemPlayButton
    private val firstMetaRow: DottedRowView = binding.episodeItemFirstMetaRow
    private val secondMetaRow: DottedRowView = binding.episodeItemSecondMetaRow
    /**
     * Holds the player state and progress subscriptions made in bind; unbind clears it so a
     * recycled row stops reacting to the episode it showed before.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read once per holder; timeLeftString is used as a format string taking one duration argument
     * in updateTimeLeft.
     */
    private val playedString = itemView.context.getString(R.string.duration_played_text)
    private val timeLeftString = itemView.context.getString(R.string.duration_time_left_text)
    /**
     * Models for the two meta rows; bind assigns each one's changeListener to its DottedRowView's
     * update, so later changes such as the time left reach the view.
     */
    private val firstRowVM = DottedRowViewModel()
    private val secondRowVM = DottedRowViewModel()

    /**
     * Resolved from Modules on first access, which happens only when an on-demand sound has
     * progress left to follow.
     */
    val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase by lazy {
        Modules.require(ObserveCurrentPlayableSegmentUseCase::class.java)
    }

    val observePlayerProgressUseCase: ObservePlayerProgressUseCase by lazy {
        Modules.require(ObservePlayerProgressUseCase::class.java)
    }

    /**
     * Set when the row is drawn as expired; it blocks the long-click callback and tells unbind to
     * clear the grayscale filter.
     */
    private var isExpired = false
    private var disableExpiredItems: Boolean = false

    private fun getAccessibilityDurationString(timeLeft: Long): String {
        return TimeUtilities.getAccessibilityStringFromDuration(
            timeLeft,
            binding.root.context
        )
    }

    /**
     * Percent played, truncated: 30000 of 120000 ms gives 25, and 119500 of 120000 gives 99.
     * setupProgressListener only calls this after checking that duration is not negative and
     * played is below duration.
     */
    private fun getCurrentProgress(playedProgress: Long, duration: Long): Int {
        return (100 * (playedProgress.toDouble() / duration.toDouble())).toInt()
    }

    /**
     * With true, paints the row as the current item: highlighted background, pause icon and a
     * click that toggles play/pause. With false, it restores the selector background and the play
     * icon but keeps whatever click listener the play button already has.
     */
    private fun markAsPlaying(markLoading: Boolean = true) {
        if (markLoading) {
            binding.root.setBackgroundColor(
                binding.root.context.getColor(
                    R.color.color_loading_episode_item_background
                )
            )
            playButton.contentDescription =
                itemView.context.getString(R.string.a11y_pause_episode)
            playButton.setImageResource(R.drawable.ic_pause_24dp)
            playButton.setOnClickListener {
                callbacks.onTogglePlayPause()
            }
        } else {
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_episode_item_selector
            )
            playButton.contentDescription =
                itemView.context.getString(R.string.a11y_play_episode)
            playButton.setImageResource(R.drawable.ic_play_episode_48dp)
        }
    }

    /**
     * Repaints the row on each state emitted for this episode id. PLAYING or BUFFERING show the
     * pause icon and toggle on click. PAUSED keeps the highlighted background but shows a play
     * icon that calls onPlayEpisode. Any other state uses the black background. An error ends the
     * subscription silently, so the row keeps the last state it painted.
     */
    private fun observePlayerState(episodeId: Int) {
        disposables.add(
            observePlayerStateForEpisodeUseCase.invoke(episodeId)
                .subscribe(
                    {
                        when (it) {
                            PlayerState.PLAYING, PlayerState.BUFFERING -> {
                                binding.root.setBackgroundColor(
                                    binding.root.context.getColor(
                                        R.color.color_loading_episode_item_background
                                    )
                                )
                                playButton.contentDescription =
                                    itemView.context.getString(R.string.a11y_pause_episode)
                                playButton.setImageResource(R.drawable.ic_pause_24dp)
                                playButton.setOnClickListener {
                                    callbacks.onTogglePlayPause()
                                }
                            }
                            PlayerState.PAUSED -> {
                                binding.root.setBackgroundColor(
                                    binding.root.context.getColor(
                                        R.color.color_loading_episode_item_background
                                    )
                                )
                                playButton.contentDescription =
                                    itemView.context.getString(R.string.a11y_play_episode)
                                playButton.setImageResource(R.drawable.ic_play_episode_48dp)
                                playButton.setOnClickListener {
                                    // The position is read when the click happens, so the callback
                                    // follows moves in the adapter made after bind.
                                    callbacks.onPlayEpisode(bindingAdapterPosition)
                                }
                            }
                            else -> {
                                binding.root.setBackgroundColor(
                                    binding.root.context.getColor(
                                        R.color.rr_black
                                    )
                                )
                                playButton.contentDescription =
                                    itemView.context.getString(R.string.a11y_play_episode)
                                playButton.setImageResource(R.drawable.ic_play_episode_48dp)
                                playButton.setOnClickListener {
                                    callbacks.onPlayEpisode(bindingAdapterPosition)
                                }
                            }
                        }
                    },
                    {
                        // Errors are ignored.
                    }
                )
        )
    }

    /**
     * Shows the stored progress at once, then follows live progress while the player plays this
     * sound; -1 is passed on to getMetaData when the view data names no sound.
     */
    private fun setupProgressListener(
        episode: LegacyOnDemandEpisode,
        preferredSoundId: Int = -1
    ) {
        episode.getMetaData(preferredSoundId).apply {
            // A finished sound shows a full bar here, whatever the checks below decide about the
            // time-left text.
            if (this.isFinished) {
                progressBar.progress = 100
                if (progressBar.isNotVisible()) {
                    progressBar.visible()
                }
            }

            // A negative duration, or played at or past duration, leaves no progress to follow.
            // For example, duration 60000 with played 60000 skips both the initial text and the
            // live subscription.
            val soundMeta =
                if (duration < 0 || played >= duration) null else
                    this
            soundMeta?.let { metaData ->
                val currentProgress =
                    getCurrentProgress(metaData.played, metaData.duration)
                updateTimeLeft(currentProgress, metaData.duration - metaData.played)
                updateProgressBar(currentProgress)

                // switchMap drops the previous position stream each time the current segment
                // changes, so positions from an earlier sound stop arriving here after a switch.
                disposables.add(
                    observeCurrentPlayableSegmentUseCase.invoke()
                        .map {
                            // Channel items are live and never carry on-demand progress. An
                            // on-demand item is this row's only while it plays this row's sound.
                            when (val playlistItem = it.associatedPlaylistItem) {
                                is PlaylistItem.LivePlaylistItem.Channel -> false
                                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.soundId == metaData.soundId
                                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.soundId == metaData.soundId
                            }
                        }
                        .switchMap { isThisSound ->
                            // Another item stops the progress, so the row keeps its own.
                            if (!isThisSound) Flowable.empty<Long>() else observePlayerProgressUseCase.invoke()
                                .map {
                                    it.positionInMillis
                                }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { playedMs ->
                                val currentProgress =
                                    getCurrentProgress(playedMs, metaData.duration)
                                // Live positions are measured against the stored duration. A
                                // position past it gives a negative time left, which
                                // updateTimeLeft shows as played.
                                updateTimeLeft(
                                    currentProgress,
                                    metaData.duration - playedMs
                                )
                                updateProgressBar(currentProgress)
                            },
                            {
                                // Only logged; the subscription ends and the row keeps its last
                                // progress until it is bound again.
                                Log.e(
                                    TAG,
                                    "Error when listening for progress for episode with id ${episode.id}",
                                    it
                                )
                            }
                        )
                )
            }
        }
    }

    /**
     * Saturation 0 makes the image grayscale. invisible rather than gone keeps the play button's
     * space in the layout.
     */
    private fun showAsExpired() {
        // Make image black and white.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        image.colorFilter = ColorMatrixColorFilter(matrix)

        // Hide play button.
        playButton.invisible()

        // Update text color.
        programName.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.rr_color_light
            )
        )
        title.setTextColor(ContextCompat.getColor(binding.root.context, R.color.rr_color_dark))
    }

    /**
     * Values below 1 leave the bar as it was, so a barely started sound (500 of 120000 ms gives 0)
     * shows no bar.
     */
    private fun updateProgressBar(currentProgress: Int) {
        if (currentProgress >= 1) {
            progressBar.progress = currentProgress

            if (progressBar.isNotVisible()) {
                progressBar.visible()
            }
        }
    }

    /**
     * Nothing changes at 0 percent. With more than 2000 ms remaining, the row shows the formatted
     * time left plus a spoken version for accessibility. At 2000 ms or less it shows the played
     * text instead: for example, 119000 played of 120000 ms leaves 1000, giving the played text.
     */
    private fun updateTimeLeft(percentage: Int, timeLeft: Long) {
        if (percentage == 0) return

        val item = if (timeLeft > 2000) {
            DottedRowViewModel.TimeLeftItem(
                DottedRowView.TextItem(
                    String.format(
                        timeLeftString,
                        (TimeUtilities.getStringFromDuration(timeLeft))
                    ),
                    accessibilityText = String.format(
                        timeLeftString,
                        getAccessibilityDurationString(timeLeft)
                    ),
                    textColor = R.color.episode_item_meta_text
                )
            )
        } else {
            DottedRowViewModel.PlayedItem(
                DottedRowView.TextItem(
                    playedString,
                    accessibilityText = playedString,
                    textColor = R.color.episode_item_meta_text
                )
            )
        }
        // The second row is only made visible here, never hidden; unbind's gone hides it again.
        secondRowVM.update(item)
        if (secondRowVM.hasItems()) {
            secondMetaRow.visible()
        }
    }

    /**
     * Each cast that succeeds applies its part in turn: general content, then episode, then
     * episode sound, then article. A later part replaces click listeners set by an earlier one.
     */
    override fun bind(viewData: ListItemViewData) {
        (viewData as? ListItemViewData.IContentViewData)?.run {
            // Without an image, the view keeps the placeholder that unbind set.
            if (hasImage) {
                imageFetcher.fetchImageInto(url = this.imageUrl, target = this@EpisodeItemViewHolder.image)
            }
            // The program name is only shown here; unbind hides it again.
            if (showProgramName && this.superTitle.isNotEmpty()) {
                programName.text = this.superTitle
                programName.visible()
            }
            this@EpisodeItemViewHolder.title.text = viewData.title
            this@EpisodeItemViewHolder.description.text = this.description.spannedFromHtml()

            firstRowVM.update(this.firstMetaRowItems.toList())
            secondRowVM.update(this.secondMetaRowItems.toList())

            // The listener is assigned after setViewModel, so later model updates, such as the
            // time left or the played item, reach the row view.
            firstMetaRow.setViewModel(firstRowVM)
            firstRowVM.changeListener = firstMetaRow::update

            secondMetaRow.setViewModel(secondRowVM)
            secondRowVM.changeListener = secondMetaRow::update

            // Initial highlight comes from the view data; for episodes, the player state
            // subscription below can repaint it.
            this@EpisodeItemViewHolder.markAsPlaying(this.showAsCurrentlyPlayingEpisode)
        }

        (viewData as? ListItemViewData.EpisodeViewData)?.let { episodeViewData ->
            val episode = episodeViewData.episode
            // Subscribed before the click handlers below are set.
            observePlayerState(episode.id)
            // Appends to the image's current description, which unbind resets to the default text.
            setPlayingContentDescriptions(episode)
            (episode as? LegacyOnDemandEpisode)?.let { epi ->
                if (viewData is ListItemViewData.EpisodeSoundViewData) {
                    setupProgressListener(epi, viewData.soundId)
                } else setupProgressListener(epi)

                // add played item only if current sound is finished
                if ((epi).preferredMetaData.isFinished) {
                    // Adds the played text, without accessibility text, on top of whatever the
                    // view data put in the second row.
                    secondRowVM.update(
                        DottedRowViewModel.PlayedItem(
                            DottedRowView.TextItem(
                                playedString
                            )
                        )
                    )
                }

                // Only checked when disableExpiredItems is true.
                if (disableExpiredItems && epi.hasExpired()) {
                    isExpired = true
                    showAsExpired()
                }
            }

            if (firstRowVM.hasItems()) {
                firstMetaRow.visible()
            }
            if (secondRowVM.hasItems()) {
                secondMetaRow.visible()
                // The divider dot is shown only together with a non-empty second row.
                binding.dividerDot.visible()
            }
            binding.root.setOnClickListener {
                callbacks.onGoToEpisode(this.bindingAdapterPosition)
            }
            binding.root.setOnLongClickListener {
                // The long click is always consumed; onPlayButtonLongClick decides whether the
                // callback runs.
                this.onPlayButtonLongClick()
            }
            playButton.setOnClickListener {
                callbacks.onPlayEpisode(this.bindingAdapterPosition)
            }

            menu.setOnClickListener {
                callbacks.onMenuItemClick(this.bindingAdapterPosition)
            }
        }

        (viewData as? ListItemViewData.EpisodeSoundViewData)?.let {
            // The new-favourite marker is shown or hidden again on each bind of a sound row.
            binding.newImageMarkerImageView.showElseGone(it.isNewFavoriteEpisode)
        }

        // Articles get the same click handling as episodes but no menu.
        (viewData as? ListItemViewData.ArticleViewData)?.let {
            binding.root.setOnClickListener {
                callbacks.onGoToEpisode(this.bindingAdapterPosition)
            }
            binding.root.setOnLongClickListener {
                this.onPlayButtonLongClick()
            }
            playButton.setOnClickListener {
                callbacks.onPlayEpisode(bindingAdapterPosition)
            }
            menu.gone()
        }
    }

    /**
     * Subclasses can override this to change when long clicks reach the callbacks.
     */
    protected open fun itemIsClickable() = !isExpired

    /**
     * Returns true even when the item is not clickable, so a long click on an expired row is
     * consumed and does not also fire the normal click.
     */
    open fun onPlayButtonLongClick(): Boolean {
        if (itemIsClickable()) {
            callbacks.onItemLongClick(this.bindingAdapterPosition)
        }
        return true
    }

    private fun setPlayingContentDescriptions(episode: LegacyEpisode) {
        setPlayingContentDescription(episode, image)
    }

    /**
     * Appends to the view's current description. listOfNotNull drops a null description, and
     * joinToString separates the parts with spaces. Because unbind resets the image description,
     * each bind appends once to the default text rather than to the previous episode's text.
     */
    private fun setPlayingContentDescription(episode: LegacyEpisode, view: View) {
        view.contentDescription = if (showProgramName) {
            listOfNotNull(view.contentDescription, episode.program.name, episode.title).joinToString(" ")
        } else {
            listOfNotNull(view.contentDescription, episode.title).joinToString(" ")
        }
    }

    /**
     * Resets the row so the holder can be reused. disposables.clear() ends all subscriptions but
     * leaves the container usable for the next bind.
     */
    override fun unbind() {
        this.image.setImageResource(R.drawable.play_header_bg)
        this.image.contentDescription = this.itemView.context.getString(R.string.a11y_default_image)
        firstMetaRow.reset()
        secondMetaRow.reset()
        this.playButton.visible()
        this.programName.gone()
        this.progressBar.gone()
        this.secondMetaRow.gone()
        this.binding.newImageMarkerImageView.gone()
        this.binding.dividerDot.gone()

        disposables.clear()
        // Restores the selector background and play icon a playing state may have left.
        markAsPlaying(false)

        if (isExpired) {
            // Reset image filter.
            isExpired = false
            // Removes the grayscale filter set by showAsExpired.
            image.clearColorFilter()
        }
    }

    companion object {
        /**
         * Tag used when logging progress errors.
         */
        private val TAG = EpisodeItemViewHolder::class.java.simpleName
    }
}
