/*
 * Remembers the last newTimestamp() time and reports expiry once maxAge has elapsed, inclusive.
 */
package se.sr.repor2.cache

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeStampImp(
  private val timeProvider: () -> Long,
  private var maxAge: Duration
): TimeStamp {
  /**
   * Starts at 0, so expired() compares the raw provider value with maxAge until newTimestamp()
   * runs.
   */
  private var setTime: Long = 0

  override fun newTimestamp() {
    setTime = timeProvider()
  }

  override fun expired(): Boolean {
    return (timeProvider() - setTime).toDuration(DurationUnit.MILLISECONDS) >= maxAge
  }
}
