// Stand-in (plain declaration) for kotlinx-serialization's JsonElement
package ni;

public class JsonElement {
}
