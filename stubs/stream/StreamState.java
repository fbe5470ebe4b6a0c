// Stand-in for gRPC's OkHttpClientStream.TransportState (renamed)
package stream;

import metadata.RequestHeaders;

public class StreamState {

    public final Object lock = new Object();

    public RequestHeaders headers;

    public String path;

    // Records the request headers and path the stream starts with.
    public static void startStream(StreamState state, RequestHeaders headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
