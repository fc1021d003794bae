package mapper

// The deactivation code mapper under the name that the interactor imports.
typealias DeactivationCodeMapper = app.util.provider.DalviRiaDataMapper
