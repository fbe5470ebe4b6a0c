// Stands for Retrofit's response-body converter (renamed api.calls.Converter): the served retrofit2.Converter from a ResponseBody.
package api.calls

import okhttp3.ResponseBody

typealias Converter = retrofit2.Converter<ResponseBody, *>
