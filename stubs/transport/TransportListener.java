// Stand-in for gRPC's ManagedClientTransport.Listener in-use callback (renamed)
package transport;

public interface TransportListener {
    void setFlag(boolean inUse);
}
