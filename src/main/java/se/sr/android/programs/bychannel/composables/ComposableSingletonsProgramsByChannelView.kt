/*
 * Three composable lambdas each render ProgramsByChannelView with its first flow fixed in one
 * state: error, loading, or success with an empty list. Every call passes a flow holding null and
 * empty callbacks, so what they show never changes or reacts to input.
 */
package se.sr.android.programs.bychannel.composables

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.domain.util.Resource

/**
 * Error state with a fixed message and no backdrop.
 */
internal val lambda1: @Composable () -> Unit = {
  ProgramsByChannelView(
    {},
    MutableStateFlow(Resource.Error("Not working")),
    MutableStateFlow(null),
    {},
    {},
  )
}

/**
 * The Box paints StilTheme's importantStatic color behind the view and pins it to the top-start
 * corner.
 */
internal val lambda2: @Composable () -> Unit = {
  Box(
    modifier = Modifier.background(StilTheme.colors.importantStatic),
    contentAlignment = Alignment.TopStart,
  ) {
    ProgramsByChannelView(
      {},
      MutableStateFlow(Resource.Loading()),
      MutableStateFlow(null),
      {},
      {},
    )
  }
}

/**
 * Same backdrop as lambda2, but success with an empty list.
 */
internal val lambda3: @Composable () -> Unit = {
  Box(
    modifier = Modifier.background(StilTheme.colors.importantStatic),
    contentAlignment = Alignment.TopStart,
  ) {
    ProgramsByChannelView(
      {},
      MutableStateFlow(Resource.Success(listOf())),
      MutableStateFlow(null),
      {},
      {},
    )
  }
}
