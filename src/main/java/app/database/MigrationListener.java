package app.database;

/**
 * Marks an upgrade in progress; while DbMigrationHelper holds one, MusicDbHelper drops and recreates the tables itself.
 */
public final class MigrationListener {
}
