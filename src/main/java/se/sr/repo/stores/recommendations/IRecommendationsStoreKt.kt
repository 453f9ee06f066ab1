/*
 * Maps an exact upper-case name to its InteractionType and returns null for any other string,
 * including lower-case spellings.
 */
@file:JvmName("IRecommendationsStoreKt")

package se.sr.repo.stores.recommendations

fun String.toInteractionTypeOrNull() = when (this) {
    "PLAY" -> IRecommendationsStore.InteractionType.PLAY
    "READ_MORE" -> IRecommendationsStore.InteractionType.READ_MORE
    "DISPLAYED" -> IRecommendationsStore.InteractionType.DISPLAYED
    "TAPPED" -> IRecommendationsStore.InteractionType.TAPPED
    else -> null
}
