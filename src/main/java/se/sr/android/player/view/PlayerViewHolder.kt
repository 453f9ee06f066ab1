/*
 * Base holder for player list rows: subclasses must bind a view model; unbind defaults to nothing.
 */
package se.sr.android.player.view

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

abstract class PlayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(
            lifecycleOwner: LifecycleOwner,
            viewModel: PlayerViewModel
    )

    open fun unbind(lifecycleOwner: LifecycleOwner) {}
}
