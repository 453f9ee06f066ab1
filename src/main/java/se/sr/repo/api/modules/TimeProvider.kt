package se.sr.repo.api.modules

/**
 * Marks time-supplying lambdas; BINARY retention keeps it in bytecode, hidden from reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class TimeProvider
