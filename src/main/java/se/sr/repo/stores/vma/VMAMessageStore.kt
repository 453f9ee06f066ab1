/*
 * Keeps the active messages in a behavior subject that starts with an empty list and is fed both
 * by API refreshes and by push messages. Subscribers get the latest list first through a buffered
 * Flowable. The last non-empty list is kept apart, so getLastMessages still returns it after an
 * empty update clears the active stream.
 */
package se.sr.repo.stores.vma

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import se.sr.core.Module
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.vma.VMAMessage

class VMAMessageStore : Module() {

	private var apiSubscription: Disposable? = null

	private var lastActive: List<VMAMessage> = listOf()

	private val activeMessages: BehaviorSubject<List<VMAMessage>> = BehaviorSubject.createDefault(listOf())

	private val api: Api = Modules.require<ApiModule>().api

	private fun onNext(lastActive: List<VMAMessage>) {
		activeMessages.onNext(lastActive)
		if (lastActive.isNotEmpty()) this.lastActive = lastActive
	}

	fun addMessageFromPush(message: VMAMessage) {
		// A push that is already in the current list is dropped. Otherwise the whole list is
		// replaced by just that message.
		if (activeMessages.value?.contains(message) != true) {
			onNext(listOf(message))
		}
	}

	fun getActiveMessages() = activeMessages.toFlowable(BackpressureStrategy.BUFFER)

	fun getLastMessages() = lastActive

	fun refresh() {
		// At most one API call runs at a time, so refresh does nothing while a subscription is
		// still live.
		if (apiSubscription == null || apiSubscription?.isDisposed == true) {
			apiSubscription = api.vmaMessages()
				.subscribeOn(Schedulers.io())
				.retry(3)
				.subscribe({
					onNext(it.messages)
				}, {
					// errors are ignored; a later refresh subscribes again
				})
		}
	}

	companion object {
		internal val TAG = VMAMessageStore::class.java.simpleName
	}
}
