/*
 * Converts a push configuration response into domain push settings by mapping each program item
 * entity one to one and passing the primary text, secondary text and beta-tag flag through
 * unchanged.
 */
package se.sr.repor2.services

import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.models.pod.ProgramPushSettingsItem
import se.sr.repor2.api.models.push.ProgramItemEntity
import se.sr.repor2.api.models.push.PushConfigurationResponse

private fun ProgramItemEntity.asProgramItem(): ProgramPushSettingsItem =
    ProgramPushSettingsItem(programId, programName, programimagetemplate)

private fun List<ProgramItemEntity>.asProgramItemList(): List<ProgramPushSettingsItem> =
    map { it.asProgramItem() }

/**
 * Items keep their response order, because map preserves it.
 */
fun PushConfigurationResponse.asProgramPushSettings(): ProgramPushSettings =
    ProgramPushSettings(
        items.asProgramItemList(),
        primaryText,
        secondaryText,
        showBetaTag,
    )
