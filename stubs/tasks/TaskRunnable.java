// Stand-in for a merged library Runnable switching on kind (renamed; not app.dispatch.TaskRunnable); kind 27 delivers a scan result
package tasks;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object arg;

    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
