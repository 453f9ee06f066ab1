/*
 * Groups a Long id, a url and a statkey, none of them nullable.
 */
package se.sr.repo.api.models.v2

data class Liveaudio(val id: Long, val url:String, val statkey:String)
