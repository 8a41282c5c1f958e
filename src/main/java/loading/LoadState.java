package loading;

import state.ResultState;

// The state of a list load.
public final class LoadState extends ResultState {
}
