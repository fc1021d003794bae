package image

// The size variants of a feed header image are VK's base image (url, width, height).
typealias ImageSize = com.vk.api.generated.base.dto.BaseImageDto
