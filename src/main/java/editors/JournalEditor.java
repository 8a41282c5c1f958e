package editors;

// Edits one entry of the disk cache; an error while writing marks the edit as failed.
public final class JournalEditor {
    public boolean hasErrors;

    public final void markError() {
        this.hasErrors = true;
    }
}
