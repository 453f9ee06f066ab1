/*
 * Offers a list of debug buttons, each pairing a title with a click action. Three buttons clear
 * stored settings through injected use cases and then end the process after a one second delay.
 * One asks collectors of onStartGCMService to start the push service. The rest build a fake push
 * payload map and pass it, with a topic ARN, straight to the running GCMService instance, with
 * counters in the ViewModel giving each fake push a fresh id.
 */
package se.sr.android.develop.debugfeature

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import se.sr.android.push.GCMService
import se.sr.domain.usecases.settings.ResetExtraChannelsUseCase
import se.sr.repo.settings.ResetNPSDialogUseCase
import se.sr.repo.settings.ResetOnboardingUseCase
import kotlin.system.exitProcess

/**
 * The injected use cases are invoked as functions with no arguments, and their results are
 * ignored.
 */
class DebugFeaturesViewModel(
    val resetOnboardingUseCase: ResetOnboardingUseCase,
    val resetExtraChannelsUseCase: ResetExtraChannelsUseCase,
    val resetNPSDialogUseCase: ResetNPSDialogUseCase
) : ViewModel() {

    /**
     * Incremented before each fake VMA payload is built, so the first click carries id and text
     * suffix 8458876 and the next 8458877.
     */
    private var vmaId = 8458875
    /**
     * Shared by the sport, local_99, program and image buttons, so ids climb across all four: a
     * sport click yields 2, and an image click after it yields 3.
     */
    private var sportId = 1

    /**
     * Created with no replay and no buffer, so an emit while nothing collects returns at once and
     * the signal is lost; a collector must be active before the button is pressed.
     */
    private val _onStartGCMService = MutableSharedFlow<Boolean>()
    val onStartGCMService = _onStartGCMService.asSharedFlow()

    /**
     * Built once when the ViewModel is created; the order of entries here is the order the buttons
     * are offered in, and each click lambda reads the ViewModel's current counters.
     */
    val debugFeatures = listOf(
        DebugFeatureButtonData(
            title = "Återställ valda kanaler",
            onClick = {
                resetExtraChannelsUseCase()
                delayOneSecondAndExitProcess()
            }
        ),
        DebugFeatureButtonData(
            title = "Återställ onboarding",
            onClick = {
                resetOnboardingUseCase()
                delayOneSecondAndExitProcess()
            }
        ),
        DebugFeatureButtonData(
            title = "Återställ NPS",
            onClick = {
                resetNPSDialogUseCase()
                delayOneSecondAndExitProcess()
            }
        ),
        DebugFeatureButtonData(
            title = "Start Push Service",
            onClick = {
                viewModelScope.launch {
                    // emit is a suspending call, which is why it runs in viewModelScope; that
                    // scope is cancelled when the ViewModel is cleared.
                    _onStartGCMService.emit(true)
                }
            }
        ),
        DebugFeatureButtonData(
            title = "Fake VMA Push",
            onClick = {
                vmaId++
                val mapSns = LinkedHashMap<String, String>().apply {
                    // LinkedHashMap keeps keys in insertion order; every value, the numeric id
                    // included, is stored as a string.
                    put("description", "Fake VMA description $vmaId")
                    put("action", "sesrplay://play/clip/8458928")
                    put("id", "$vmaId")
                    put("date", "2023-09-27T17:14:21")
                    put("title", "Fake VMA title $vmaId")
                    put("topic", "vma_dev")
                    put("message", "Fake VMA message $vmaId")
                    put("episodeId", "0")
                }
                val topicArn = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:vma_dev"
                GCMService.instance?.onMessageReceivedCallable(topicArn, mapSns)
            }
        ),
        DebugFeatureButtonData(
            title = "Fake sport Push",
            onClick = {
                sportId++
                val mapSns = LinkedHashMap<String, String>().apply {
                    // As with the VMA push, if GCMService has no instance the payload built here
                    // is discarded without any error.
                    put("description", "Fake sport description $sportId")
                    put("action", "//play/clip/8458928")
                    put("id", "$sportId")
                    put("date", "2023-09-27T17:14:21")
                    put("title", "Fake sport title $sportId")
                    put("topic", "sport_dev")
                    put("message", "Fake sport message $sportId")
                    put("episodeId", "0")
                }
                val topicArn = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:sport_dev"
                GCMService.instance?.onMessageReceivedCallable(topicArn, mapSns)
            }
        ),
        DebugFeatureButtonData(
            title = "Fake local_99 Push",
            onClick = {
                sportId++
                val mapSns = LinkedHashMap<String, String>().apply {
                    put("description", "Fake local_99 description $sportId")
                    put("action", "//play/clip/8458928")
                    put("id", "$sportId")
                    put("date", "2023-09-27T17:14:21")
                    put("title", "Fake local_dev_99 title $sportId")
                    put("topic", "local_dev_99")
                    put("message", "Fake local_dev_99 message $sportId")
                    put("episodeId", "0")
                }
                val topicArn = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:local_dev_99"
                GCMService.instance?.onMessageReceivedCallable(topicArn, mapSns)
            }
        ),
        DebugFeatureButtonData(
            title = "Fake program Push",
            onClick = {
                sportId++
                val mapSns = LinkedHashMap<String, String>().apply {
                    put("description", "Fake 2071 description $sportId")
                    put("action", "//play/clip/8458928")
                    put("id", "$sportId")
                    put("date", "2023-09-27T17:14:21")
                    put("title", "Fake 2071 title $sportId")
                    put("topic", "program_2071_dev")
                    put("message", "Fake 2071 message $sportId")
                    put("episodeId", "0")
                }
                val topicArn = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:program_dev_2071"
                GCMService.instance?.onMessageReceivedCallable(topicArn, mapSns)
            }
        ),
        DebugFeatureButtonData(
            title = "Fake image push",
            onClick = {
                sportId++
                val mapSns = LinkedHashMap<String, String>().apply {
                    put("description", "Fake 2071 description $sportId")
                    put("action", "//play/episode/1226853")
                    put("id", "$sportId")
                    put("date", "2023-09-27T17:14:21")
                    put("title", "Fake 2071 title $sportId")
                    put("topic", "program_2071_dev")
                    put("message", "Fake 2071 message $sportId")
                    put("episodeId", "0")
                    // Only this button adds an image URL key; apart from that and the episode
                    // action, its payload matches the program push.
                    put("imageUrl", "https://static-cdn.media.example/images/4741/b8448fd6-d6cb-4507-afd4-53d020736938.jpg?preset=1024x1024")
                }
                val topicArn = "arn:aws:sns:eu-west-1:AWS_ACCOUNT_ID:program_dev_2071"
                GCMService.instance?.onMessageReceivedCallable(topicArn, mapSns)
            }
        )
    )

    // Exits the process one second after the call, on the main thread
    private fun delayOneSecondAndExitProcess() {
        // Posting to the main looper lets the click handler return first; the exit runs on the
        // main thread once the delay has passed and earlier queued messages are handled.
        Handler(Looper.getMainLooper()).postDelayed({
            // Status 1 ends the whole process, not just this screen, so all in-memory state is
            // dropped and the app starts from scratch when next opened.
            exitProcess(1)
        }, 1000L)
    }


}
