package parsing;

import timeago.TimeAgoPattern;

// Parses "some time ago" texts with the words of one language.
public final class TimeAgoParser {
    public final TimeAgoPattern pattern;

    public TimeAgoParser(TimeAgoPattern pattern) {
        this.pattern = pattern;
    }
}
