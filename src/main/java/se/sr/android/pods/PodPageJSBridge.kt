package se.sr.android.pods

/**
 * Maps a category id to its category name, or an empty string for unknown ids
 */
fun Int.toCategoryName() = when (this) {
	// Ids are not contiguous, so any id outside these branches, including 0 and negatives, yields
	// an empty string.
	2 -> "Barn 3 - 8 år"
	3 -> "Kultur/Nöje"
	4 -> "Livsåskådning"
	5 -> "Musik"
	7 -> "Samhälle"
	14 -> "Livsstil"
	68 -> "Nyheter"
	82 -> "Dokumentär"
	10 -> "Sport"
	11 -> "News in other languages"
	12 -> "Vetenskap/Miljö"
	132 -> "Barn 9 - 13 år"
	133 -> "Humor"
	134 -> "Drama"
	135 -> "Ekonomi"
	else -> ""
}
