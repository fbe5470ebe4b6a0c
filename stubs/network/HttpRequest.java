// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package network;

public class HttpRequest {
    public HttpRequest(String url, java.util.Map params) {}
    public void setHeader(String name, String value) {}
    public Object execute() throws java.io.IOException { return null; }
}
