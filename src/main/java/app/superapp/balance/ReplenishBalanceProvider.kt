package app.superapp.balance

/**
 * Создать новую реализацию [ReplenishBalanceApi].
 */
internal fun createReplenishBalanceApi(): ReplenishBalanceApi {
    // The interface's default method supplies all behaviour, so an empty object suffices.
    return object : ReplenishBalanceApi {}
}
