/*
 * Per-request storage key and ages; maxAllowedAge defaults to refreshAtAge.
 */
package se.sr.repo.repository.base

abstract class RepositoryParams(open val storageKey: StorageKey,
                                open val refreshAtAge: Long,
                                open val maxAllowedAge: Long = refreshAtAge)
