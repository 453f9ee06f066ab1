/*
 * Converts API program entities into domain Program objects. Any entity without a description is
 * dropped and logged to Crashlytics, so list results hold only the entities that mapped.
 */
package se.sr.repor2.services

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.sr.domain.models.program.Program
import se.sr.repor2.api.models.v2.ProgramEntity
import se.sr.repor2.api.models.v2.ProgramsResponse

private const val TAG = "ProgramMapperExtensions"

/**
 * Returns null when description is null. A missing program category gives a null category id and
 * name rather than a failure.
 */
fun ProgramEntity.asProgram(): Program? {
    if (description == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize ProgramEntity")
        return null
    }

    return Program(
        id,
        name,
        description,
        programimagetemplate,
        programimagetemplatewide,
        channel.id,
        archived,
        responsibleeditor,
        programcategory?.id,
        programcategory?.name,
        programurl,
        broadcastinfo,
    )
}

fun ProgramsResponse.asPrograms(): List<Program> {
    return programs.mapNotNull { it.asProgram() }
}
