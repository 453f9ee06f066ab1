/*
 * Loads program lists for the list identifier kept in SavedStateHandle and exposes each result as
 * a StateFlow of Resource. At construction it reads the identifier once. None sets both flows to
 * Error. Any other identifier launches a grouped-programs fetch, and category identifiers also
 * launch a category collection fetch in a separate coroutine. The grouped fetch picks one use case
 * per identifier type, remaps channel ids for channel lists and groups a successful list by the
 * first character of each program name. Tracking calls are passed to ProgramsTracker, which adds
 * the category id from the identifier where one is needed.
 */
package se.sr.android.programs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.domain.models.program.CategoryProgramCollection
import se.sr.domain.models.program.Program
import se.sr.domain.models.program.ProgramCard
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase
import se.sr.domain.usecases.program.GetAllArchivedProgramsUseCase
import se.sr.domain.usecases.program.GetCategoryProgramCollectionUseCase
import se.sr.domain.usecases.program.GetProgramsForCategoryUseCase
import se.sr.domain.usecases.program.GetProgramsForChannelsUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess
import se.sr.repo.utils.ChannelUtils

class ProgramsViewModel(
    private val getProgramsForChannelsUseCase: GetProgramsForChannelsUseCase,
    private val getProgramsForCategoryUseCase: GetProgramsForCategoryUseCase,
    private val getAllArchivedProgramsUseCase: GetAllArchivedProgramsUseCase,
    private val getAllActiveProgramsUseCase: GetAllActiveProgramsUseCase,
    savedStateHandle: SavedStateHandle,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    private val getCategoryProgramCollectionUseCase: GetCategoryProgramCollectionUseCase,
    private val programsTracker: ProgramsTracker
) : ViewModel() {

    /**
     * If the "program_identifier" key was never set, the flow holds None, which init treats as an
     * error.
     */
    val identifier: StateFlow<ProgramsFragment.ProgramsListIdentifier> = savedStateHandle.getStateFlow(
        "program_identifier", ProgramsFragment.ProgramsListIdentifier.None
    )

    /**
     * This is computed once from the identifier's value at construction, so it does not follow
     * later changes to the flow.
     */
    val toolbarText: String = identifier.value.identifierTitle

    /**
     * Stays Initial for non-category lists, because only a ProgramsByCategory identifier starts
     * its fetch.
     */
    private val _programCollection =
        MutableStateFlow<Resource<CategoryProgramCollection>>(Resource.Initial())
    val programCollection: StateFlow<Resource<CategoryProgramCollection>> = _programCollection.asStateFlow()

    /**
     * Keys are the first characters of program names. Keys are case-sensitive, so "a" and "A" are
     * separate groups.
     */
    private val _programsGroup = MutableStateFlow<Resource<Map<String, List<Program>>>>(
        Resource.Initial()
    )
    val programsGroup: StateFlow<Resource<Map<String, List<Program>>>> =
        _programsGroup.asStateFlow()

    init {

        val listIdentifier = identifier.value

        if (listIdentifier is ProgramsFragment.ProgramsListIdentifier.None) {
            _programsGroup.value = Resource.Error("Could not get programs list identifier")
            _programCollection.value = Resource.Error("Could not get programs list identifier")
        } else {
            // The two launches run independently, so either flow may finish first.
            viewModelScope.launch {
                fetchProgramsGroup(listIdentifier)
            }

            val programsByCategory =
                listIdentifier as? ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory
            programsByCategory?.let {
                viewModelScope.launch {
                    fetchProgramCollectionForCategory(programsByCategory)
                }
            }
        }
    }

    fun trackNavigate(program: Program) {
        programsTracker.trackNavigateProgram(program)
    }

    fun trackNavigate(programCard: ProgramCard) {
        // The category id is null unless the current identifier is ProgramsByCategory.
        programsTracker.trackNavigateProgram(
            programCard = programCard,
            categoryId = (identifier.value as? ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory)?.categoryId
        )
    }

    private suspend fun fetchProgramCollectionForCategory(
        category: ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory
    ) {
        // Loading is published first so observers can show progress. It is then replaced by the
        // use case's result, whether Success or Error.
        _programCollection.value = Resource.Loading()
        _programCollection.value = getCategoryProgramCollectionUseCase(category.categoryId)
    }

    private suspend fun fetchProgramsGroup(listId: ProgramsFragment.ProgramsListIdentifier) {
        _programsGroup.value = Resource.Loading()

        val eventualResourcePrograms = when (listId) {

            is ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms ->
                getAllArchivedProgramsUseCase()

            is ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory ->
                getProgramsForCategoryUseCase(listId.categoryId)

            is ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel -> {
                // With no saved P4 channel, -1 is used, so the first branch of
                // swapToCorrectChannels matches only a channelId of -1.
                val p4channelId = getSavedP4ChannelIdUseCase() ?: -1
                val ids = swapToCorrectChannels(listId, p4channelId)
                getProgramsForChannelsUseCase(ids)
            }

            is ProgramsFragment.ProgramsListIdentifier.AllPrograms ->
                getAllActiveProgramsUseCase()

            // init never calls this method with None. This branch gives the same Error that init
            // sets.
            ProgramsFragment.ProgramsListIdentifier.None ->
                Resource.Error(message = "Could not get programs list identifier")
        }

        // Grouping uses the first character of each name, so "Ekot" and "Eftermiddag" both land
        // under the key "E".
        _programsGroup.value = eventualResourcePrograms.mapFromSuccess { programsList ->
            programsList
                .groupBy { currentProgram -> currentProgram.name[0].toString() }
        }
    }

    // The saved local P4 channel also loads channel 158; channel 2562 is replaced by 163.
    private fun swapToCorrectChannels(
        channelIds: ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel,
        p4channelId: Int
    ) = when (channelIds.channelId) {
        // This branch is checked first, so if the saved P4 id equals P2_ID, this branch wins.
        p4channelId -> listOf(p4channelId, ChannelUtils.P4_ID)
        ChannelUtils.P2_ID -> listOf(ChannelUtils.P2_MUSIC_ID)
        else -> listOf(channelIds.channelId)
    }

    fun trackScreen() {
        // For None and AllPrograms, the tracker sends no screen event.
        programsTracker.trackScreen(
            listIdentifier = identifier.value
        )
    }
}
