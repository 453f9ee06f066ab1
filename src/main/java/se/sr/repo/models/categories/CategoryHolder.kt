/*
 * Maps the JSON key programcategories onto a nullable list of Category.
 */
package se.sr.repo.models.categories

import com.google.gson.annotations.SerializedName

data class CategoryHolder(
    @SerializedName("programcategories")
    val categories: List<Category>?
)
