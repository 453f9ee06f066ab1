/*
 * Holds a list of VMAMessage values in its messages field.
 */
package se.sr.repo.api.models

import se.sr.repo.models.vma.VMAMessage

data class VMAMessagesResponse(val messages: List<VMAMessage>)
