/*
 * Holds optional span styles for a link's normal, focused, hovered and pressed states, compared by
 * value. A null passed to copy keeps this instance's value, so copy can replace a style but never
 * clear one.
 */
package androidx.compose.material3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.SpanStyle

/** Represents the style a standalone `Text` composable can be in. */
@Immutable
class TextLinkStyles
/**
 * Only linkStyle has no default, so callers must pass it, though null is allowed.
 */
constructor(
    val linkStyle: SpanStyle?,
    val linkFocusedStyle: SpanStyle? = null,
    val linkHoveredStyle: SpanStyle? = null,
    val linkPressedStyle: SpanStyle? = null,
) {

    /**
     * Returns a copy of this TextLinkStyles, optionally overriding some of the values. This uses the
     * style values from `this` instance as default values.
     */
    fun copy(
        linkStyle: SpanStyle? = this.linkStyle,
        linkFocusedStyle: SpanStyle? = this.linkFocusedStyle,
        linkHoveredStyle: SpanStyle? = this.linkHoveredStyle,
        linkPressedStyle: SpanStyle? = this.linkPressedStyle,
    ) =
        TextLinkStyles(
            linkStyle ?: this.linkStyle,
            linkFocusedStyle ?: this.linkFocusedStyle,
            linkHoveredStyle ?: this.linkHoveredStyle,
            linkPressedStyle ?: this.linkPressedStyle,
        )

    // Equal when all four styles match pairwise, two nulls counting as equal; hashCode reads the
    // same fields, so equal instances hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLinkStyles) return false
        if (this.linkStyle != other.linkStyle) return false
        if (this.linkFocusedStyle != other.linkFocusedStyle) return false
        if (this.linkHoveredStyle != other.linkHoveredStyle) return false
        if (this.linkPressedStyle != other.linkPressedStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null style adds 0, so all four null hash to 0, and only linkPressedStyle set with hash
        // h gives h.
        var result = linkStyle?.hashCode() ?: 0
        result = 31 * result + (linkFocusedStyle?.hashCode() ?: 0)
        result = 31 * result + (linkHoveredStyle?.hashCode() ?: 0)
        result = 31 * result + (linkPressedStyle?.hashCode() ?: 0)
        return result
    }
}
