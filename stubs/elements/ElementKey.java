// Stand-in for a renamed library element key (origin unknown)
package elements;

public interface ElementKey {
}
