/*
 * Binds the shared premium view model to the top premium slot by passing a fixed type to the base
 * class; its lifecycle callbacks only delegate to the base.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LifecycleOwner
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.repo.stores.start.PremiumUseCase
import se.sr.tracker.model.EventTracker

/**
 * The tracking label is both kept as a field here and passed on to the base class.
 */
class TopPremiumViewModel(
  private val trackingLabel: String,
  premiumUseCase: PremiumUseCase,
  routeEpisodeUseCase: RouteEpisodeUseCase,
  eventTracker: EventTracker
) : PremiumViewModel(
  trackingLabel,
  PremiumUseCase.PremiumType.TOP,
  premiumUseCase,
  routeEpisodeUseCase,
  eventTracker
) {
  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
  }
}
