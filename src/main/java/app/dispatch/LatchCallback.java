/*
 * Connects two asynchronous completions to one CountDownLatch. The boolean callback hands the
 * latch and flag to a3_2.a, while the Task continuation counts down once and yields null.
 */
package app.dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.my.target.a3_2;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements a3_2.b_2, Continuation {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void a(boolean processed) {
        a3_2.a(latch, processed);
    }

    @Override
    public Object then(Task task) {
        latch.countDown();
        return null;
    }
}
