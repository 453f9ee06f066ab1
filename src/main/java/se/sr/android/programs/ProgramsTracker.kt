/*
 * Builds analytics events for the programs screens and passes each one to the injected
 * EventTracker. Two overloads record a tap on a program. One takes a full Program and the other
 * takes a ProgramCard plus an optional category id, and both build the same module-tap parameters.
 * A third method maps the list identifier to a screen type and sends a screen-show event, or sends
 * nothing when no type matches.
 */
package se.sr.android.programs

import se.sr.domain.models.program.Program
import se.sr.domain.models.program.ProgramCard
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class ProgramsTracker(
    private val eventTracker: EventTracker
) {

    companion object {
        /**
         * Both tap overloads use this module name, so a tap from either source is reported under
         * the same module.
         */
        private const val CATEGORY_PROGRAM_CAROUSEL = "categoryProgramCarousel"
    }

    fun trackNavigateProgram(
        program: Program
    ) {
        // All audio, channel and publishing fields are left null, and only the program name, id
        // and category, module, screen and position are filled. The position is always 0 and the
        // screen is always ProgramListByCategory, whatever list the tap came from.
        eventTracker.send(
           event = Events.Module.Tap(
              baseParameters = Events.Module.BaseParameters(
                 audioType = null, channelName = null, channelId = null, audioName = null, audioId = null, audioLength = null, playlist = null, daysFromPublish = null, publishDate = null, contentType = null, puffText = null,
                 programName = EventParameters.ProgramName(program.name),
                 programId = EventParameters.ProgramId(program.id),
                 programCategory = program.categoryId?.let {
                     // The category id is sent as text, so 12 becomes "12". A null categoryId
                     // leaves programCategory null.
                     EventParameters.ProgramCategory(it.toString())
                 },
                 moduleName = EventParameters.ModuleName(CATEGORY_PROGRAM_CAROUSEL),
                 screenName = EventParameters.ScreenName(
                     EventParameters.ScreenName.Type.ProgramListByCategory
                 ),
                 modulePosition = EventParameters.ModulePosition(0)
              )
           )
        )
    }

    fun trackNavigateProgram(
        programCard: ProgramCard,
        categoryId: Int?
    ) {
        // Builds the same event as the Program overload, but the category comes from the caller
        // rather than from the card.
        eventTracker.send(
            event = Events.Module.Tap(
                baseParameters = Events.Module.BaseParameters(
                    audioType = null, channelName = null, channelId = null, audioName = null, audioId = null, audioLength = null, playlist = null, daysFromPublish = null, publishDate = null, contentType = null, puffText = null,
                    programName = EventParameters.ProgramName(programCard.title),
                    programId = EventParameters.ProgramId(programCard.programId),
                    programCategory = categoryId?.let {
                        EventParameters.ProgramCategory(it.toString())
                    },
                    moduleName = EventParameters.ModuleName(CATEGORY_PROGRAM_CAROUSEL),
                    screenName = EventParameters.ScreenName(
                        EventParameters.ScreenName.Type.ProgramListByCategory
                    ),
                    modulePosition = EventParameters.ModulePosition(0)
                )
            )
        )
    }

    fun trackScreen(
        listIdentifier: ProgramsFragment.ProgramsListIdentifier?
    ) {
        // None and AllPrograms fall through to else. Channel lists are reported as
        // ProgramEpisodesList.
        val screenName = when (listIdentifier) {
            is ProgramsFragment.ProgramsListIdentifier.ProgramsByChannel -> EventParameters.ScreenName.Type.ProgramEpisodesList
            is ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory -> EventParameters.ScreenName.Type.ProgramListByCategory
            is ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms -> EventParameters.ScreenName.Type.ProgramListArchive
            else -> null
        }
        // Nothing is sent for identifiers that have no screen type.
        screenName?.let {
            eventTracker.send(
                Events.Screen.Show(
                    screenName = EventParameters.ScreenName(
                        screenName
                    )
                )
            )
        }
    }
}
