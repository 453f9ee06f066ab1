/*
 * Declares one setup step that implementers run with an Android Context.
 */
package se.sr.core.modules

import android.content.Context

interface BootstrapInterface {
    fun bootstrap(context: Context)
}
