/*
 * Lists three sound quality categories: continuous, on-demand and download.
 */
package se.sr.android.sounds

enum class SoundQualityType {
    CONTINUOUS,
    ON_DEMAND,
    DOWNLOAD,
}
