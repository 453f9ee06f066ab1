/*
 * Turns a program id from an incoming link into navigation to that program. openProgramWithId
 * parses the id, fetches the program through getProgramUseCaseOld with results delivered via
 * onMain, and on success sends a fragment request and records an external-entrance event. A
 * missing or non-numeric id, an error outcome and a stream error all end in handleError. Each
 * lookup's subscription is kept in disposables, which handleError clears.
 */
package se.sr.android.app.boot

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.Outcome
import se.sr.android.program.ProgramFragment
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.domain.usecases.program.GetProgramUseCaseOld
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class RouteProgramUseCase(
    private val getProgramUseCaseOld: GetProgramUseCaseOld,
    private val eventTracker: EventTracker
) {
    /**
     * Holds the subscription of every lookup started by openProgramWithId, so a failure can cancel
     * all of them at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = RouteProgramUseCase::class.java.simpleName
    }

    private fun goToProgram(programId: Int) {
        // Passes a lambda that builds the fragment rather than a built fragment, with the id taken
        // from the fetched program.
        Messaging.send(Navigation.FragmentRequest { ProgramFragment.newInstance(programId) })
    }

    /**
     * Every failure path clears all pending requests before showing the info dialog, including
     * ones from earlier links, and leaves the container open for later links; programId is not used.
     * The dialog is sent after this turn of the main thread: MainTabActivity listens for dialogs
     * from onResume.
     */
    private fun handleError(programId: String?) {
        disposables.clear()
        AndroidSchedulers.mainThread().scheduleDirect { Messaging.send(UserDialog.InfoDialog(2131951984)) }
    }

    private fun trackProgram(deepLinkType: String) {
        // Only "https program" is tracked as a universal link; every other type, including
        // "program", is tracked as a deep link.
        val (type, name) = when (deepLinkType) {
            "https program" -> {
                EventParameters.ExternalEntranceType(EventParameters.ExternalEntranceType.Type.UniversalLink) to
                        EventParameters.ExternalEntranceName(EventParameters.ExternalEntranceName.Type.UniversalLink)
            }
            else -> {
                EventParameters.ExternalEntranceType(EventParameters.ExternalEntranceType.Type.DeepLink) to
                        EventParameters.ExternalEntranceName(EventParameters.ExternalEntranceName.Type.DeepLink)
            }
        }
        eventTracker.send(Events.ExternalEntrance(type, name))
    }

    fun openProgramWithId(programIdAsString: String?, campaignUrl: String, deepLinkType: String) {
        // For example, "42" gives 42, while "abc", "" or "2147483648" (past Int range) give null
        // and take the error path below.
        val programId = programIdAsString?.toIntOrNull()

        // Fails before any lookup is made, so no network call happens for an unusable id.
        if (programIdAsString == null || programId == null) {
            handleError(programIdAsString)
        } else {
            val disposable = getProgramUseCaseOld.invoke(programId)
                .onMain()
                .subscribe(
                    { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                val program = outcome.result
                                // Navigates with the id the fetched program reports.
                                goToProgram(program.id)
                                // The entrance event is sent only after a successful lookup, so
                                // failed links are never tracked.
                                trackProgram(deepLinkType)
                            }
                            is Outcome.Error -> handleError(programIdAsString)
                        }
                    },
                    { handleError(programIdAsString) }
                )
            // Adding the subscription lets a later handleError cancel this lookup.
            disposables.add(disposable)
        }
    }
}
