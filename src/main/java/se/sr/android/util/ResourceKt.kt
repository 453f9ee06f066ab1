/*
 * Returns the data only for Success; Error, Loading and Initial give null.
 */
@file:JvmName("ResourceKt")

package se.sr.android.util

fun <T> Resource<T>.isSuccessOrNull(): T? {
    return if (this is Resource.Success) {
        data
    } else null
}
