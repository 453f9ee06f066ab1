/*
 * Wraps a list of VMAMessage values as one response object.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.vma.VMAMessage

data class VMAMessagesResponse(val messages: List<VMAMessage>)
