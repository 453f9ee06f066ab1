/*
 * Wraps the premium entries and reads the list identifier from the JSON key listid.
 */
package se.sr.repo.api.models.v3

import com.google.gson.annotations.SerializedName

data class PremiumItems(
    val items: List<Premium>,
    @SerializedName("listid")
    val listId: String?,
    val provider: String?
)
