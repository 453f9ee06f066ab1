/*
 * Turns a list of Program models into list-item data with square thumbnail image URLs. Each item
 * gets a click action that requests navigation to that program's page.
 */
package se.sr.android.programs

import se.sr.android.models.program.Program
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.composables.ProgramListItemData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.utils.ImageUrl

fun List<Program>.mapToProgramListData(): List<ProgramListItemData> {
    return map { program ->
        ProgramListItemData(
            title = program.name,
            description = program.description,
            imageUrl = ImageUrl.getImageUri(program.imageUrl.toString(), ImageUrl.Preset.THUMB_SQUARE).toString(),
            programId = program.id,
            clickAction = { navigateToProgram(program.id) }
        )
    }
}

fun navigateToProgram(programId: Int) {
    // Posts a navigation message, and the fragment is only built when that message's creator
    // lambda is invoked.
    Messaging.send(Navigation.FragmentRequest(creator = {
        ProgramFragment.newInstance(programId)
    }))
}
