/*
 * Feeds a recommendations list with recommended programs from the store. Each ProgramsResponse
 * becomes list view data paired with pagination. The first load asks for 20 programs. Each later
 * page keeps the last page size and asks for the next page number. Choosing a program sends a
 * navigation message that opens its program fragment.
 */
package se.sr.android.recommendations

import io.reactivex.Observable
import io.reactivex.functions.Function
import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.program.ProgramFragment
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.repo.models.Pagination
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.ProgramsResponse
import se.sr.repo.stores.recommendations.IRecommendationsStore

class RecommendedProgramsPresenter : RecommendationsListPresenter() {

    /**
     * Resolved from Modules on first use, so the store must be registered before a stream is
     * requested.
     */
    private val recommendationsStore by lazy {
        Modules.require(IRecommendationsStore::class.java)
    }

    private val viewDataMapper = ViewDataMapper()

    override fun getInitialDataStream(): Observable<Pair<List<ListItemViewData>, Pagination>> {
        return recommendationsStore.getRecommendedPrograms(20).map(viewDataMapper)
    }

    override fun getPaginatedDataStream(pagination: Pagination): Observable<Pair<List<ListItemViewData>, Pagination>> {
        // Example: after page 1 of size 20, this requests size 20 and page 2.
        return recommendationsStore.getRecommendedPrograms(pagination.size, pagination.page+ 1).map(viewDataMapper)
    }

    fun navigateToProgram(program: IProgram) {
        Messaging.send(Navigation.FragmentRequest {
            ProgramFragment.newInstance(program.id)
        })
    }

    private class ViewDataMapper : Function<ProgramsResponse, Pair<List<ListItemViewData>, Pagination>> {
        override fun apply(response: ProgramsResponse): Pair<List<ListItemViewData>, Pagination> {
            // A missing pagination becomes Pagination.EMPTY, so the pair never holds null
            // pagination.
            return Pair(response.programs.map { program -> ListItemViewData.ProgramViewData(program) }, response.pagination ?: Pagination.EMPTY)
        }
    }

}
