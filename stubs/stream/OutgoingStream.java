// Stand-in for gRPC's OkHttpClientStream (renamed)
package stream;

public class OutgoingStream {

    public MethodDescriptor method;

    public boolean useGet;

    public StreamState state;
}
