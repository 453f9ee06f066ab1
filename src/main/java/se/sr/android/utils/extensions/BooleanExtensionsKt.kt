package se.sr.android.utils.extensions

/**
 * Short-hand function for converting a boolean to an int.
 *
 * @return A representation of the true as being `1` and false being `0`.
 * @see se/sr/android/utils/extensions/ParcelExtensionsKt.kt
 * */
fun Boolean.toInt(): Int {
    // Pairs with Parcel.parseBoolean, which reads 1 as true.
    return if (this) 1 else 0
}
