/*
 * Wraps the premium items with an optional provider and a list id read from "listid".
 */
package se.sr.repo.api.models.start

import com.google.gson.annotations.SerializedName

data class PremiumItems(
    val items: List<Premium>,
    @SerializedName(value = "listid")
    val listId: String?,
    val provider: String?,
)
