/*
 * Image-info type for WBMP images that adds nothing to ImageInfo.
 */
package image.wbmp;

import imaging.ImageInfo;

public class WbmpImageInfo extends ImageInfo {

}
