/*
 * Binds one PlayerCardViewData to a card layout and shows the follow or unfollow button according
 * to the follow state observed from its view model. bind first points the view model at the card's
 * program, then fills text, content descriptions and image, and attaches click handlers.
 * onViewRecycled undoes the two long-lived links that bind creates: the forever-observer and the
 * view model's program subscription.
 */
package se.sr.android.player.view

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.PlayerCardViewBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.player.usecases.FollowState

class PlayerCardViewHolder(
    val binding: PlayerCardViewBinding,
    private val playerCardViewHolderViewModel: PlayerCardViewHolderViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * At most one button is visible: FOLLOWED shows unfollow, NOT_FOLLOWED shows follow, and
     * NO_PROGRAM_ID hides both.
     */
    private val observer = Observer { followState: FollowState ->
        when (followState) {
            FollowState.FOLLOWED -> {
                binding.followProgramButton.visibility = View.GONE
                binding.unFollowProgramButton.visibility = View.VISIBLE
            }
            FollowState.NOT_FOLLOWED -> {
                binding.followProgramButton.visibility = View.VISIBLE
                binding.unFollowProgramButton.visibility = View.GONE
            }
            FollowState.NO_PROGRAM_ID -> {
                binding.followProgramButton.visibility = View.GONE
                binding.unFollowProgramButton.visibility = View.GONE
            }
        }
    }

    fun bind(playerCardViewData: PlayerCardViewData) {
        // Runs first so the subscription and tracking data from an earlier bind of this holder are
        // cleared before the new listeners can trigger tracking.
        playerCardViewHolderViewModel.init(playerCardViewData.programId)
        binding.title.text = playerCardViewData.title
        binding.subtitle.text = playerCardViewData.subTitle
        binding.subtitle.isSelected = true
        // The description strings are format patterns that programName fills; with a %s
        // placeholder, a null name is written as the text null.
        binding.followProgramButton.contentDescription = String.format(
            playerCardViewData.followButtonContentDescription,
            playerCardViewData.programName
        )
        binding.unFollowProgramButton.contentDescription = String.format(
            playerCardViewData.unfollowButtonContentDescription,
            playerCardViewData.programName
        )

        // observeForever has no lifecycle owner, so this stays registered until onViewRecycled
        // removes it; adding the same observer on a later bind does not register it twice.
        playerCardViewHolderViewModel.getStateForProgram.observeForever(observer)

        binding.unFollowProgramButton.setOnClickListener {
            playerCardViewHolderViewModel.unFollowProgram(playerCardViewData.programId)
            // The buttons swap at once without waiting for the state stream; the observer
            // overwrites them when a new state arrives.
            it.visibility = View.GONE
            binding.followProgramButton.visibility = View.VISIBLE
        }

        binding.followProgramButton.setOnClickListener {
            playerCardViewHolderViewModel.followProgram(playerCardViewData.programId)
            it.visibility = View.GONE
            binding.unFollowProgramButton.visibility = View.VISIBLE
        }

        CoilImageFetcher.fetchImageInto(playerCardViewData.image, binding.image)
        binding.playerCardView.setOnClickListener {
            playerCardViewData.clickAction.invoke()
        }
    }

    fun onViewRecycled() {
        // Must pair with bind, otherwise the LiveData keeps a reference to this holder's views.
        playerCardViewHolderViewModel.getStateForProgram.removeObserver(observer)
        playerCardViewHolderViewModel.dispose()
    }
}
