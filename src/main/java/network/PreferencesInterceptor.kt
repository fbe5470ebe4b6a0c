/*
 * Another name for RetryInterceptor; both names refer to one class.
 */
package network

typealias PreferencesInterceptor = api.RetryInterceptor
