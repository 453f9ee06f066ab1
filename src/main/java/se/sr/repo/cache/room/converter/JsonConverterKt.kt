/*
 * Top-level helpers turn any model into JSON and back through the shared Gson instance.
 */
@file:JvmName("JsonConverterKt")

package se.sr.repo.cache.room.converter

fun <T> jsonFromModel(model: T) : String = JsonConverter.gson.toJson(model)

inline fun <reified T> jsonToModel(json: String) : T = JsonConverter.gson.fromJson(json, T::class.java)
