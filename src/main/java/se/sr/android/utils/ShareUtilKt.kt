/*
 * Extension functions that build public share URLs by appending the episode or program id to fixed
 * paths.
 */
package se.sr.android.utils

import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.programs.IProgram

fun IEpisode.toAppArticleShareUrl() = "https://radio.example/play/artikel/$id"
fun IEpisode.toAppEpisodeShareUrl() = "https://radio.example/play/avsnitt/$id"
fun IProgram.toAppShareUrl() = "https://radio.example/play/program/$id"
