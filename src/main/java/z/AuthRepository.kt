/*
 * Another name for repository.AuthRepository; both names refer to one class.
 */
package z

typealias AuthRepository = repository.AuthRepository
