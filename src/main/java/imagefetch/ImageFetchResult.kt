/*
 * Fetch result that carries an already decoded image, whether it was sampled, and its data source.
 */
package imagefetch

import imagedecode.DataSource
import imageloader.Image

internal data class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
