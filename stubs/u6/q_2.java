// Stand-in (plain declaration) for a renamed library internal type (obfuscated name; a ListenableFuture)
package u6;

public interface q_2 {
}
