/*
 * Mixin that parses timestamps as the first digit run in a string, so "/Date(1500)/" gives 1500,
 * or returns the default.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonElement

interface JsonDeserializerHelper {

    fun parseDateOrElse(element: JsonElement?, default: Long = 0) : Long {
        return if (element != null && element.asString.contains("(\\d+)".toRegex())) {
            "(\\d+)".toRegex().find(element.asString)!!.value.toLong()
        } else default
    }
}
