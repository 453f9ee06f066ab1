package se.sr.repo.utils

// Maps an index in a list containing nulls to the index of the same item once the nulls are removed.
// Returns 0 if there is no item at the original index.
fun <T> adjustedStartingIndexForCompactedList(originalIndex: Int, sparseList: List<T?>): Int {
    return if (sparseList.getOrNull(originalIndex) != null) {
        // Each null before the item shifts it one place left, e.g. index 3 with one earlier null
        // maps to 2.
        originalIndex - sparseList.subList(0, originalIndex).count { it == null }
    } else {
        0
    }
}
