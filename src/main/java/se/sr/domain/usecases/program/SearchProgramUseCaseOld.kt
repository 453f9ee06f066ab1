/*
 * Searches programs by a case-insensitive substring match on name or description and returns a
 * Deferred whose work is already started, wrapping the result in Outcome rather than Resource. A
 * repository error keeps its message when one is present, and Initial and Loading states also
 * become errors.
 */
package se.sr.domain.usecases.program

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import se.sr.android.Outcome
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import java.util.Locale

@Deprecated("Use SearchProgramUseCase instead")
class SearchProgramUseCaseOld(
    private val programRepository: ProgramRepository
) {
    operator fun invoke(query: String): Deferred<Outcome<List<Program>>> {
        // GlobalScope ties the work to no caller's scope, so cancelling the caller does not stop
        // it, and the result is read by awaiting the Deferred.
        return GlobalScope.async {
            // For example, the query "Eko" becomes "eko" and matches a name "Ekot" or any
            // description containing "eko". Locale.ROOT keeps case folding independent of the
            // device locale.
            when (val res = programRepository.getAllProgramsFiltered()) {
                is Resource.Success -> Outcome.Success(res.data.filter { program ->
                    program.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) || program.description.lowercase(
                        Locale.ROOT
                    ).contains(
                        query.lowercase(Locale.ROOT)
                    )
                })

                is Resource.Error -> Outcome.Error(res.message ?: "Could not get programs")
                is Resource.Initial,
                is Resource.Loading -> Outcome.Error("Could not get programs")
            }
        }
    }
}
