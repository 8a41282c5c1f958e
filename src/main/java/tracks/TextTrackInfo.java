/*
 * Describes one text track offered for selection: the renderer and group it came from, its
 * position in the group, its support level and the chosen audio language. Its format is taken from
 * the group when the object is built.
 */
package tracks;

import player.TrackFormat;
import source.FormatGroup;

// One text track of a group, as a candidate for selection.
public final class TextTrackInfo {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final TrackFormat format;
    public final TrackParameters parameters;
    public final int support;
    public final String selectedAudioLanguage;

    public TextTrackInfo(int rendererIndex, FormatGroup group, int trackIndex, TrackParameters parameters, int support, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        // Throws if trackIndex is outside the group's formats array.
        this.format = group.formats[trackIndex];
        this.parameters = parameters;
        this.support = support;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
