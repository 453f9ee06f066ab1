/*
 * Produces CreationExtras on demand: the supplied producer is used when it is non-null, and
 * otherwise the activity's defaultViewModelCreationExtras are read at call time.
 */
package se.sr.android.structure

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class DefaultViewModelExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
