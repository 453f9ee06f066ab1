package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

// Holds the preview contents of ProgramsListView as composable lambdas.
internal object ComposableSingletonsProgramsListViewKt {
  /**
   * lambda_1 covers the empty Success state and lambda_2 the Error state.
   */
  internal val lambda_1: @Composable () -> Unit = { ComposableSingletonsProgramsListViewKt1() }
  internal val lambda_2: @Composable () -> Unit = { ComposableSingletonsProgramsListViewKt2() }
}
