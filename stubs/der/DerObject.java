// Stand-in for an ASN.1 DER-encodable object, e.g. Bouncy Castle's ASN1Object (renamed)
package der;

import java.io.IOException;

public abstract class DerObject {

    public abstract byte[] getEncoded() throws IOException;
}
