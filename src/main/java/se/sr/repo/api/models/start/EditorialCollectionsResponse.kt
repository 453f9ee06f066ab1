/*
 * Gson model for a page of editorial collections, read from the JSON key "editorialcollections".
 * Pagination, list id and provider may be absent.
 */
package se.sr.repo.api.models.start

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.editorialcollections.EditorialCollection

data class EditorialCollectionsResponse(
    @SerializedName("editorialcollections")
    val editorialCollections: List<EditorialCollection>,
    val pagination: Pagination?,
    @SerializedName(value = "listid")
    val listId: String?,
    val provider: String?,
)
