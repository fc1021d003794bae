// Stand-in for VK's image library's loader (not served): the image loader that the mini-app kit's UI bridge
// hands out; its one implementation (GlideBitmapLoader, a BitmapLoader, on Glide under shrunk names) is
// listed, so no member is declared yet.
package imageloader

interface ImageLoader
