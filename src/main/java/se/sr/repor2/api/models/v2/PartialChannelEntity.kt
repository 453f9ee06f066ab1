/*
 * Channel reduced to an Int id and a name that may be null.
 */
package se.sr.repor2.api.models.v2

data class PartialChannelEntity(val id: Int, val name: String?)
