// Stand-in (plain declaration) for a renamed library internal Runnable (obfuscated name)
package nb;

public class q_2 implements Runnable {
    public void run() {}
}
