/*
 * Component contract whose Factory builds CoreDependencies from a CoreModule.
 */
package app.feature.provider

interface CoreComponent : CoreDependencies {

    interface Factory {
        fun create(baseCoreModule: CoreModule): CoreComponent
    }
}
