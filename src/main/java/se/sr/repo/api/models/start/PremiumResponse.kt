/*
 * Top-level premium response, whose items sit under the JSON key "data".
 */
package se.sr.repo.api.models.start

data class PremiumResponse(
    val data: PremiumItems,
)
