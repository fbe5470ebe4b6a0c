// Stand-in (plain declaration) for a renamed library internal (obfuscated name; a queue element compared by Compose ui-text)
package xg;

public class p_2 {
}
