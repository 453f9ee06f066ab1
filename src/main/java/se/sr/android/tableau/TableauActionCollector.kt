/*
 * Turns each navigation action from the tableau view model into a destination fragment and sends
 * it as a navigation request through the app's messaging channel. The object holds no state, so
 * the same instance can serve every collection.
 */
package se.sr.android.tableau

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

internal object TableauActionCollector : FlowCollector<TableauViewModel.Action> {
    override suspend fun emit(value: TableauViewModel.Action) {
        // The when has no else branch, so each Action subtype needs its own case here or this
        // expression will not compile.
        val fragment: Fragment = when (value) {
            is TableauViewModel.Action.OpenProgramPage -> ProgramFragment.newInstance(value.programId)
            is TableauViewModel.Action.OpenEpisodePage -> EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(value.episodeId))
            is TableauViewModel.Action.OpenTableauPage -> TableauFragment.newInstance(value.identifier)
        }
        // The fragment is built first, and the request's lambda returns that same instance.
        Messaging.send(Navigation.FragmentRequest { fragment })
    }
}
