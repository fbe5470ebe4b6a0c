// Stand-in for gRPC's InUseStateAggregator (renamed)
package transport;

public class InUseState {

    public void updateInUse(Object object, boolean inUse) {
    }
}
