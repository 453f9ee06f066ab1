/*
 * Keeps one presenter per exact class for the life of a ViewModel scope, creating it on first
 * request and dropping all references once the scope is cleared.
 */
package se.sr.android.structure.presenter

import androidx.lifecycle.ViewModel

class PresenterViewModel : ViewModel() {
    private val presenters = mutableSetOf<Presenter>()

    fun <T : Presenter> getPresenter(clazz: Class<T>): T {
        return (presenters.firstOrNull { it::class.java == clazz }
            ?: clazz.newInstance().apply {
                presenters.add(this)
            }) as T
    }

    override fun onCleared() {
        presenters.clear()
    }
}
