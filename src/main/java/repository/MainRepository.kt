/*
 * Another name for ServerRepository; both names refer to one class.
 */
package repository

typealias MainRepository = ServerRepository
