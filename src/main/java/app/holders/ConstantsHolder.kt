/*
 * Declares a `Holder` implementation with no members besides an empty companion.
 */
package app.holders

import contracts.Holder

class ConstantsHolder : Holder {

    companion object
}
