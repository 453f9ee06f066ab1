/*
 * Supplies a lambda that reads wall-clock milliseconds afresh on every call.
 */
package se.sr.repo.api.modules

object TimeProviderModule {

    @TimeProvider
    fun createCurrentTimeProvider(): () -> Long = {
        System.currentTimeMillis()
    }
}
