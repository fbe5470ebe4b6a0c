// Stand-in for the renamed datatransport DefaultScheduler: its executor and the events it has stored.
package r4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor b;
    public final List<m4.i> c = new ArrayList<>();

    public a_2(Executor executor) {
        this.b = executor;
    }
}
