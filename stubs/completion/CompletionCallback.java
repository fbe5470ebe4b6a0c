// Stand-in (plain declaration) for a renamed library callback told when a batch of work finishes
package completion;

public interface CompletionCallback {
    void finish(boolean hasErrors);
}
