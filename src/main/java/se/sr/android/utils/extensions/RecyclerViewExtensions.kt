package se.sr.android.utils.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's layout manager; throws when it is not a LinearLayoutManager or none is set.
 */
fun RecyclerView.linearLayoutManager(): LinearLayoutManager = layoutManager as LinearLayoutManager
