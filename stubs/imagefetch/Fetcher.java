// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagefetch;

public interface Fetcher {
    FetchResult fetch();
}
