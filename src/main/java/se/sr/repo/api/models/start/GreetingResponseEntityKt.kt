/*
 * Maps a parsed greeting response to a GreetingModel, copying its greeting text.
 */
@file:JvmName("GreetingResponseEntityKt")

package se.sr.repo.api.models.start

import se.sr.repo.models.home.GreetingModel

fun GreetingResponseEntity.toGreetingModel() = GreetingModel(
    greeting = greeting,
)
