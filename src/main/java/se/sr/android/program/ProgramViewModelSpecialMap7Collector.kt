package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.core.FirebaseRemoteConfig
import se.sr.repo.models.programs.IProgram

/**
 * Emits true only for program 2071 while the summer campaign is enabled in remote config.
 */
class ProgramViewModelSpecialMap7Collector(
    private val downstream: FlowCollector<Any?>,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flag is read again for each program, so a remote config change shows on the next
        // emission.
        downstream.emit((value as IProgram).id == 2071 && firebaseRemoteConfig.showSummerCampaign2024)
    }
}
