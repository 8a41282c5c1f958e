package loading;

import state.ResultState;

// The state of a list load (an extraction task's error).
public class LoadState extends ResultState {
}
