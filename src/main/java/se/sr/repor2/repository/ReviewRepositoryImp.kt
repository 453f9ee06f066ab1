/*
 * Decides when to offer the app review dialog from counters and flags kept in the
 * "settings_review" settings group. PLAY events raise a count, and a PLAYER_CLOSE event once that
 * count reaches NUMBER_OF_SIGNIFICANT_EVENTS sets should_show_review. shouldShowReviewDialog also
 * requires the remote config feature and that reviewDialogSeen has not yet been recorded.
 */
package se.sr.repor2.repository

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.ReviewRepository

class ReviewRepositoryImp(
  private val settingsRepository: SettingsRepository,
  private val firebaseRemoteConfig: FirebaseRemoteConfig
) : ReviewRepository {

  companion object {
    const val NUMBER_OF_SIGNIFICANT_EVENTS = 10
  }

  override fun addSignificantEvent(eventType: ReviewRepository.EventType) {
    // Once the dialog has been seen, events are ignored and the count stops changing.
    if (settingsRepository.getBoolean(
        "settings_review",
        "has_seen_review",
        false
      )
    ) {
      return
    }

    val sigEvents =
      settingsRepository.getInt("settings_review", "number_of_significant_events", 0)

    if (eventType == ReviewRepository.EventType.PLAY) {
      settingsRepository.setInt(
        "settings_review",
        "number_of_significant_events",
        sigEvents + 1
      )
    } else if (eventType == ReviewRepository.EventType.PLAYER_CLOSE) {
      // For example, a close after 9 plays does nothing, while a close after the tenth play sets
      // the flag, which nothing here clears.
      if (sigEvents < NUMBER_OF_SIGNIFICANT_EVENTS) {
        return
      }
      settingsRepository.setBoolean(
        "settings_review",
        "should_show_review",
        true
      )
    }
  }

  override fun reviewDialogSeen() {
    settingsRepository.setBoolean(
      "settings_review",
      "has_seen_review",
      true
    )
  }

  override fun shouldShowReviewDialog(): Boolean {
    val featureIsOn = firebaseRemoteConfig.hasActiveAppReview()
    val hasSeenReviewDialog = settingsRepository.getBoolean(
      "settings_review",
      "has_seen_review",
      false
    )
    val shouldShowReviewDialog = settingsRepository.getBoolean(
      "settings_review",
      "should_show_review",
      false
    )

    // All three conditions must hold, so turning off the remote feature hides the dialog even when
    // the stored flag is set.
    return featureIsOn && !hasSeenReviewDialog && shouldShowReviewDialog
  }

}
