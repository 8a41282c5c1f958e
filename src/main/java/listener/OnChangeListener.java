package listener;

/** Listener type that ArcSeekBar accepts for its progress changes; the tree never sets one. */
public interface OnChangeListener {
}
