package se.sr.android.structure.presenter

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * A LifecyclePresenter is a Presenter that can be controlled by an Android lifecycle.
 */
abstract class LifecyclePresenter() : Presenter(), LifecycleObserver {

    companion object {
        private val TAG = LifecyclePresenter::class.java.simpleName
    }


    protected var lifecycleOwner: LifecycleOwner? = null

    /**
     * Attach this presenter to a [owner] or in some other words, listen for events from a specific [LifecycleOwner].
     */
    fun attachToLifecycle(owner: LifecycleOwner) {
        // Detaches from the previous owner first, so one presenter never receives events from two
        // lifecycles.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        owner.lifecycle.addObserver(this)
        this.lifecycleOwner = owner
    }

    /**
     * Whether the attached lifecycle is currently in the resumed state.
     */
    protected fun isResumed(): Boolean = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED

    // Lifecycle hooks

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    /**
     * Subclasses must call super, or the observer registration and the owner reference outlive the
     * destroyed owner.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // Lets the destroyed owner be released; a later attachToLifecycle starts from a clean
        // state.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    fun reAttachToLifecycle(owner: LifecycleOwner) {
        val currentLifecycle = this.lifecycleOwner?.lifecycle
        if (currentLifecycle == null) {
            // Nothing attached yet; the caller should probably be using attachToLifecycle() instead
            attachToLifecycle(owner)
            return
        }

        // Reattaching to the same lifecycle is skipped, so the observer is not removed and added
        // again.
        if (currentLifecycle != owner.lifecycle) {
            attachToLifecycle(owner)
        }
    }
}
