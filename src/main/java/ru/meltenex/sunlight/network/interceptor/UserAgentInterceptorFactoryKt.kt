/*
 * Header name the User-Agent interceptor fills with the key and device id.
 */
@file:JvmName("UserAgentInterceptorFactoryKt")

package ru.meltenex.sunlight.network.interceptor

const val USER_AGENT_HEADER = "User-Agent"
