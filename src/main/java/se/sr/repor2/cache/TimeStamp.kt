package se.sr.repor2.cache

/**
 * Tracks when something was last refreshed and whether that moment is too long ago.
 */
interface TimeStamp {
  fun newTimestamp()

  fun expired(): Boolean
}
