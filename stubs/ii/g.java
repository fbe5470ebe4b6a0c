// Stand-in (plain declaration) for a renamed merged-lambda class of kotlinx-serialization (obfuscated name)
package ii;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class g implements Function1<Object, Unit> {
    public g(Object captured, int kind) {}
    public Unit invoke(Object argument) { return Unit.INSTANCE; }
}
