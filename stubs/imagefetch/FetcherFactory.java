// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagefetch;

import imagerequest.ImageOptions;

public interface FetcherFactory {
    Fetcher create(Object data, ImageOptions options);
}
