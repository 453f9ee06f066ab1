/*
 * Read-only view of an editorial collection, where imageUrl is nullable though implementations may
 * make it non-null.
 */
package se.sr.repo.models.editorialcollections

interface IEditorialCollection {
    val id: Int
    val title: String
    val description: String
    val imageUrl: String?
    val itemCount: Int
}
