/*
 * Plain URL, bitrate and type triple that matches the fields of Audio.
 */
package se.sr.repo.api.models

data class AudioEntity (val url: String, val bitrate: Int, val type: String)
