/*
 * Flow collector that turns each program into its wide image URI at the LARGE preset, emitting
 * null when imageWide is absent.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.core.utils.ImageUrl
import se.sr.repo.models.programs.IProgram

class ImageUriCollector(private val downstream: FlowCollector<String?>) : FlowCollector<IProgram> {

    override suspend fun emit(value: IProgram) {
        downstream.emit(value.imageWide?.let { ImageUrl.getImageUri(it, ImageUrl.Preset.LARGE).toString() })
    }
}
