// Stand-in (plain declaration) for a renamed ad SDK adapter hook interface
package hooks;

public interface AdapterHook {
}
