/*
 * Loads images from local files for URIs that have a path and either no scheme or the file scheme.
 * URIs under android_asset are left to the asset fetcher. fetch turns the URI into a file path,
 * opens it through the options' file system and works out the MIME type from the file extension.
 */
package imagefetch

import android.webkit.MimeTypeMap
import filesystem.FilePath
import imagedecode.DataSource
import imageloader.ImageUri
import imagerequest.ImageOptions
import imagesupport.ImageUtils
import imageuri.UriUtils
import imageutil.MimeTypes
import java.util.Locale

internal class FileFetcher(
    private val source: ImageUri,
    private val options: ImageOptions,
) : Fetcher {

    override fun fetch(): FetchResult {
        // Open a source for the file.
        val filePath = checkNotNull(UriUtils.filePath(source)) { "filePath == null" }
        val path = FilePath.of(filePath, false)
        val imageSource = ImageUtils.fileImageSource(path, options.fileSystem)

        // Resolve the MIME type from the file extension.
        val extension = path.name.substringAfterLast('.', "")
        val mimeType = if (extension.isBlank()) {
            null
        } else {
            // For example, photo.JPG becomes jpg, which is looked up in the local table first and
            // then in the platform's MimeTypeMap.
            val lowerExtension = extension.lowercase(Locale.ROOT)
            MimeTypes.extensionToMimeType[lowerExtension]
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
        }

        // Return the fetch result.
        return SourceResult(
            source = imageSource,
            mimeType = mimeType,
            dataSource = DataSource.DISK,
        )
    }

    class Factory : FetcherFactory {
        override fun create(data: Any, options: ImageOptions): Fetcher? {
            val uri = data as ImageUri
            val scheme = uri.scheme
            // A URI with no scheme counts as a file path.
            return if ((scheme == null || scheme == "file") && uri.path != null &&
                !(uri.scheme == "file" && UriUtils.pathSegments(uri).firstOrNull() == "android_asset")
            ) FileFetcher(uri, options) else null
        }
    }
}
