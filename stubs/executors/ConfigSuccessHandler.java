// Stand-in for Firebase's direct executor (FirebaseExecutors.directExecutor(), renamed): runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum ConfigSuccessHandler implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
