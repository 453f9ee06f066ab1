/*
 * Status of an alert, either Actual or Test.
 */
package se.sr.repor2.api.models.vma

enum class StatusType {
  Actual,
  Test
}
