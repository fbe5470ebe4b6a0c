// Stand-in for gRPC's Metadata (renamed)
package metadata;

public class RequestHeaders {
}
