/*
 * Wraps the list of CategoryModel that toCategoriesModel builds; the list may be empty.
 */
package se.sr.repo.models.categories

data class CategoriesModel(val categories: List<CategoryModel>)
