/*
 * Tracking event for choosing to play an episode with or without music; the flag picks the event
 * name, and asBundle packs that name with the origin and episode details.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class PlaySelectWithOrWithoutMusicEvent(
  val withMusic: Boolean,
  val origin: String,
  val episodeName: String,
  val programName: String?,
  val programCategory: String?
) : TrackingEvent {
  /**
   * Fixed at construction, so withMusic = false always gives "lyssna_utan_musik" for this
   * instance.
   */
  override val name =
    if (withMusic)
      "lyssna_med_musik"
    else
      "lyssna_utan_musik"

  override fun asBundle(): Bundle {
    return Bundle().apply {
      putFirebaseString("eventName", name)
      putFirebaseString("ursprung", origin)
      putFirebaseString("ljudnamn", episodeName)
      // A null program name or category is left out of the Bundle instead of being sent empty.
      programName?.let { putFirebaseString("programnamn", it) }
      programCategory?.let { putFirebaseString("programkategori", it) }
    }
  }
}
