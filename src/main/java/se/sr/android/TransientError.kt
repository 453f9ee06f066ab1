/*
 * Exception wrapper that marks a cause as transient; asTransientErrorOrNull detects it by its
 * type.
 */
package se.sr.android

class TransientError(throwable: Throwable): Exception(throwable)
