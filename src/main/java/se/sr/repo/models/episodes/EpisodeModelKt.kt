/*
 * True only when broadcast and pod both exist and presentation equals "format".
 */
@file:JvmName("EpisodeModelKt")

package se.sr.repo.models.episodes

fun EpisodeModel.hasTwoIdenticalSounds(): Boolean =
    broadcast != null && pod != null && audioPresentation == "format"
