/*
 * Describes one area of an alert info entry by its text.
 */
package se.sr.repor2.api.models.vma

data class AreaEntity(
  val areaDesc: String
)
