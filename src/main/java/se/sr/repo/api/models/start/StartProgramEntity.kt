/*
 * Immutable value pairing an integer id with a name, kept intact by code shrinking.
 */
package se.sr.repo.api.models.start

import androidx.annotation.Keep

@Keep
data class StartProgramEntity(val id: Int, val name: String)
