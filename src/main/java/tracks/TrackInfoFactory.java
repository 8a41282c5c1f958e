package tracks;

import com.google.common.collect.ImmutableList;

import source.FormatGroup;

// Builds the track infos of one track group for a renderer.
public interface TrackInfoFactory {
    ImmutableList create(int rendererIndex, FormatGroup group, int[] support);
}
