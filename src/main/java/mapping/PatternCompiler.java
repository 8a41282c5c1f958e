package mapping;

import java.util.function.Function;
import java.util.regex.Pattern;

// Compiles each regular expression of a stream; kind 6 compiles with no flags.
public final class PatternCompiler implements Function<Object, Object> {
    public final int kind;

    public PatternCompiler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object regex) {
        return Pattern.compile((String) regex);
    }
}
