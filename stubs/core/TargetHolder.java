// Stand-in (plain declaration) for a renamed library internal (origin unknown)
package core;

public class TargetHolder {
    public Object target;
}
