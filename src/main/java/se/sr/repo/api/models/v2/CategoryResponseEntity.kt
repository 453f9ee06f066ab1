/*
 * Wraps a nullable category list, so callers must treat a missing field as null.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.categories.CategoryEntity

data class CategoryResponseEntity(
    val programcategories: List<CategoryEntity>?
)
