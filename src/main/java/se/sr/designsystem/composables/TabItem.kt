package se.sr.designsystem.composables

import androidx.compose.runtime.Composable

/**
 * Pairs a tab title with the composable content it shows.
 */
data class TabItem(
    var title: String,
    val composable: @Composable () -> Unit, // This allows using @Composable lambda expressions
)
