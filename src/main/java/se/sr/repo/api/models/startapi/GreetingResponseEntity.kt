/*
 * Holds a parsed greeting string and copies it into a GreetingModel through toGreetingModel.
 */
package se.sr.repo.api.models.startapi

import se.sr.repo.models.home.GreetingModel

data class GreetingResponseEntity(
        val greeting: String
)

fun GreetingResponseEntity.toGreetingModel(): GreetingModel {
    return GreetingModel(greeting)
}
