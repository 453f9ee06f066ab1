/*
 * Callbacks for following, sharing or opening a program on the web.
 */
package se.sr.android.views.components

import se.sr.repo.models.programs.IProgram

interface ProgramActions {
    fun onFollow(program: IProgram)
    fun onShare(program: IProgram)
    fun openInWeb(program: IProgram)
}
