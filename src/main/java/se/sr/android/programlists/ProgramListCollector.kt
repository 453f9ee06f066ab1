/*
 * Adapts the favorites flow to the view model by wrapping each emitted list as Resource.Success
 * and pushing it into the view model's state.
 */
package se.sr.android.programlists

import kotlinx.coroutines.flow.FlowCollector
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

internal class ProgramListCollector(
    private val viewModel: FavoriteProgramsViewModel
) : FlowCollector<List<Program>> {

    override suspend fun emit(value: List<Program>) {
        viewModel._programState.emit(Resource.Success(value))
    }
}
