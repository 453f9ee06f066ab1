package se.sr.android.structure.presenter

import android.os.Bundle
import java.lang.ref.WeakReference

abstract class ViewPresenter<T : IPresenterView>() : LifecyclePresenter() {

    protected var viewReference: WeakReference<T>? = null

    /**
     * Attach a view to this [ViewPresenter].
     */
    internal open fun attachToView(view: T) {
        // A second attach first clears the old reference and calls detachFromView, so the hook
        // runs once per replaced view.
        if (viewReference != null) {
            clearViewReference()
        }
        this.viewReference = WeakReference(view)
    }

    /**
     * Arguments are ignored unless a subclass overrides this.
     */
    internal open fun attachToView(view: T, arguments: Bundle) = attachToView(view)

    /**
     * Called after the view has been detached from this [ViewPresenter].
     */
    internal open fun detachFromView() {}

    /**
     * Returns the attached view, or null if none is attached or it has been collected.
     */
    internal fun getView(): T? = viewReference?.get()

    /** The same, in the property form the presenters read. */
    @get:JvmName("viewOrNull")
    internal val view: T? get() = getView()

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super, so the lifecycle observer is already removed when detachFromView is
        // called.
        clearViewReference()
    }

    private fun clearViewReference() {
        this.viewReference?.clear()
        this.viewReference = null
        detachFromView()
    }
}
