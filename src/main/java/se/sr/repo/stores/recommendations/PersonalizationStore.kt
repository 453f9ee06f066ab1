/*
 * Keeps the personalization user id and enabled flag, stores both in the settings repository, and
 * pushes flag changes through a BehaviorProcessor so new subscribers get the latest value at once.
 * The id is loaded at construction, replaced by fetchNewUserId, and cleared by deletion or by an
 * HTTP 409 from the API. handle409 is the shared reset path: it clears the id, turns
 * personalization off and marks onboarding as seen.
 */
package se.sr.repo.stores.recommendations

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import retrofit2.HttpException

import se.sr.core.Module
import se.sr.core.settings.SettingsRepository
import se.sr.repo.api.ApiModule

class PersonalizationStore(
        private val settingsRepository: SettingsRepository,
        val apiModule: ApiModule
) : Module(), IPersonalizationStore {
    companion object {
        private val TAG = PersonalizationStore::class.java.simpleName
        private const val ID_KEY = "id"
    }

    private val api = apiModule.api

    /**
     * Seeded from the stored setting, with false as the default, so getEnabled has a value before
     * any toggle.
     */
    private val _personalizationEnabled = BehaviorProcessor.createDefault(settingsRepository.getBoolean("setting_personalization", "enablePersonalization", false))
    override val personalizationEnabled: Flowable<Boolean>
        get() = _personalizationEnabled

    /**
     * Written inside io-scheduler callbacks in fetchNewUserId and deleteUserData while callers
     * read it elsewhere, so the field is volatile.
     */
    @Volatile
    override var userId: String

    init {
        userId = settingsRepository.getString("setting_personalization", "personalizationDeviceId", "")
    }

    private fun deleteSavedUserId() {
        userId = ""
        settingsRepository.remove("setting_personalization", "personalizationDeviceId")
    }

    private fun handle409() {
        deleteSavedUserId()
        settingsRepository.setBoolean("setting_personalization", "enablePersonalization", false)
        settingsRepository.setBoolean("setting_personalization", "personalization_seen_onboarding", true)
        _personalizationEnabled.onNext(false)
    }

    override fun deleteUserData(): Completable {
        // An empty in-memory id is first reloaded from settings. If it is still empty, there is
        // nothing to delete and the call completes without sending a request.
        if (userId.isEmpty()) {
            userId = settingsRepository.getString("setting_personalization", "personalizationDeviceId", "")
            if (userId.isEmpty()) return Completable.complete()
        }

        return api.deletePersonalizationData(userId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnEvent { r, t ->
                    when (r?.code()) {
                        409 -> handle409()
                        in (200..300) -> deleteSavedUserId()
                    }
                }
                .ignoreElement()
    }

    override fun fetchNewUserId(): Single<String> {
        return api.newPersonalizationId()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map {
                    val id = it.get(ID_KEY).asString

                    // The new id is set in memory before it is persisted, so hasUserId turns true
                    // as soon as the response is mapped.
                    userId = id

                    settingsRepository.setString("setting_personalization", "personalizationDeviceId", id)

                    userId
                }
    }

    override fun togglePersonalization(enabled: Boolean) {
        settingsRepository.setBoolean("setting_personalization", "enablePersonalization", enabled)
        settingsRepository.setBoolean("setting_personalization", "personalization_seen_onboarding", true)
        _personalizationEnabled.onNext(enabled)
    }

    override fun getEnabled() = _personalizationEnabled.getValue() ?: false

    override fun handleApiError(e: Throwable) {
        if (e is HttpException && e.code() == 409)
            handle409()
    }

    override fun onRequired() {
        _personalizationEnabled.onNext(getEnabled())
    }

}
