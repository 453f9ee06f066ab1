/*
 * A repository stub that always answers Resource.Error stands in for the fetch, and loading a
 * one-item scaffold must leave the loader's state at PlaylistLoadingState.Error.
 */
package se.sr.repor2.player.loaders

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.repository.PlaylistRepository
import se.sr.domain.util.Resource

/**
 * A scaffold whose items cannot be fetched leaves the loader in Error, not Loading.
 */
class AsyncPlaylistLoaderTest {

    @Test
    fun aFailedFetchEndsInError() {
        val repository = object : PlaylistRepository {
            override suspend fun getItems(items: List<PlaylistScaffold.Item>) =
                Resource.Error<List<PlaylistItem.OnDemandPlaylistItem>>("offline")
        }
        val scaffold = PlaylistScaffold("Nyheter", listOf(PlaylistScaffold.Item(401, PlaylistScaffold.Item.Type.ARTICLE)), null, null)
        val loader = AsyncPlaylistLoader(scaffold, repository)

        // runBlocking waits until load() returns, so the state read next is the one the failed
        // fetch left.
        runBlocking { loader.load() }

        assertEquals(PlaylistLoadingState.Error, loader.state.value)
    }
}
