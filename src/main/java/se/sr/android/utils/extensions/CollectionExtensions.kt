package se.sr.android.utils.extensions

/**
 * Removes and returns the last element in the MutableList.
 */
fun <T> MutableList<T>.dropLast() = removeAt(lastIndex)
