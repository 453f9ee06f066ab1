/*
 * Contract for checking whether a given date has passed an age limit.
 */
package se.sr.repor2.cache

import java.util.Date

interface AgeLimit {
  fun hasExceededAgeLimit(date: Date): Boolean
}
