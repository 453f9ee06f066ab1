package se.sr.android.structure.adapters

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider line between rows, from the theme's list divider; between the items of a
 * horizontal list when vertical is false.
 */
class LinkDividerItemDecoration(context: Context, vertical: Boolean = true) :
    DividerItemDecoration(context, if (vertical) DividerItemDecoration.VERTICAL else DividerItemDecoration.HORIZONTAL)
