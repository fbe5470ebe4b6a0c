// Stands for OkHttp's Call.Factory (renamed qi.h): the served okhttp3.Call.Factory.
package qi

typealias h = okhttp3.Call.Factory
