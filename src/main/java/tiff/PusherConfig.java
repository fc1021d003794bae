/*
 * Defines one byte-typed TIFF tag with Apache Commons Imaging and exposes it in a read-only list.
 */
package tiff;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

import org.apache.commons.imaging.formats.tiff.taginfos.TagInfo;
import org.apache.commons.imaging.formats.tiff.taginfos.TagInfoBytes;

public final class PusherConfig {

    public static final TagInfoBytes WANG_ANNOTATION = new TagInfoBytes(
            "WangAnnotation", 0x80A4, -1,
            TiffDirectoryType.EXIF_DIRECTORY_UNKNOWN);

    /**
     * The list is wrapped as unmodifiable, so add or remove calls throw
     * UnsupportedOperationException, and it holds exactly one tag.
     */
    public static final List<TagInfo> KNOWN_TAGS = Collections
            .unmodifiableList(Arrays.asList(
                    WANG_ANNOTATION));

}
