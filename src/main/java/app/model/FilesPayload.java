/*
 * Immutable pairing of a FileList with an orgId string, compared and hashed by value. files must
 * be non-null for equals and hashCode; orgId may be null, and two null ids compare equal.
 */
package app.model;

import format.FormatUtils;

public final class FilesPayload extends FilesPayloadBase {
    public final FileList files;
    public final String orgId;

    public FilesPayload(FileList files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilesPayloadBase) {
            FilesPayload other = (FilesPayload) ((FilesPayloadBase) obj);
            if (this.files.equals(other.files)) {
                String ownOrgId = this.orgId;
                String otherOrgId = other.orgId;
                // Null-safe orgId comparison that mirrors hashCode, where a null orgId contributes
                // 0.
                if (ownOrgId == null) {
                    if (otherOrgId != null) {
                        result = false;
                    }

                } else if (!ownOrgId.equals(otherOrgId)) {
                    result = false;
                }
                if (result) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // files is mixed in first and orgId second, so both must match for two payloads to hash
        // the same.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String id = this.orgId;
        return hashCode ^ (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilesPayload{files=");
        builder.append(this.files);
        builder.append(", orgId=");
        // orgId is passed to FormatUtils.finish together with the closing brace instead of being
        // appended here.
        return FormatUtils.finish(builder, this.orgId, "}");
    }
}
