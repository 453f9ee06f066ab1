/*
 * Parcelable key naming a channel, a date-time and whether only that date's episodes are shown.
 */
package se.sr.android.tableau

import android.os.Parcelable

import com.soywiz.klock.DateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class TableauViewModelIdentifier(val channelId: Int, val dateTime: DateTime, val showOnlyEpisodesForDate: Boolean) :
    Parcelable
