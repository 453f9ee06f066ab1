/*
 * Exposes whether a cast session is active by converting the cast session listener's isCasting
 * stream into LiveData for observers.
 */
package se.sr.android.usecases.chromcast

import androidx.lifecycle.asLiveData
import javax.inject.Inject
import se.sr.android.repository.chromecast.CastSessionListener

class ObserveIsCastingUseCase @Inject constructor(
    private val castSessionListener: CastSessionListener
) {
    operator fun invoke() = castSessionListener.isCasting().asLiveData()
}
