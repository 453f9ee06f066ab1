/*
 * Shows the configured local channel topics and tracks which of them are followed. Collection of
 * the follow use case starts on Dispatchers.IO as soon as the view model is built. Each emission
 * replaces the whole status map in topicStatus. Switch changes launch a subscribe or unsubscribe
 * call on Dispatchers.IO and do not write topicStatus themselves, so the UI only reflects a change
 * once the collected flow emits one.
 */
package se.sr.android.mypage.push

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.sr.domain.usecases.push.FollowSubscribeToPushTopicUseCase
import se.sr.domain.usecases.push.SubscribeToPushTopicUseCase
import se.sr.domain.usecases.push.UnSubscribeToPushTopicUseCase
import se.sr.repor2.push.aws.AmazonTopicsConfig

class PushLocalChannelsViewModel(
    private val followSubscribeToPushTopicUseCase: FollowSubscribeToPushTopicUseCase,
    private val unSubscribeToPushTopicUseCase: UnSubscribeToPushTopicUseCase,
    private val subscribeToPushTopicUseCase: SubscribeToPushTopicUseCase,
    localChannelsTopicsConfig: AmazonTopicsConfig,
) : ViewModel() {

    /**
     * Each pair holds the title first and the identifier second, in the order of the config list.
     */
    val localTopics: List<Pair<String, String>> =
        localChannelsTopicsConfig.configs.map { it.title to it.identifier }

    private val _topicStatus = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val topicStatus: StateFlow<Map<String, Boolean>> = _topicStatus.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            followSubscribeToPushTopicUseCase().collect {
                // Each emission is pushed to the state flow from the Dispatchers.Main context, while the
                // use case itself is collected on Dispatchers.IO.
                withContext(Dispatchers.Main) {
                    // Each emission replaces the previous map. Every key maps to true, so a topic
                    // absent from the map counts as not followed. For example, an emission of
                    // ["a", "b"] becomes {a=true, b=true}.
                    _topicStatus.emit(it.associateWith { true })
                }
            }
        }
    }

    /**
     * A false state unsubscribes and a true state subscribes the given identifier.
     */
    fun onTopicSwitchChanged(state: Boolean, topicIdentifier: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!state) {
                unSubscribeToPushTopicUseCase(topicIdentifier)
            } else {
                subscribeToPushTopicUseCase(topicIdentifier)
            }
        }
    }
}
