// Stand-in for the VK sign-in SDK's avatar upload parameters (avatar.AvatarUploadParams), which no registry
// serves: the user, the picture's uri and the cache folder that the upload works in.
package avatar

import com.vk.dto.common.id.UserId
import java.io.File

data class AvatarUploadParams(val sid: UserId, val uri: String, val cacheDir: File)
