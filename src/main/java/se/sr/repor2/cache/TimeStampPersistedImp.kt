/*
 * Starts from a stored setTime and passes each new time to onNewTimeStamp so it can be saved, and
 * it reports expiry once maxAge has elapsed, inclusive.
 */
package se.sr.repor2.cache

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeStampPersistedImp(
  private val timeProvider: () -> Long,
  private var maxAge: Duration,
  private val onNewTimeStamp: (Long) -> Unit,
  private var setTime: Long
): TimeStamp {
  override fun newTimestamp() {
    val currentTime = timeProvider()
    // Runs before setTime changes, so if the callback throws, the previous time stays in effect.
    onNewTimeStamp(currentTime)
    setTime = currentTime
  }

  override fun expired(): Boolean {
    return (timeProvider() - setTime).toDuration(DurationUnit.MILLISECONDS) >= maxAge
  }
}
