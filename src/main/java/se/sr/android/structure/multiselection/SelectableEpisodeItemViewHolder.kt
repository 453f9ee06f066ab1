/*
 * Drives an episode list row that can switch into a multi-selection mode. A partialBind payload
 * sets showAsSelectable and animates the change, while bind applies the same end state without
 * animation and wires the menu and row taps. While the row is in selection mode, every tap and
 * long press on the row toggles its checkbox and reports the adapter position through Callbacks
 * instead of running the normal action. The drag handle, gradient and menu change only for rows
 * that can be moved.
 */
package se.sr.android.structure.multiselection

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import se.sr.android.R
import se.sr.android.databinding.EpisodeListItemShortBinding
import se.sr.android.episodes.lists.EpisodeItemViewHolderShort
import se.sr.android.images.ImageFetcher
import se.sr.android.structure.PartialEpisodeBindingData
import se.sr.domain.usecases.player.observe.ObservePlayerStateForEpisodeUseCase
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.lists.ListItemViewData

class SelectableEpisodeItemViewHolder(
    binding: EpisodeListItemShortBinding,
    imageFetcher: ImageFetcher,
    override val callbacks: Callbacks,
    playerStateUseCase: ObservePlayerStateForEpisodeUseCase
) : EpisodeItemViewHolderShort(binding, imageFetcher, callbacks, playerStateUseCase) {

    interface Callbacks : EpisodeItemViewHolderShort.Callbacks {
        fun onItemSelectionToggled(position: Int)
    }

    /**
     * Only partialBind writes this flag. Because bind reads it, a full rebind keeps whatever mode
     * the last payload chose.
     */
    var showAsSelectable: Boolean = false

    private fun animateToSelectable(
        selectable: Boolean,
        firstVisiblePosition: Int,
        canBeMoved: Boolean
    ) {
        val playAnimator = AnimatorInflater.loadAnimator(
            binding.root.context, R.animator.alpha_out
        )
        val toggleAnimator = AnimatorInflater.loadAnimator(
            binding.root.context, R.animator.alpha_in
        )
        val overlayAnimator = if (selectable) {
            AnimatorInflater.loadAnimator(binding.root.context, R.animator.overlay_in)
        } else {
            AnimatorInflater.loadAnimator(binding.root.context, R.animator.overlay_out)
        }
        // Stagger the flip for each row below the first visible one
        val delay = (bindingAdapterPosition - firstVisiblePosition) * DELAY_PER_ITEM + DELAY_FLIP
        toggleAnimator.startDelay = delay
        playAnimator.startDelay = delay
        overlayAnimator.setTarget(imageOverlay)
        overlayAnimator.startDelay = DELAY_FADE

        // Entering selection fades the play button out and the toggle in. Leaving swaps the
        // targets, so the same two animators run the reverse fade.
        if (selectable) {
            playAnimator.setTarget(playButton)
            toggleAnimator.setTarget(toggleButton)
        } else {
            playAnimator.setTarget(toggleButton)
            toggleAnimator.setTarget(playButton)
        }

        if (canBeMoved) {
            val menuAnimator = if (selectable) {
                AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_out)
            } else {
                AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_in)
            }
            menuAnimator.setTarget(menu)
            menuAnimator.startDelay = DELAY_FLIP

            val handlerAnimator = if (selectable) {
                AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_in)
            } else {
                AnimatorInflater.loadAnimator(binding.root.context, R.animator.alpha_out)
            }
            handlerAnimator.startDelay = DELAY_FLIP
            handlerAnimator.setTarget(binding.episodeItemHandler)

            // The gradient reuses the overlay animator, so it fades in the same direction as the
            // overlay.
            val gradientAnimator = overlayAnimator.clone()
            gradientAnimator.startDelay = DELAY_FADE
            gradientAnimator.setTarget(binding.episodeItemGradient)
            // Entering selection makes the handle and gradient visible at zero alpha so they can
            // fade in. Leaving resets them to full alpha and hides them at once.
            if (selectable) {
                binding.episodeItemHandler.alpha = INVISIBLE
                binding.episodeItemGradient.alpha = INVISIBLE
                binding.episodeItemHandler.visible()
                binding.episodeItemGradient.visible()
            } else {
                binding.episodeItemHandler.alpha = VISIBLE
                binding.episodeItemGradient.alpha = VISIBLE
                binding.episodeItemHandler.gone()
                binding.episodeItemGradient.gone()
            }
            menuAnimator.start()
            handlerAnimator.start()
            gradientAnimator.start()
        }
        playAnimator.start()
        toggleAnimator.start()
        overlayAnimator.start()
    }

    /**
     * Runs the normal action only when the row is clickable; otherwise the tap toggles the row's
     * selection.
     */
    private fun doAction(action: () -> Unit) {
        if (itemIsClickable()) {
            action()
        } else {
            toggleSelection()
        }
    }

    /**
     * Sets the resting state that animateToSelectable ends in, with no animation. The checkbox
     * state comes from the view data.
     */
    private fun showAsSelectable(selectable: Boolean, isSelected: Boolean, canBeMoved: Boolean) {
        imageOverlay.alpha = if (selectable) VISIBLE else INVISIBLE
        toggleButton.alpha = if (selectable) VISIBLE else INVISIBLE
        playButton.alpha = if (selectable) INVISIBLE else VISIBLE
        toggleButton.isChecked = isSelected
        if (canBeMoved) {
            menu.alpha = if (selectable) INVISIBLE else VISIBLE
            if (selectable) binding.episodeItemHandler.visible() else binding.episodeItemHandler.gone()
            if (selectable) binding.episodeItemGradient.visible() else binding.episodeItemGradient.gone()
        }
    }

    /**
     * Flips the checkbox first, then reports the adapter position so the owner can update its
     * selected set.
     */
    private fun toggleSelection() {
        toggleButton.toggle()
        callbacks.onItemSelectionToggled(bindingAdapterPosition)
    }

    override fun bind(viewData: ListItemViewData) {
        super.bind(viewData)
        if (viewData is ListItemViewData.DeletableEpisodeSoundViewData) {
            // Only deletable episode rows get the selection state and click routing; other rows
            // keep what super.bind set.
            showAsSelectable(showAsSelectable, viewData.isSelected, viewData.canBeMoved)

            menu.setOnClickListener {
                doAction { callbacks.onItemLongClick(bindingAdapterPosition) }
            }
            binding.root.setOnClickListener {
                doAction { callbacks.onGoToEpisode(bindingAdapterPosition) }
            }
        }
    }

    override fun itemIsClickable(): Boolean {
        return !showAsSelectable && super.itemIsClickable()
    }

    /**
     * Always consumes the long press. In selection mode it toggles selection instead of running
     * the base action.
     */
    override fun onPlayButtonLongClick(): Boolean {
        if (itemIsClickable()) {
            super.onPlayButtonLongClick()
        } else {
            toggleSelection()
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun partialBind(viewData: ListItemViewData, payloads: List<Any>) {
        payloads.forEach {
            if (it is PartialEpisodeBindingData) {
                // Every payload clears the checkbox before animating, so a row entering or leaving
                // selection mode starts unchecked. If the view data is not an EpisodeViewData,
                // canBeMoved falls back to false and the menu and handle are not animated.
                showAsSelectable = it.selectable

                toggleButton.isChecked = false
                animateToSelectable(
                    showAsSelectable,
                    it.firstVisiblePosition,
                    (viewData as? ListItemViewData.EpisodeViewData)?.canBeMoved ?: false
                )
            }
        }
    }

    companion object {
        /**
         * The delays are in milliseconds. INVISIBLE and VISIBLE are alpha values, not View
         * visibility constants.
         */
        private const val DELAY_FADE = 50L
        private const val DELAY_FLIP = 100L
        private const val DELAY_PER_ITEM = 30L
        private const val INVISIBLE = 0f
        private const val VISIBLE = 1f
    }
}
