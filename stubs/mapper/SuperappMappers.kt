// Stand-in for VK's API SDK (not served, and no first-commit file holds them): the mappers that
// GeneratedSuperappApi's Settings and SuperApp keep; neither calls a member of its mapper.
package mapper

class SettingsMapper

class SuperAppMapper
