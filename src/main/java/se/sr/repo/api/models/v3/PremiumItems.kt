package se.sr.repo.api.models.v3

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation value "listid" differs from the property name, so renaming listId must leave that
 * string as it is.
 */
data class PremiumItems(
    val items: List<Premium>,
    @c_2("listid")
    val listId: String?,
    val provider: String?
)
