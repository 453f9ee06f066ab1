/*
 * Builds the playlist loader, exposing the internal implementation only as a PlaylistLoader.
 */
package se.sr.repo.player

import se.sr.android.usecases.GetPlaylistUseCase

object PlaylistLoaderModule {

	fun createLoader(
		getPlaylistUseCase: GetPlaylistUseCase,
	): PlaylistLoader {
		return PlaylistLoaderImpl(
			getPlaylistUseCase = getPlaylistUseCase,
		)
	}
}
