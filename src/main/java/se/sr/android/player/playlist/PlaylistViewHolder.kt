/*
 * Base view holder for playlist rows, where each subclass fills its view from a PlaylistViewItem
 * in bind.
 */
package se.sr.android.player.playlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(playlistViewItem: PlaylistViewItem)

}
