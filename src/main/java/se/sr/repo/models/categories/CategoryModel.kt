/*
 * A category reduced to an id and a name.
 */
package se.sr.repo.models.categories

data class CategoryModel (val id : Int, val name : String)
