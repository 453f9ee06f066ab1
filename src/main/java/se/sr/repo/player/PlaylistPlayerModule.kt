/*
 * Wires up the playlist player: createPlayer builds an SRPlayer and a QualityUseCase, takes the
 * listening record DAO from the database, and hands them to PlaylistPlayer with the given loader
 * and audio observable. The other player factories return the given PlaylistPlayer unchanged,
 * typed as one of its interfaces.
 */
package se.sr.repo.player

import android.content.Context

import se.sr.android.repository.player.ControllablePlaylistPlayer
import se.sr.android.repository.player.ObservablePlayer
import se.sr.android.repository.player.ObservablePlaylistPlayer
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.getUserAgent
import se.sr.player.QualityUseCase
import se.sr.player.SRPlayer
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.OnDemandListeningRecordDao

object PlaylistPlayerModule {

	fun createPlayer(
		context: Context,
		dbModule: DatabaseModule,
		playlistLoader: PlaylistLoader,
		buildConfigProvider: IBuildConfigProvider,
		audioObservable: AudioObservable
	): PlaylistPlayer {
		val dao = dbModule.database.onDemandListeningRecordDao()
		// The user agent comes from the build config provider for this context; 15000 ms is
		// fifteen seconds.
		val player = SRPlayer(
            context = context,
            userAgent = buildConfigProvider.getUserAgent(context),
			seekIncrementMs = 15000L,
			seekWindowHours = 15
        )
		val quc = QualityUseCase()
		return PlaylistPlayer(
			playlistLoader = playlistLoader,
			onDemandListeningRecordDao = dao,
			srPlayer = player,
			qualityUseCase = quc,
			audioObservable = audioObservable
		)
	}

	fun createControllablePlaylistPlayer(
		player: PlaylistPlayer,
	): ControllablePlaylistPlayer = player

	fun createObservablePlaylistPlayer(
		player: PlaylistPlayer,
	): ObservablePlaylistPlayer = player

	fun createObservablePlayer(
		player: PlaylistPlayer,
	): ObservablePlayer = player

	fun createPlayerObservable(
	): AudioObservable {
		// Each call makes a new AudioObservable with its own processor, so senders and subscribers
		// must share one instance.
		return AudioObservable()
	}
}
