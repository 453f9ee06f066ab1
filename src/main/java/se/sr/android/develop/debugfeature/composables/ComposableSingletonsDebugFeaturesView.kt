package se.sr.android.develop.debugfeature.composables

import androidx.compose.runtime.Composable
import se.sr.android.develop.debugfeature.DebugFeatureButtonData

// Sample content: the debug features view with two buttons that do nothing.
internal val lambda1: @Composable () -> Unit = { DebugFeaturesView(
  listOf(DebugFeatureButtonData("Button"){}, DebugFeatureButtonData("Button"){}))
}
