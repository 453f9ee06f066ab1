package se.sr.core.extensions

import java.util.Locale

/**
 * Hyphens, en dashes and spaces become "%", the SQL LIKE wildcard. So "p1-morgon" matches "p1
 * morgon" as well as other separators.
 */
fun String.formattedForSearch(): String {
  return this.lowercase(Locale.ROOT)
    .replace("-", "%")
    .replace("–", "%")
    .replace(" ", "%")
}

fun String.fuzzyMatches(other: String): Boolean {
  // Tolerance is a quarter of other's length, at least 1. For example, an 8-character other allows
  // 2 edits.
  val maxLength = Math.max(1, other.length / 4)
  // A longer receiver is cut to other's length, so only its prefix is compared.
  val name = if (this.length >= other.length) {
    substring(0, other.length)
  } else {
    this
  }
  return levenshteinDistance(name, other) <= maxLength
}

/**
 * Keeps two rows instead of a full matrix: O(lhs*rhs) time and O(rhs) memory.
 */
private fun levenshteinDistance(lhs: String, rhs: String): Int {
  val len0 = lhs.length + 1
  val len1 = rhs.length + 1

  // the array of distances
  var cost = IntArray(len1) { it }
  var newCost = IntArray(len1) { 0 }

  // dynamically computing the array of distances
  // transformation cost for each letter in lhs
  for (i in 1 until len0) {
    // initial cost of skipping prefix in lhs
    newCost[0] = i

    // transformation cost for each letter in rhs
    for (j in 1 until len1) {
      // matching current letters in both strings
      val match = if (lhs[i - 1] == rhs[j - 1]) 0 else 1

      // computing cost for each transformation
      val costReplace = cost[j - 1] + match
      val costInsert = cost[j] + 1
      val costDelete = newCost[j - 1] + 1

      // keep minimum cost
      newCost[j] = Math.min(Math.min(costInsert, costDelete), costReplace)
    }

    // swap cost/newCost arrays
    val swap = cost
    // Swapping reuses the arrays instead of allocating new ones. The old row gets overwritten in
    // the next pass.
    cost = newCost
    newCost = swap
  }

  // the distance is the cost for transforming all letters in both strings
  return cost[len1 - 1]
}
