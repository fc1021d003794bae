/*
 * A memberless interface whose implementers get nothing to override.
 */
package com.vk.superapp.api.contract

public interface EmptyContract
