// Stand-in (plain declaration) for a renamed library listener told of a failed task
package failures;

public interface FailureListener {
    void onFailure(Exception exception);
}
