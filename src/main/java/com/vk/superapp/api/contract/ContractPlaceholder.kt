/*
 * Declares an empty public class with no members or behaviour.
 */
package com.vk.superapp.api.contract

public class ContractPlaceholder
