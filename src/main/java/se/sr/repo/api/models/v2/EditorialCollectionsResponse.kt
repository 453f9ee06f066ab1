package se.sr.repo.api.models.v2

import com.google.gson.annotations.SerializedName as c
import se.sr.repo.models.Pagination
import se.sr.repo.models.editorialcollections.EditorialCollection

data class EditorialCollectionsResponse(
    @c("editorialcollections")
    val editorialCollections: List<EditorialCollection>,
    val pagination: Pagination?,

    @c("listid")
    val listId: String?,

    val provider: String?
)
