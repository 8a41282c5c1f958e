package timeago;

// The words a language uses for "some time ago" (seconds, minutes, ... years); one instance per language.
public abstract class TimeAgoPattern {
}
