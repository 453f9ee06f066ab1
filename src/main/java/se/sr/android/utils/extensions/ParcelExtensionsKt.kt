package se.sr.android.utils.extensions

import android.os.Parcel

/**
 * Short-hand function for parsing a boolean from a Parcel object
 * @return A boolean value based on the value in the Parcel `1` is true and anything else is false.
 * @see se/sr/android/utils/extensions/BooleanExtensionsKt.kt
 * */
fun Parcel.parseBoolean() : Boolean {
    // Any value other than 1, including garbage from reading out of order, is read as false; reads
    // must follow the write order.
    return readInt() == 1
}
/**
 * Short-hand function for setting a boolean to a Parcel object
 * @param b (Boolean) The boolean value to write into the Parcel as an Int, true as `1` and false as `0`.
 * @see se/sr/android/utils/extensions/BooleanExtensionsKt.kt
 * */
fun Parcel.setBoolean(b : Boolean) {
    // Writes a full Int, so the reader must consume it with parseBoolean at the same position.
    writeInt(b.toInt())
}
