/*
 * Keeps alerts waiting in showQueue and dismissed ones in dismissedQueue, and publishes through
 * messageToDisplay the waiting entry with the smallest priority value, or Empty when none waits.
 * Each public method edits the lists and then calls updateState; two entries match when their
 * priority and identifier are both equal.
 */
package se.sr.android.structure.useralert.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserAlertQueue {

    private val _messageToDisplay = MutableStateFlow<UserAlertQueueEntity>(UserAlertQueueEntity.Empty)
    val messageToDisplay = _messageToDisplay.asStateFlow()


    /**
     * Editing either list directly does not refresh messageToDisplay until one of the methods
     * below runs.
     */
    val dismissedQueue = mutableListOf<UserAlertQueueEntity>()

    val showQueue = mutableListOf<UserAlertQueueEntity>()

    private fun updateState() {
        try {
            // minWith throws on an empty list, which the catch below turns into Empty; with
            // Connectivity (1) and Vma (2) waiting, Connectivity is shown.
            _messageToDisplay.value = showQueue.minWith(compareBy { it.priority })
        } catch (exception: NoSuchElementException){
            _messageToDisplay.value = UserAlertQueueEntity.Empty
        }
    }

    fun add(message: UserAlertQueueEntity){
        val queue = showQueue.find {
            it.priority == message.priority && it.identifier == message.identifier
        }

        // An entry that is already waiting, or was dismissed before, is not added again; only
        // remove clears the dismissed record.
        if (queue == null){
            val dismissedQueue = dismissedQueue.find {
                it.priority == message.priority && it.identifier == message.identifier
            }
            if (dismissedQueue == null){
                showQueue.add(message)
            }
        }

        updateState()
    }

    fun dismiss(message: UserAlertQueueEntity){
        val queueBefore = showQueue.removeIf {
            it.priority == message.priority && it.identifier == message.identifier
        }

        // The dismissal is recorded only if a matching entry was actually waiting and this entry's
        // useDismissQueue flag is set.
        if (queueBefore && message.useDismissQueue) {
            dismissedQueue.add(message)
        }

        updateState()
    }

    fun remove(message: UserAlertQueueEntity){
        showQueue.removeIf {
            it.priority == message.priority && it.identifier == message.identifier
        }

        dismissedQueue.removeIf {
            it.priority == message.priority && it.identifier == message.identifier
        }

        updateState()
    }

    fun show(message: UserAlertQueueEntity){
        val queueBefore = showQueue.removeIf {
            it.priority == message.priority && it.identifier == message.identifier
        }

        if (queueBefore && message.useDismissQueue){
            dismissedQueue.add(message)
        }

        updateState()
    }

}
