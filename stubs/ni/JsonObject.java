// Stand-in (plain declaration) for kotlinx-serialization's JsonObject
package ni;

public class JsonObject {
    public JsonObject(java.util.Map<String, JsonElement> content) {}
}
