/*
 * Builds the CastSessionListener implementation from a context and the play-services and car
 * helpers, and returns it under the interface type so callers see only CastSessionListener.
 */
package se.sr.repor2.util.chromecast.di

import android.content.Context
import se.sr.domain.repository.chromecast.CastSessionListener
import se.sr.repor2.util.CarHelper
import se.sr.repor2.util.PlayServicesHelper
import se.sr.repor2.util.chromecast.CastSessionListenerImp

class CastSessionListenerModule {

    fun providesCastSessionListener(
        context: Context,
        playServicesHelper: PlayServicesHelper,
        carHelper: CarHelper
    ): CastSessionListener {
        return CastSessionListenerImp(context = context, playServicesHelper, carHelper)
    }
}
