package playback.events;

import metadata.Metadata2;

import event.EventInvoker;

public final class MetadataEvent implements EventInvoker {

    public final int type;
    public final Metadata2 metadata;

    public MetadataEvent(int type, EventInfo info, Metadata2 metadata) {
        this.type = type;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 1:
                ((PlaybackListener) obj).onMetadata(metadata);
                break;
            default:
                // The other event types have no callback.
                break;
        }
    }

}
