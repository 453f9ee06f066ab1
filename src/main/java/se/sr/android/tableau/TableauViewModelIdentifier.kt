package se.sr.android.tableau

import android.os.Parcelable

import com.soywiz.klock.DateTime as c_2

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in a Bundle, where every field must be parcelable.
 */
@Parcelize
data class TableauViewModelIdentifier(val channelId: Int, val dateTime: c_2, val showOnlyEpisodesForDate: Boolean) :
    Parcelable
