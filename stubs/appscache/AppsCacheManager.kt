// Stand-in for the VK mini-app SDK's cache of mini-apps (appscache.AppsCacheManager), which no registry
// serves; no member of it is called by the built code.
package appscache

interface AppsCacheManager
