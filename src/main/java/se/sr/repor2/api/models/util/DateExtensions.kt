package se.sr.repor2.api.models.util

import se.sr.core.time.DateUtil
import java.util.Date

/**
 * Formats only the millisecond instant; the format comes from DateUtil.getDateString.
 */
fun Date.toYearMonthDayString(): String = DateUtil.getDateString(this.time)
