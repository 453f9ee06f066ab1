/*
 * Feeds playlist items into a RecyclerView, picking one of six row layouts per item and diffing
 * new lists through the items' own comparison methods. getItemViewType maps each item subtype to a
 * TYPE_ constant. onCreateViewHolder then inflates the matching binding into a holder, and
 * onBindViewHolder hands the item to that holder's bind. The two switches must stay in step, so a
 * new item subtype needs both a constant and a creation branch.
 */
package se.sr.android.player.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import se.sr.android.databinding.ListItemPlaylistEmptyBinding
import se.sr.android.databinding.ListItemPlaylistFooterBinding
import se.sr.android.databinding.ListItemPlaylistPlayableBinding
import se.sr.android.databinding.ListItemPlaylistTableauBinding
import se.sr.android.databinding.ListItemPlaylistTableauFutureBinding
import se.sr.android.databinding.ListItemPlaylistTopTableauBinding

class PlaylistAdapter : ListAdapter<PlaylistViewItem, PlaylistViewHolder>(DiffCallback()) {

  override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
    // getItem reads from the list last applied by ListAdapter after diffing.
    val item = getItem(position)
    holder.bind(item)
  }

  /**
   * Each binding is inflated against parent with attachToRoot false, so layout params come from
   * the RecyclerView while the list attaches the view itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
    return when (viewType) {
      TYPE_EMPTY -> {
        EmptyViewHolder(
          ListItemPlaylistEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      TYPE_TOP_TABLEAU -> {
        TopTableauViewHolder(
          ListItemPlaylistTopTableauBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      TYPE_PLAYABLE -> {
        PlayableViewHolder(
          ListItemPlaylistPlayableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      TYPE_TABLEAU_POST -> {
        TableauPostViewHolder(
          ListItemPlaylistTableauBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      TYPE_TABLEAU_POST_FUTURE -> {
        TableauPostFutureViewHolder(
          ListItemPlaylistTableauFutureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      TYPE_FOOTER -> {
        FooterViewHolder(
          ListItemPlaylistFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }

      else -> {
        // Reached only if getItemViewType returns a value outside these six constants.
        throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when has no else branch, so it compiles only while it covers every subtype of
    // PlaylistViewItem.
    return when (getItem(position)) {
      is PlaylistViewItem.EmptyItem -> {
        TYPE_EMPTY
      }

      is PlaylistViewItem.TopTableauItem -> {
        TYPE_TOP_TABLEAU
      }

      is PlaylistViewItem.PlayableItem -> {
        TYPE_PLAYABLE
      }

      is PlaylistViewItem.TableauPostItem -> {
        TYPE_TABLEAU_POST
      }

      is PlaylistViewItem.TableauPostFutureItem -> {
        TYPE_TABLEAU_POST_FUTURE
      }

      is PlaylistViewItem.FooterItem -> {
        TYPE_FOOTER
      }
    }
  }

  /**
   * Delegates identity and content checks to the items, so each item type defines what counts as
   * the same row and when it must be rebound.
   */
  private class DiffCallback : DiffUtil.ItemCallback<PlaylistViewItem>() {

    override fun areItemsTheSame(
      oldViewItem: PlaylistViewItem,
      newViewItem: PlaylistViewItem
    ): Boolean {
      return oldViewItem.areItemsTheSame(newViewItem)
    }

    override fun areContentsTheSame(
      oldViewItem: PlaylistViewItem,
      newViewItem: PlaylistViewItem
    ): Boolean {
      return oldViewItem.areContentsTheSame(newViewItem)
    }
  }

  /**
   * These values are returned by getItemViewType and matched in onCreateViewHolder, and they only
   * need to be distinct.
   */
  companion object {
    const val TYPE_EMPTY = 0
    const val TYPE_TOP_TABLEAU = 1
    const val TYPE_PLAYABLE = 2
    const val TYPE_TABLEAU_POST = 3
    const val TYPE_TABLEAU_POST_FUTURE = 4
    const val TYPE_FOOTER = 5
  }
}
