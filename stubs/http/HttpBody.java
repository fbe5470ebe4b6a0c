// Stand-in for OkHttp's ResponseBody (renamed)
package http;

public class HttpBody {
}
