/*
 * Singleton markers that tell a P4 selection change apart from every other page change.
 */
package se.sr.android.news.page.items

sealed class NewsPageChangePayload {
    object P4Selection : NewsPageChangePayload()
    object Other : NewsPageChangePayload()
}
