/*
 * Names the storage key whose cached contents a removal deletes.
 */
package se.sr.repo.repository.base

abstract class RepositoryRemovalParams(val storageKey: StorageKey)
