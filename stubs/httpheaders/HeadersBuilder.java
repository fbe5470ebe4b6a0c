// Stand-in for OkHttp's Headers.Builder (renamed)
package httpheaders;

import java.util.ArrayList;

public class HeadersBuilder {

    public final ArrayList<String> namesAndValues = new ArrayList<>(20);
}
