// Stand-in (stubs/): the VK sign-in SDK's "account migration unavailable" page (not in the first commit): an empty page.
package com.vk.auth.ui.odnoklassniki

import androidx.fragment.app.Fragment

class VkAccountMigrationUnavailableFragment : Fragment()
