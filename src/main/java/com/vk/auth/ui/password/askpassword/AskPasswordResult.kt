/*
 * Root type for the results published on AskPasswordEventBus.
 */
package com.vk.auth.ui.password.askpassword

internal sealed class AskPasswordResult
