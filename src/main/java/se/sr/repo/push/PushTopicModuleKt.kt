/*
 * Wraps a Context so string arrays are read from its resources on every call.
 */
package se.sr.repo.push

import android.content.Context

fun Context.toStringArrayResourceProvider(): StringArrayResourceProvider =
    object : StringArrayResourceProvider {
        override fun getStringArray(stringArray: Int): Array<String> =
            this@toStringArrayResourceProvider.resources.getStringArray(stringArray)
    }
