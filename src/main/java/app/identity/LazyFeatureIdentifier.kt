package app.identity

/** A screen's feature id, read from its view model on first use. */
class LazyFeatureIdentifier(private val viewModel: () -> FeatureIdentifierViewModel) {

    val value: String
        get() = viewModel().identifier
}
