// Stand-in (stubs/): the kit's activity that hosts one fragment (not served): the fragment class and arguments that its
// intent names ("fragmentClass", "args"), added to the container that the subclass's view gives.
package com.vk.superapp.core.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class VkDelegatingActivity : AppCompatActivity() {

    protected fun addFragment(containerId: Int) {
        @Suppress("UNCHECKED_CAST")
        val clazz = intent.getSerializableExtra("fragmentClass") as Class<out Fragment>
        val fragment = clazz.newInstance().apply { arguments = intent.getBundleExtra("args") }
        supportFragmentManager.beginTransaction().add(containerId, fragment).commitNow()
    }

    companion object {
        fun startForResult(
            fragment: Fragment, activityClass: Class<out VkDelegatingActivity>, fragmentClass: Class<out Fragment>,
            args: Bundle, requestCode: Int
        ) {
            val intent = android.content.Intent(fragment.requireContext(), activityClass)
                .putExtra("fragmentClass", fragmentClass).putExtra("args", args)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
