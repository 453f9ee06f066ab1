package se.sr.player.customizations

fun <T> MutableList<T>.pop(): T? {
    val size = size
    val i = size - 1
    return if (i < 0) null else removeAt(i)
}
