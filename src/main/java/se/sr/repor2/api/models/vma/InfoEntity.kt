/*
 * One language version of alert info, with description, web link and covered areas.
 */
package se.sr.repor2.api.models.vma

import android.net.Uri

data class InfoEntity(
  val language: String,
  val description: String,
  val web: Uri,
  val area: List<AreaEntity>
)
