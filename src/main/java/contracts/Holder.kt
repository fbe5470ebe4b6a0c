package contracts

/**
 * Marks a class that only holds constants.
 */
interface Holder
