package matrixcore

import app.naming.NameBuilder

/** The chat SDK's settings: how rooms without a name get one. */
class SettingsRepository(val nameGenerator: NameBuilder)
