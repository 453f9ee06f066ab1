/*
 * Read-only URL, width and height triple with the same fields as Image.
 */
package se.sr.repo.api.models

data class ImageEntity(val url: String, val width: Int, val height: Int)
