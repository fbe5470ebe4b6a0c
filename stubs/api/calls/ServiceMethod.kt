// Stands for Retrofit's RequestFactory (renamed api.calls.ServiceMethod): the parsed request of one service method.
package api.calls

class ServiceMethod
