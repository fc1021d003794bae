/*
 * Types the dating config's base section, reusing every field that ConfigBase defines.
 */
package app.dating.config

import ru.meltenex.sunlight.network.model.config.ConfigBase

class DatingBaseConfig : ConfigBase()
