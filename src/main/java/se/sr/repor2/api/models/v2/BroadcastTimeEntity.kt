/*
 * Holds start and end instants, either of which may be null.
 */
package se.sr.repor2.api.models.v2

import java.util.Date

data class BroadcastTimeEntity(val starttimeutc: Date?, val endtimeutc: Date?)
