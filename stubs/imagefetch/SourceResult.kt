// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served); Kotlin because callers use named arguments
package imagefetch

import imagedecode.DataSource

class SourceResult(val source: Any?, val mimeType: String?, val dataSource: DataSource) : FetchResult
