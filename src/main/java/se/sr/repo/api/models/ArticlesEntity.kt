/*
 * Read-only count and URL pair with the same fields as Articles.
 */
package se.sr.repo.api.models

data class ArticlesEntity(val count: Int, val url: String)
