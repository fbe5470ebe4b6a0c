// Stand-in (plain declaration) for a renamed library internal (origin unknown)
package xg;

public class k {
}
