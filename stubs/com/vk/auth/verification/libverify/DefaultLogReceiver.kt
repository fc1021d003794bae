// Stand-in for the VK sign-in SDK's libverify log receiver (com.vk.auth.verification.libverify.DefaultLogReceiver),
// which no registry serves: what the sign-in core hands to libverify; no member is called.
package com.vk.auth.verification.libverify

class DefaultLogReceiver
