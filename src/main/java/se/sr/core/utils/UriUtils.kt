/*
 * Extension functions that set query parameters on a Uri, replacing earlier values under the same
 * names and keeping the others.
 */
package se.sr.core.utils

import android.net.Uri

fun Uri.addOrReplaceQueryParam(name: String, value: String): Uri {
    return addOrReplaceQueryParam(listOf(name to value))
}

fun Uri.addOrReplaceQueryParam(list: List<Pair<String, String>>): Uri {
    val names = list.map { it.first }
    val uriBuilder = buildUpon()
    // Existing parameters that are about to be replaced
    val parameterNames = queryParameterNames intersect names
    // Uri.Builder has no way to remove a single parameter, so on any clash the query is cleared
    // and each other parameter is appended again with its first value. For example, ?a=1&preset=x
    // with preset=y becomes ?a=1&preset=y, with new parameters always at the end.
    if (parameterNames.isNotEmpty()) {
        uriBuilder.clearQuery()
        queryParameterNames
            .filterNot { it in parameterNames }
            .forEach { uriBuilder.appendQueryParameter(it, getQueryParameter(it)) }
    }
    list.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
    return uriBuilder.build()
}
