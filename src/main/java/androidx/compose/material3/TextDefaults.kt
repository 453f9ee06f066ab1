package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import java.util.WeakHashMap

/** Defaults used in [Text] components. */
object TextDefaults {
    /** Default [TextLinkStyles] used in [Text] components. */
    @Composable
    fun linkStyles(): TextLinkStyles {
        return getDefaultTextLinkStyles(MaterialTheme.colorScheme)
    }

    /**
     * Creates a [TextLinkStyles] that represents the different styles a piece of text with link
     * annotations used in [Text] can be in.
     *
     * @param linkStyle the [SpanStyle] to apply to the text
     * @param linkFocusedStyle the [SpanStyle] to apply to the text when it is focused
     * @param linkHoveredStyle the [SpanStyle] to apply to the text when the mouse cursor hovers over
     *   it
     * @param linkPressedStyle the [SpanStyle] to apply to the text when it is being pressed
     */
    @Composable
    fun linkStyles(
        linkStyle: SpanStyle? = null,
        linkFocusedStyle: SpanStyle? = null,
        linkHoveredStyle: SpanStyle? = null,
        linkPressedStyle: SpanStyle? = null,
    ): TextLinkStyles {
        // Null arguments fall back to the defaults inside copy, so a null never clears a style:
        // linkStyle stays the primary-colored one and unset states stay null.
        return getDefaultTextLinkStyles(MaterialTheme.colorScheme)
            .copy(
                linkStyle = linkStyle,
                linkFocusedStyle = linkFocusedStyle,
                linkHoveredStyle = linkHoveredStyle,
                linkPressedStyle = linkPressedStyle,
            )
    }

    /**
     * The result is cached on the ColorScheme instance, so it is built once per scheme object and
     * rebuilt when a different scheme instance is passed.
     */
    private fun getDefaultTextLinkStyles(colorScheme: ColorScheme): TextLinkStyles {
        return defaultTextLinkStylesCached[colorScheme]
            ?: TextLinkStyles(linkStyle = SpanStyle(color = colorScheme.primary))
                .also { defaultTextLinkStylesCached[colorScheme] = it }
    }

    // ColorScheme of material3 1.3.1 has no field for this cache; its entries go with their scheme.
    private val defaultTextLinkStylesCached = WeakHashMap<ColorScheme, TextLinkStyles>()
}
