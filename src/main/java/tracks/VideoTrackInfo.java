/*
 * Describes one video track offered for selection: its renderer, group and index, its plain and
 * adaptive support levels, and whether it stays within the maximum constraints. The format is read
 * from the group once, when the object is built.
 */
package tracks;

import player.TrackFormat;
import source.FormatGroup;

// One video track of a group, as a candidate for selection, with whether it fits the viewport.
public final class VideoTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    public final TrackParameters parameters;
    public final int support;
    public final int adaptiveSupport;
    public final boolean isWithinMaxConstraints;

    public VideoTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, TrackParameters parameters, int support, int adaptiveSupport, boolean isWithinMaxConstraints) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // Reads the group's array at trackIndex, so an index outside 0 to length minus one throws
        // ArrayIndexOutOfBoundsException.
        this.format = group.formats[trackIndex];
        this.parameters = parameters;
        this.support = support;
        this.adaptiveSupport = adaptiveSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
