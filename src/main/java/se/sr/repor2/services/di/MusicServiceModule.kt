/*
 * Builds the MusicService by wrapping the MusicApiR2 client in a new MusicServiceImp on each call.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.v2.MusicApiR2
import se.sr.repor2.services.MusicService
import se.sr.repor2.services.MusicServiceImp

class MusicServiceModule {

    fun provideMusicService(
        musicApiR2: MusicApiR2
    ): MusicService = MusicServiceImp(musicApiR2)
}
