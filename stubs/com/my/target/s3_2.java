// Stand-in (plain declaration) for a myTarget SDK internal class (obfuscated name)
package com.my.target;

public class s3_2 {
    public static interface b_2 {
        void a();
    }
}
