package se.sr.core.utils

/**
 * Indicates that an occurrence of the error might be 'transient' (likely to resolve on retry).
 */
class TransientError(throwable: Throwable) : Exception(throwable)
