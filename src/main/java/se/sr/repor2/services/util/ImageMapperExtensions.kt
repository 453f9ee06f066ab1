package se.sr.repor2.services.util

import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.repor2.api.models.app.ImagesEntity

/**
 * Takes the wide 16:9 crop, else the square, else the tall one, with the crop's photographer.
 * Variants without a url are left out; no crop, or a crop with no usable variant, gives null.
 */
fun ImagesEntity.asImage(): Image? {
    val crop: Pair<String, List<ImagesEntity.ImageVariantEntity>> = wide16x9?.let { it.photographer to it.variants }
        ?: square1x1?.let { it.photographer to it.variants }
        ?: tall5x7?.let { it.photographer to it.variants }
        ?: return null
    val variants = crop.second.mapNotNull { variant ->
        variant.url?.let { Image.Variant(url = it, size = Size(variant.width, variant.height)) }
    }
    return if (variants.isEmpty()) null else Image(photographer = crop.first, variants = variants)
}
