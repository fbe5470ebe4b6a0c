// Stand-in (plain declaration) for a Jetpack Compose class (library not served)
package androidx.compose.ui.text.input;

public class TextInputServiceAndroid {
    public static void a(TextInputServiceAndroid service) {}
}
