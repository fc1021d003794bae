/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.vk.superapp.api.contract

class ContractHolder
