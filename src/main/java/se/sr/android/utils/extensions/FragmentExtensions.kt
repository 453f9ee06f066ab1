/*
 * Gives a fragment a presenter through the PresenterManager builder, always attaching a lifecycle
 * owner that defaults to the fragment itself. The hardRetained flag picks hard retention or soft
 * retention scoped to this fragment.
 */
package se.sr.android.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import se.sr.android.structure.presenter.LifecyclePresenter
import se.sr.android.structure.presenter.PresenterManager

fun <T : LifecyclePresenter> Fragment.getPresenter(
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
        // Soft retention is tied to the fragment even when a different lifecycle owner is passed.
        PresenterManager
            .builderFor(clazz)
            .softRetained(this)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }
