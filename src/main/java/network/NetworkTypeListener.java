package network;

// Told when the network type changes.
public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
