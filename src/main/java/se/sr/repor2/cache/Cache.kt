/*
 * Keyed store where getItem returns a stored value or null.
 */
package se.sr.repor2.cache

interface Cache<T> {
  fun getItem(key: String): T?

  fun setItem(key: String, data: T)
}
