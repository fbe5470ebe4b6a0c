// Stand-in (plain declaration) for a renamed library internal (obfuscated name): an entry with a flag and an int-valued level
package ia;

public interface f {
    boolean e();
    Value g();
    interface Value { int getValue(); }
}
