/*
 * Returns the no-op view model in Compose inspection mode, such as previews, and the real
 * implementation otherwise, so previews need no injected dependencies.
 */
@file:JvmName("PushBottomSheetViewModelKt")

package se.sr.android.push

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun createPushBottomSheetViewModel(): PushBottomSheetViewModel {
    return if (LocalInspectionMode.current) {
        viewModel<PushBottomSheetViewModelFake>()
    } else {
        viewModel<PushBottomSheetViewModelImp>()
    }
}
