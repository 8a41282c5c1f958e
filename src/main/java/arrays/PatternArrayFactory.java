package arrays;

import java.util.function.IntFunction;
import java.util.regex.Pattern;

// Makes the array a stream of patterns is collected into.
public final class PatternArrayFactory implements IntFunction<Pattern[]> {
    @Override
    public final Pattern[] apply(int size) {
        return new Pattern[size];
    }
}
