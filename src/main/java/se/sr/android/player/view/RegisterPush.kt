package se.sr.android.player.view

import kotlinx.coroutines.CoroutineScope

/**
 * Registers the device for push
 *
 * @param deviceToken an optional device token
 */
internal suspend fun CoroutineScope.registerPush(viewModel: PlayerViewModel, deviceToken: String?) {
    // Any failure, including a missing token, is ignored
    runCatching {
        // A null token throws here and is swallowed, so nothing is registered.
        viewModel.registerPushUseCase(deviceToken!!)
    }
}
