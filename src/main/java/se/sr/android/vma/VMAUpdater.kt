/*
 * Keeps the VMA message store fresh. start refreshes once immediately, then again on the main
 * thread for each beat value that is a positive multiple of 900, such as 900 or 1800 but not 0.
 * Calling start again replaces the earlier subscription.
 */
package se.sr.android.vma

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import se.sr.core.Modules
import se.sr.repo.stores.vma.VMAMessageStore

class VMAUpdater {

    private var disposable: Disposable? = null
    private val store: VMAMessageStore by lazy {
        Modules.require<VMAMessageStore>()
    }

    fun start(beat: Observable<Long>) {
        // Ensure the data is up to date
        store.refresh()

        disposable?.dispose()
        // An error from the beat ends this subscription silently, so refreshes stop until start is
        // called again.
        disposable = beat
            .filter { it % FIFTEEN_MINUTES_IN_SECONDS == 0L && it > 0L }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ store.refresh() }, { /*ignore*/ })
    }

    fun stop() {
        disposable?.dispose()
    }

    companion object {
        private const val FIFTEEN_MINUTES_IN_SECONDS = 60 * 15
    }
}
