/*
 * Exposes a single config value of type ActionListener.
 */
package ru.meltenex.sunlight.interactors

import actions.ActionListener

interface ConfigProvider2 {
    val config: ActionListener
}
