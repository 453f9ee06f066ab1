/*
 * Helpers that let an activity obtain a presenter through the PresenterManager builder. The
 * hardRetained flag picks between hard retention and soft retention tied to this activity. The
 * first overload also attaches a lifecycle owner, which defaults to the activity itself.
 */
package se.sr.android.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import se.sr.android.structure.presenter.LifecyclePresenter
import se.sr.android.structure.presenter.Presenter
import se.sr.android.structure.presenter.PresenterManager

/**
 * The lifecycle owner can differ from the activity, so a presenter scoped to this activity can
 * follow another owner's lifecycle.
 */
fun <T : LifecyclePresenter> AppCompatActivity.getPresenter(
    clazz: Class<T>,
    hardRetained: Boolean = false,
    lifecycleOwner: LifecycleOwner = this,
): T =
    if (hardRetained) {
        PresenterManager
            .builderFor(clazz)
            .hardRetained()
            .setLifecycleOwner(lifecycleOwner)
            .build()
    } else {
        PresenterManager
            .builderFor(clazz)
            .softRetained(this)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

/**
 * Same choice as above, but no lifecycle owner is set on the builder.
 */
fun <T : Presenter> AppCompatActivity.getPresenter(
    clazz: Class<T>,
    hardRetained: Boolean = false,
): T =
    if (hardRetained) {
        PresenterManager.builderFor(clazz).hardRetained().build()
    } else {
        PresenterManager.builderFor(clazz).softRetained(this).build()
    }
