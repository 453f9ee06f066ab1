package se.sr.repo.models.categories

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation maps the JSON key "programcategories" onto this property; the list may be null
 * when absent.
 */
data class CategoryHolder(
    @c_2("programcategories")
    val categories: List<Category>?
)
