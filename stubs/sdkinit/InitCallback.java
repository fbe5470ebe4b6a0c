// Stand-in (plain declaration) for a Vungle SDK init callback interface (renamed)
package sdkinit;

public interface InitCallback {
}
