/*
 * Turns a category response into CategoriesModel, copying each entry's id and name; a null
 * programcategories gives an empty list.
 */
@file:JvmName("CategoryModelKt")

package se.sr.repo.models.categories

fun CategoryResponseEntity.toCategoriesModel() : CategoriesModel {
    return CategoriesModel(programcategories?.map {
        CategoryModel(id = it.id, name = it.name)
    } ?: emptyList())   }
