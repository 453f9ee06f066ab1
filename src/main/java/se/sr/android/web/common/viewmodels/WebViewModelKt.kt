/*
 * Supplies a web view model to a composable, using the fake in inspection mode and the real
 * implementation otherwise, both stored in the current ViewModelStoreOwner under a derived key.
 */
@file:JvmName("WebViewModelKt")

package se.sr.android.web.common.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * This suffix is appended to the caller's key, so key "news" stores the model under
 * "news-viewmodel".
 */
private const val VIEW_MODEL_KEY = "-viewmodel"
@Composable
fun createWebViewModel(
    alias: String,
    key: String
): WebViewModel {
    return if (LocalInspectionMode.current) {
        viewModel<WebViewModelFake>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            key = "$key$VIEW_MODEL_KEY"
        )
    } else {
        // This throws if the composition provides no ViewModelStoreOwner.
        viewModel<WebViewModelImp>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            key = "$key$VIEW_MODEL_KEY"
        ).also { vm ->
            LaunchedEffect(key1 = false) {
                // The constant effect key runs this once when the composable enters composition,
                // not on each recomposition, so a later change of alias is not applied.
                vm.init(alias)
            }
        }
    }
}
