package app.superapp.widget

// The widget button under the name that the footer payload uses.
typealias WidgetButton = SuperAppUniversalWidgetButtonDto
