/*
 * Base class for menu actions that navigate. Each open method builds the target fragment
 * immediately and posts a Navigation.FragmentRequest through Messaging whose lambda just returns
 * that fragment. Subclasses may override either method.
 */
package se.sr.android.views.components

import androidx.fragment.app.Fragment
import java.util.Date
import se.sr.android.program.ProgramFragment
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModel
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.programs.IProgram

abstract class ExtraMenuAction {
    open fun openProgram(program: IProgram) {
        val fragment = ProgramFragment.newInstance(program.id)
        Messaging.send(Navigation.FragmentRequest { fragment as Fragment })
    }

    open fun openSchedule(channel: Channel) {
        // The schedule starts from the current moment, taken as a new Date() when the action runs.
        val fragment = TableauFragment.newInstance(TableauViewModel.TableauInitialData(channel.id, Date(), false))
        Messaging.send(
            Navigation.FragmentRequest { fragment as Fragment },
        )
    }
}
