// Stand-in (plain declaration) for a renamed library internal (origin unknown)
package jobs;

public class BackgroundJob {
    public static Object perform(BackgroundJob job) { return null; }
}
