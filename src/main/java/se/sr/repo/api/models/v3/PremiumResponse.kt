/*
 * Top-level premium payload, whose entries sit under the JSON key data.
 */
package se.sr.repo.api.models.v3

data class PremiumResponse(
    val data: PremiumItems
)
