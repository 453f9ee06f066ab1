/*
 * Typed JsonObject getters that fall back to the default only when the key is absent. A present
 * value is converted with Gson's asString, asInt or asBoolean.
 */
@file:JvmName("JsonDeserializerHelperKt")

package se.sr.repo.api.deserializers

import com.google.gson.JsonObject

// ------- Convenience extensions for dealing with JsonObject -------

fun JsonObject.getOrElse(key: String, default: String) : String {
    return this[key]?.asString ?: default
}

fun JsonObject.getOrElse(key: String, default: Int) : Int {
    return this[key]?.asInt ?: default
}

fun JsonObject.getOrElse(key: String, default: Boolean) : Boolean {
    return this[key]?.asBoolean ?: default
}
