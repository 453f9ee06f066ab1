package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

@Suppress(
    "ktlint:standard:function-naming",
)
@Composable
fun StilButtonLambda7() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every button here is TONAL and MEDIUM, so the column differs from the TEXT set only by
        // type; the label matches the type name.
        StilButton(
            label = StilButtonContent.TextOnly("Tonal"),
            type = StilButtonType.TONAL,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        StilButton(
            label = StilButtonContent.IconLeft("Tonal", R.drawable.icon_followinactive),
            type = StilButtonType.TONAL,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        StilButton(
            label = StilButtonContent.IconRight("Tonal", R.drawable.icon_followinactive),
            type = StilButtonType.TONAL,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        // IconOnly takes no text, so this row shows the tonal background around the icon alone.
        StilButton(
            label = StilButtonContent.IconOnly(R.drawable.icon_followinactive),
            type = StilButtonType.TONAL,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
    }
}
