// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package eg;

public interface c {
    void b(kg.i emitter);
}
