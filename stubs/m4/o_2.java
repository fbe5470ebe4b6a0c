// Stand-in for the renamed datatransport EncodedPayload: an encoding and its bytes.
package m4;

public final class o_2 {
    public final j4.c a;
    public final byte[] b;

    public o_2(j4.c encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
