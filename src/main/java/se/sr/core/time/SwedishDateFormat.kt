/*
 * A SimpleDateFormat that both constructors set to the TimeUtilities.SWEDISH_TIME zone; the
 * pattern-only constructor also uses the sv-SE locale.
 */
package se.sr.core.time

import java.text.SimpleDateFormat
import java.util.Locale

class SwedishDateFormat : SimpleDateFormat {
  constructor(pattern: String) : super(pattern, SWEDISH_LOCALE) {
    timeZone = TimeUtilities.SWEDISH_TIME
  }

  constructor(pattern: String, locale: Locale) : super(pattern, locale) {
    timeZone = TimeUtilities.SWEDISH_TIME
  }

  companion object {

    val SWEDISH_LOCALE = Locale("sv", "SE")
  }
}
