/*
 * Serves images from the app's bundled assets for file URIs whose first path segment is
 * android_asset. The Factory accepts only those URIs and returns null for any other URI. fetch
 * opens the rest of the path through the context's asset manager and returns the stream as a
 * disk-sourced image, with a MIME type guessed from the path.
 */
package imagefetch

import imagedecode.AssetSourceMetadata
import imagedecode.BufferedImageSource
import imagedecode.DataSource
import imageloader.ImageUri
import imagerequest.ImageOptions
import imagesupport.ImageUtils
import imageuri.UriUtils
import okio.buffer
import okio.source

internal class AssetFetcher(
    private val source: ImageUri,
    private val options: ImageOptions,
) : Fetcher {

    override fun fetch(): FetchResult {
        // Open the asset input stream.
        val path = UriUtils.pathSegments(source).drop(1).joinToString("/")
        val bufferedSource = options.context.assets.open(path).source().buffer()

        // Return the fetch result.
        return SourceResult(
            source = BufferedImageSource(bufferedSource, options.fileSystem, AssetSourceMetadata(path)),
            mimeType = ImageUtils.mimeTypeFromUrl(path),
            dataSource = DataSource.DISK,
        )
    }

    class Factory : FetcherFactory {
        override fun create(data: Any, options: ImageOptions): Fetcher? {
            val uri = data as ImageUri
            return if (uri.scheme == "file" && UriUtils.pathSegments(uri).firstOrNull() == "android_asset") AssetFetcher(uri, options) else null
        }
    }
}
