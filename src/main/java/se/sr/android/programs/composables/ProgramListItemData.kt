/*
 * Text, image URL, id and click callback for one program row.
 */
package se.sr.android.programs.composables

data class ProgramListItemData(
    val title: String,
    val description: String,
    val imageUrl: String,
    val programId: Int,
    val clickAction: () -> Unit,
)
