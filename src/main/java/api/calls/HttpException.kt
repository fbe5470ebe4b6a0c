package api.calls

/**
 * A non-2xx response, as Retrofit throws it from suspend calls.
 */
typealias HttpException = retrofit2.HttpException
