package tokens;

// The token of one start of a unit of work, kept until the work stops.
public final class RunToken {
    public final Object id;

    public RunToken(Object id) {
        this.id = id;
    }
}
