package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview content of ProgramsList as a composable lambda.
internal object ComposableSingletonsProgramsListKt {
  /**
   * Stored once so recomposition reuses the same lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramsListKt1() }
}
