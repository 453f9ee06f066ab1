/*
 * Converts programs between the domain Program and the Room DbProgram, storing nulls as defaults:
 * an empty string for editor, info and category name, 0 for category id and false for archived.
 */
package se.sr.repor2.room.mappers

import android.net.Uri
import se.sr.domain.models.program.Program
import se.sr.repo.room.models.DbProgram

fun Program.asDbProgram() = DbProgram(
    id,
    name,
    description,
    imageUrl.toString(),
    imageWideUrl.toString(),
    programUrl.toString(),
    editor ?: "",
    info ?: "",
    DbProgram.Category(
        categoryId ?: CATEGORY_ID_DEFAULT,
        categoryName ?: CATEGORY_NAME_DEFAULT,
    ),
    channelId,
    isArchived ?: IS_ARCHIVED_DEFAULT,
)

/**
 * Reading turns an empty editor, an empty category name and a category id of 0 back into null.
 * Info is passed through as stored, so a null info reads back as an empty string, and a null
 * archived flag reads back as false.
 */
fun DbProgram.asProgram() = Program(
    id,
    name,
    description,
    Uri.parse(programImage),
    Uri.parse(imageWide),
    channelId,
    archived,
    editor.takeIf { it.isNotEmpty() },
    category.id.takeIf { it != CATEGORY_ID_DEFAULT },
    category.name.takeIf { it.isNotEmpty() },
    Uri.parse(url),
    info,
)

private const val CATEGORY_ID_DEFAULT = 0
private const val CATEGORY_NAME_DEFAULT = ""
private const val IS_ARCHIVED_DEFAULT = false
