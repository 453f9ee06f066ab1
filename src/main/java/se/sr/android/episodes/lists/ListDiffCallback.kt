/*
 * Compares an old and a new snapshot of ListItemViewData so that DiffUtil can compute the updates
 * for a list. areItemsTheSame picks an identity key for each variant, areContentsTheSame decides
 * whether a matched row needs rebinding, and getChangePayload adds a payload for channel rows
 * only. Two items of different variants never match, so a type change shows up as a removal plus
 * an insertion.
 */
package se.sr.android.episodes.lists

import androidx.recyclerview.widget.DiffUtil
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

class ListDiffCallback(
    private val oldList: List<ListItemViewData>,
    private val newList: List<ListItemViewData>
) : DiffUtil.Callback() {

    /**
     * The identity key depends on the variant: the title for headings, actionables, search
     * entries, page headers, buttons and toggles; the id for episodes and programs; the channel
     * title for channels; and the message for first-use rows.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return when {
            old is ListItemViewData.HeadingViewData && new is ListItemViewData.HeadingViewData -> old.title == new.title
            old is ListItemViewData.ActionableViewData && new is ListItemViewData.ActionableViewData -> old.title == new.title
            old is ListItemViewData.SearchEntryViewData && new is ListItemViewData.SearchEntryViewData -> old.title == new.title
            old is ListItemViewData.EpisodeViewData && new is ListItemViewData.EpisodeViewData -> old.episode.id == new.episode.id
            old is ListItemViewData.EpisodeSoundViewData && new is ListItemViewData.EpisodeSoundViewData -> {
                val oldEpisode = old.episode
                val newEpisode = new.episode
                // A sound row matches only when both episodes are LegacyOnDemandEpisode with the
                // same id and the same preferredMetaData. Any other episode type yields false, so
                // the row is replaced instead of updated.
                if (oldEpisode is LegacyOnDemandEpisode && newEpisode is LegacyOnDemandEpisode) {
                    oldEpisode.id == newEpisode.id && oldEpisode.preferredMetaData == newEpisode.preferredMetaData
                } else {
                    false
                }
            }
            old is ListItemViewData.ProgramViewData && new is ListItemViewData.ProgramViewData -> old.program.id == new.program.id
            old is ListItemViewData.ChannelViewData && new is ListItemViewData.ChannelViewData -> old.channelTitle == new.channelTitle
            // Any two error rows count as the same item, and areContentsTheSame also returns true
            // for them, so one error row replacing another is not rebound.
            old is ListItemViewData.ErrorViewData && new is ListItemViewData.ErrorViewData -> true
            old is ListItemViewData.PageHeaderViewData && new is ListItemViewData.PageHeaderViewData -> old.title == new.title
            old is ListItemViewData.ButtonViewData && new is ListItemViewData.ButtonViewData -> old.title == new.title
            old is ListItemViewData.FirstUseViewData && new is ListItemViewData.FirstUseViewData -> old.message == new.message
            old is ListItemViewData.ToggleableViewData && new is ListItemViewData.ToggleableViewData -> old.title == new.title
            else -> false
        }
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Returning false marks the
     * row as changed so it is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return when {
            old is ListItemViewData.HeadingViewData && new is ListItemViewData.HeadingViewData -> old.title == new.title
            old is ListItemViewData.SearchEntryViewData && new is ListItemViewData.SearchEntryViewData -> old.title == new.title
            old is ListItemViewData.ActionableViewData && new is ListItemViewData.ActionableViewData -> old.title == new.title && old.subtitle == new.subtitle
            // The playing flag is compared too, so a row whose episode is unchanged is still
            // rebound when it starts or stops being shown as playing.
            old is ListItemViewData.EpisodeViewData && new is ListItemViewData.EpisodeViewData -> old.episode == new.episode &&
                    old.showAsCurrentlyPlayingEpisode == new.showAsCurrentlyPlayingEpisode
            old is ListItemViewData.EpisodeSoundViewData && new is ListItemViewData.EpisodeSoundViewData -> old.episode == new.episode
            old is ListItemViewData.ProgramViewData && new is ListItemViewData.ProgramViewData -> old.program == new.program
            // Channel rows also compare title and progress, so a progress update on the same
            // channel counts as a change and goes through getChangePayload.
            old is ListItemViewData.ChannelViewData && new is ListItemViewData.ChannelViewData -> old.channelTitle == new.channelTitle && old.title == new.title && old.progress == new.progress
            old is ListItemViewData.ErrorViewData && new is ListItemViewData.ErrorViewData -> true
            old is ListItemViewData.PageHeaderViewData && new is ListItemViewData.PageHeaderViewData -> old.title == new.title
            old is ListItemViewData.ButtonViewData && new is ListItemViewData.ButtonViewData -> old.title == new.title
            old is ListItemViewData.FirstUseViewData && new is ListItemViewData.FirstUseViewData -> old.message == new.message
            // Toggleable rows use full equality, so any differing property triggers a rebind.
            old is ListItemViewData.ToggleableViewData && new is ListItemViewData.ToggleableViewData -> old == new
            else -> false
        }
    }

    /**
     * For channel rows, the new item itself is the payload, so the bound row receives the fresh
     * data directly. Other rows fall back to DiffUtil's default payload.
     */
    override fun getChangePayload(oldItemPosition: Int 
, newItemPosition: Int 
): Any? {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return when {
            old is ListItemViewData.ChannelViewData && new is ListItemViewData.ChannelViewData -> new
            else -> super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
