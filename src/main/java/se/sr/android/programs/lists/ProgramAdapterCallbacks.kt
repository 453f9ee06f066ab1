/*
 * Declares one callback that a program list uses to request navigation to a chosen program.
 */
package se.sr.android.programs.lists

import se.sr.repo.models.programs.IProgram

interface ProgramAdapterCallbacks {
    fun onGoToProgram(program: IProgram)
}
