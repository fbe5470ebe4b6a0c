// Stand-in for gRPC's MethodDescriptor (renamed)
package stream;

public class MethodDescriptor {

    public String fullName;
}
