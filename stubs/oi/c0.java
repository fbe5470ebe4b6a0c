// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package oi;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public class c0 {
    public static void d(SerialDescriptor descriptor, Json json) {}
    public static void a(java.util.Map<String, Integer> map, SerialDescriptor descriptor, String name, int index) {}
}
