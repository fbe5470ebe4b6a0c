// Stand-in (plain declaration) for a renamed library internal (origin unknown)
package holder;

public class ResultHolder {
    public Object result;
}
