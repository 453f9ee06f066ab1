package se.sr.android.structure

import android.os.Bundle

/**
 * Lifecycle contract that subclasses must fill in; onStart receives the optional arguments.
 */
abstract class SRPresenter {
    abstract fun onResume()

    abstract fun onPause()

    /**
     * Starts the presenter.
     *
     * @param arguments the arguments for the presenter, or null.
     */
    abstract fun onStart(arguments: Bundle?)
}
