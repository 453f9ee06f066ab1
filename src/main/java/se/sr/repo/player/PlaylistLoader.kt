package se.sr.repo.player

import J3.L_2

interface PlaylistLoader {
    /**
     * Suspends until loading finishes; progress and results are exposed through state.
     */
    suspend fun load()
    val state: L_2
}
