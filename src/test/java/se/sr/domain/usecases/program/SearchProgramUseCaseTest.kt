/*
 * Checks the order SearchProgramUseCase gives to programs matching "ekot" when no channel is
 * prioritized. A fake program repository returns exactly the programs passed in, and a fake
 * channel repository prioritizes none. Each assertion feeds the same two programs in both input
 * orders, so the expected order cannot come from the input order.
 */
package se.sr.domain.usecases.program

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource

/**
 * Search hits on channels of equal priority: a program whose archive flag is unknown ranks as a
 * non-archived one, so such hits are ordered by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchProgramUseCaseTest {

    /**
     * Only id, name and archive flag vary; every program sits on channel 132, so channel priority
     * cannot separate the hits.
     */
    private fun program(id: Int, name: String, isArchived: Boolean?) =
        Program(id, name, "", null, null, 132, isArchived, null, null, null, null, null)

    /**
     * Runs the suspend use case synchronously; the cast throws if the result is anything but
     * Resource.Success.
     */
    private fun search(vararg programs: Program) = runBlocking {
        val repository = object : ProgramRepository {
            override suspend fun getAllProgramsFiltered() = TODO()
            override suspend fun getAllPrograms(): Resource<List<Program>> = Resource.Success(programs.toList())
            override suspend fun getAllPopularPrograms() = TODO()
            override suspend fun getPopularPrograms(size: Int, page: Int) = TODO()
            override suspend fun getProgram(programId: Int) = TODO()
            override suspend fun refreshProgramCache(forced: Boolean) = TODO()
        }
        val channels = object : ChannelRepository {
            // An empty priority list leaves every channel equal.
            override fun getPrioritizedChannels(): List<Int> = emptyList()
            override suspend fun getChannel(id: Int): Resource<Channel> = TODO()
            override suspend fun getAllChannels(): Resource<List<Channel>> = TODO()
            override suspend fun refreshChannelCache(forced: Boolean): Resource<Unit> = TODO()
        }
        (SearchProgramUseCase(repository, channels)("ekot") as Resource.Success).data.map { it.name }
    }

    @Test
    fun anUnknownArchiveFlagRanksAsNotArchived() {
        val expected = listOf("Ekot", "Ekot idag")
        // A flag of false and a null flag give "Ekot" before "Ekot idag" in either input order.
        assertEquals(expected, search(program(1, "Ekot", false), program(2, "Ekot idag", null)))
        assertEquals(expected, search(program(2, "Ekot idag", null), program(1, "Ekot", false)))
    }
}
