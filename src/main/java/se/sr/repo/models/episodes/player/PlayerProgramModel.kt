/*
 * Carries a program's descriptive and category details as one immutable value with no logic of its
 * own.
 */
package se.sr.repo.models.episodes.player

/**
 * image and imageWide are the only nullable fields, so readers must handle their absence.
 */
data class PlayerProgramModel(
        val programId: Int,
        val programName: String,
        val description: String,
        val image: String?,
        val imageWide: String?,
        val info: String,
        val url: String,
        val editor: String,
        val categoryId: Int,
        val categoryName: String,
        val isArchived: Boolean
)
