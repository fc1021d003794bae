package linksdto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: SimpleResponseMapper reads its url and type. */
class UrlResponseDto(val url: String, val type: String)
