/*
 * Header name for client local time; SaveServerTimeInterceptorFactory also logs it.
 */
@file:JvmName("CustomerLocalTimeInterceptorFactoryKt")

package ru.meltenex.sunlight.network.interceptor

const val CUSTOMER_LOCAL_TIME_HEADER = "Customer-Local-Time"
