package app.billing

/** Told when an acknowledged purchase turns the subscription on (the paywall screen listens). */
interface SubscriptionStatusListener {
    fun onSubscribeStatusChanged(hasSubscription: Boolean)
}
