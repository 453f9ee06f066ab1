package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview content of ProgramsGridView as a composable lambda.
internal object ComposableSingletonsProgramsGridViewKt {
  /**
   * Stored once so recomposition reuses the same lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramsGridViewKt1() }
}
