/*
 * Carries only a list of ExtraBroadcast items in its broadcasts field.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.episodes.ExtraBroadcast

data class ExtraBroadcastResponse(val broadcasts: List<ExtraBroadcast>)
