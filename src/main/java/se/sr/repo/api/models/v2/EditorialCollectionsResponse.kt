/*
 * Carries a list of editorial collections, with nullable pagination, list id and provider.
 */
package se.sr.repo.api.models.v2

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.editorialcollections.EditorialCollection

/**
 * SerializedName maps the JSON keys editorialcollections and listid onto the camel-case
 * properties.
 */
data class EditorialCollectionsResponse(
    @SerializedName("editorialcollections")
    val editorialCollections: List<EditorialCollection>,
    val pagination: Pagination?,

    @SerializedName("listid")
    val listId: String?,

    val provider: String?
)
