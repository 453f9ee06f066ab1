/*
 * Reports a date as over the limit once its distance from timeProvider() reaches maxAge in either
 * direction, so with maxAge 5 min a date 5 min in the future also returns true.
 */
package se.sr.repor2.cache

import java.util.Date
import kotlin.math.abs
import kotlin.time.Duration

class AgeLimitImp(
  private val timeProvider: () -> Long,
  private var maxAge: Duration
): AgeLimit {
  override fun hasExceededAgeLimit(date: Date): Boolean {
    return abs(timeProvider() - date.time) >= maxAge.inWholeMilliseconds
  }
}
