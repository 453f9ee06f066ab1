/*
 * Carries one optional live headline postfix string, null when omitted.
 */
package se.sr.repo.playing.handlers

data class CurrentEpisodeMetadataResources(val liveHeadlinePostfix: String? = null)
