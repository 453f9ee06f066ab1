/*
 * Composable factory that picks a bridge view model: the inert fake in inspection mode, and the
 * real bridge otherwise, which it initialises with the alias. Also maps an Int category id to a
 * Swedish category name.
 */
@file:JvmName("WebJSBridgeKt")

package se.sr.android.web.common.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.LaunchedEffect

/**
 * Suffix that keeps the bridge's view-model key apart from other view models using the same base
 * key; for example "home" becomes "home-bridge".
 */
private const val JS_BRIDGE_KEY = "-bridge"

@Composable
fun createWebJSBridge(alias: String, key: String): WebJSBridge {
    // True in inspection mode, so the fake is used and init is never called there.
    return if (LocalInspectionMode.current) {
        viewModel<WebJSBridgeFake>(key = key + JS_BRIDGE_KEY) as WebJSBridge
    } else {
        viewModel<WebJSBridgeImp>(key = key + JS_BRIDGE_KEY).also {
            // The constant key runs init once each time this enters composition, not on every
            // recomposition.
            LaunchedEffect(false) {
                it.init(alias)
            }
        }
    }
}

/**
 * Any id not listed below gives an empty string.
 */
fun Int.toCategoryName(): String {
    return when (this) {
        68 -> "Nyheter"

        10 -> "Sport"

        2 -> "Barn 3 - 8 år"

        132 -> "Barn 9 - 13 år"

        7 -> "Samhälle"

        135 -> "Ekonomi"

        14 -> "Livsstil"

        5 -> "Musik"

        3 -> "Kultur/Nöje"

        134 -> "Drama"

        82 -> "Dokumentär"

        4 -> "Livsåskådning"

        133 -> "Humor"

        12 -> "Vetenskap/Miljö"

        11 -> "Nyheter på andra språk"

        else -> ""
    }
}
