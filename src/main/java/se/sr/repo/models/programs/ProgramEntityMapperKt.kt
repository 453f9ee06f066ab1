/*
 * Converts a ProgramEntity into a Program by copying fields, flattening channel into its id and
 * name. The category id and name are null when programcategory is absent.
 */
package se.sr.repo.models.programs

import se.sr.repo.api.models.v2.ProgramEntity

fun ProgramEntity.mapToModel() = se.sr.android.models.program.Program(
    id = id,
    name = name,
    description = description,
    imageTemplate = programimagetemplate,
    channelId = channel.id,
    channelName = channel.name,

    archived = archived,

    responsibleEditor = responsibleeditor,
    categoryId = programcategory?.id,
    categoryName = programcategory?.name,
    url = programurl
)
