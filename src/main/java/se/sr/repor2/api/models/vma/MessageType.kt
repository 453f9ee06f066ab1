/*
 * Message kind of an alert, either Alert or Cancel.
 */
package se.sr.repor2.api.models.vma

enum class MessageType {
  Alert,
  Cancel
}
