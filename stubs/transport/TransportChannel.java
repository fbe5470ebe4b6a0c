// Stand-in for gRPC's InternalSubchannel (renamed)
package transport;

public class TransportChannel {

    public InUseState inUseState;

    public Object inUseObject;
}
