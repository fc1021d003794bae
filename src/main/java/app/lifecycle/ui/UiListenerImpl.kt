/*
 * Keeps a weakly held set of registered lifecycle owners and a count of how many are between
 * onStart and onStop. addLifecycleOwner attaches one OwnerLifecycleObserver to each new owner.
 * That observer moves the shared counter and, on destroy, detaches itself and drops the owner's
 * entry. hasActiveComponents answers from the counter alone and logs the set size when the count
 * is not above zero.
 */
package app.lifecycle.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vk.superapp.core.utils.VKCLogger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

internal object UiListenerImpl : UiListener {

    /**
     * Written by every observer and read by hasActiveComponents; volatile makes each write visible
     * to other threads.
     */
    @Volatile
    private var activeComponentCount: Int = 0

    /**
     * Weak references keep registration from holding owners alive, and CopyOnWriteArraySet lets
     * size be read while observers remove entries.
     */
    private val listeners = CopyOnWriteArraySet<OwnerReference>()

    override fun addLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        additionalInfo: String?
    ) {
        val ownerReference = OwnerReference(lifecycleOwner)
        val ownerLogTag = "$tag@${lifecycleOwner.hashCode()}"
        // Equality follows the referenced owner, so a repeat registration only logs and each owner
        // keeps one observer and one count.
        if (listeners.contains(ownerReference)) {
            VKCLogger.e("VkSdkUiListenerImpl: addLifecycleOwner was call " +
                "but lifecycleOwner ($ownerLogTag) was already add in listener")
            return
        } else {
            // Lifecycle.addObserver replays events the owner has already passed, so an owner that
            // is already started raises the counter at once.
            lifecycleOwner.lifecycle.addObserver(OwnerLifecycleObserver())
            listeners.add(ownerReference)
            VKCLogger.e("VkSdkUiListenerImpl: addLifecycleOwner call " +
                "and lifecycleOwner ($ownerLogTag) add to listener ${additionalInfo?:""}")
        }
    }

    override fun hasActiveComponents(): Boolean {
        return (activeComponentCount > 0).also {
            if(!it){
                VKCLogger.e("VkSdkUiListenerImpl: Active components of "+
                    "SDK not found at the moment, total components detected: " +
                    "${listeners.size}")
            }
        }
    }

    private class OwnerLifecycleObserver: DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            activeComponentCount++
        }

        override fun onStop(owner: LifecycleOwner) {
            activeComponentCount--
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // A fresh wrapper finds the stored entry because equals and hashCode both follow the
            // same owner.
            val ownerReference = OwnerReference(owner)
            listeners.remove(ownerReference)
        }

    }

    private class OwnerReference(lifecycleOwner: LifecycleOwner){

        private val ownerRef: WeakReference<LifecycleOwner>

        init {
            ownerRef = WeakReference(lifecycleOwner)
        }

        override fun equals(other: Any?): Boolean {
            val owner = ownerRef.get()
            return if(owner != null){
                owner == (other as? OwnerReference)?.ownerRef?.get()
            } else {
                other == null
            }
        }

        override fun hashCode(): Int {
            return ownerRef.get()?.hashCode() ?: 0
        }

    }

}
