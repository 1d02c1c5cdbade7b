/*
 * Holds one upload job record as an immutable value: sixteen fields set once through the private
 * constructor and read through the interface getters. New instances come only from the nested
 * Builder or from the with methods. Each with method copies every field and swaps one, returning
 * the same object when the new value matches the old. The Builder tracks which of the six required
 * attributes (id, state, user, url, spaceGuid, instanceIndex) have been set in a bit mask and
 * refuses to build until all are present. The with methods and Builder setters reject null for
 * those same six. Equality, hashing and the text form cover all sixteen fields, and copyOf
 * converts any other implementation of the interface through the Builder.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

public final class ImmutableAsyncUploadJobEntry implements AsyncUploadJobEntry {
    private final String id;
    private final AsyncUploadJobEntry.State state;
    private final String user;
    private final String url;
    @Nullable
    private final LocalDateTime addedAt;
    @Nullable
    private final LocalDateTime startedAt;
    @Nullable
    private final LocalDateTime finishedAt;
    private final String spaceGuid;
    @Nullable
    private final String namespace;
    @Nullable
    private final String error;
    @Nullable
    private final String fileId;
    @Nullable
    private final String mtaId;
    @Nullable
    private final String schemaVersion;
    /**
     * Boxed but required: the Builder demands it and withInstanceIndex rejects null, so
     * instanceIndex.equals and instanceIndex.hashCode never meet null here.
     */
    private final Integer instanceIndex;
    @Nullable
    private final Long bytesRead;
    @Nullable
    private final LocalDateTime updatedAt;

    /**
     * Stores the arguments exactly as given without checking them; the Builder and the with
     * methods do all null checks before calling it, and it must stay private for the non-null rule
     * on the six required fields to hold.
     */
    private ImmutableAsyncUploadJobEntry(String id, AsyncUploadJobEntry.State state, String user, String url,
                                         @Nullable LocalDateTime addedAt, @Nullable LocalDateTime startedAt,
                                         @Nullable LocalDateTime finishedAt, String spaceGuid, @Nullable String namespace,
                                         @Nullable String error, @Nullable String fileId, @Nullable String mtaId,
                                         @Nullable String schemaVersion, Integer instanceIndex, @Nullable Long bytesRead,
                                         @Nullable LocalDateTime updatedAt) {
        this.id = id;
        this.state = state;
        this.user = user;
        this.url = url;
        this.addedAt = addedAt;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.spaceGuid = spaceGuid;
        this.namespace = namespace;
        this.error = error;
        this.fileId = fileId;
        this.mtaId = mtaId;
        this.schemaVersion = schemaVersion;
        this.instanceIndex = instanceIndex;
        this.bytesRead = bytesRead;
        this.updatedAt = updatedAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public AsyncUploadJobEntry.State getState() {
        return state;
    }

    @Override
    public String getUser() {
        return user;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Nullable
    @Override
    public LocalDateTime getAddedAt() {
        return addedAt;
    }

    @Nullable
    @Override
    public LocalDateTime getStartedAt() {
        return startedAt;
    }

    @Nullable
    @Override
    public LocalDateTime getFinishedAt() {
        return finishedAt;
    }

    @Override
    public String getSpaceGuid() {
        return spaceGuid;
    }

    @Nullable
    @Override
    public String getNamespace() {
        return namespace;
    }

    @Nullable
    @Override
    public String getError() {
        return error;
    }

    @Nullable
    @Override
    public String getFileId() {
        return fileId;
    }

    @Nullable
    @Override
    public String getMtaId() {
        return mtaId;
    }

    @Nullable
    @Override
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public Integer getInstanceIndex() {
        return instanceIndex;
    }

    @Nullable
    @Override
    public Long getBytesRead() {
        return bytesRead;
    }

    @Nullable
    @Override
    public LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Rejects null first, then returns this unchanged when the new id is equal, so repeated calls
     * with the same value allocate nothing; otherwise every other field is carried into a new
     * instance.
     */
    public final ImmutableAsyncUploadJobEntry withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (this.id.equals(newValue)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(newValue, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Compares with == rather than equals, so the shortcut fires only when the very same State
     * object is passed.
     */
    public final ImmutableAsyncUploadJobEntry withState(AsyncUploadJobEntry.State value) {
        AsyncUploadJobEntry.State newValue = Objects.requireNonNull(value, "state");
        if (this.state == newValue) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, newValue, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Same pattern as withId: null throws NullPointerException naming the attribute, an equal
     * value returns this.
     */
    public final ImmutableAsyncUploadJobEntry withUser(String value) {
        String newValue = Objects.requireNonNull(value, "user");
        if (this.user.equals(newValue)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, newValue, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Like withUser, an equal url returns this and only a different non-null string yields a copy.
     */
    public final ImmutableAsyncUploadJobEntry withUrl(String value) {
        String newValue = Objects.requireNonNull(value, "url");
        if (this.url.equals(newValue)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, newValue, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Compares by reference, so a LocalDateTime equal to but distinct from the stored one still
     * yields a new instance, which then equals this one by value. Passing null is allowed and
     * clears the field.
     */
    public final ImmutableAsyncUploadJobEntry withAddedAt(@Nullable LocalDateTime value) {
        if (this.addedAt == value) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, value, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Same reference check and null handling as withAddedAt.
     */
    public final ImmutableAsyncUploadJobEntry withStartedAt(@Nullable LocalDateTime value) {
        if (this.startedAt == value) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, value, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Same reference check and null handling as withAddedAt.
     */
    public final ImmutableAsyncUploadJobEntry withFinishedAt(@Nullable LocalDateTime value) {
        if (this.finishedAt == value) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, value, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Required attribute: null throws before any comparison, and an equal spaceGuid returns this.
     */
    public final ImmutableAsyncUploadJobEntry withSpaceGuid(String value) {
        String newValue = Objects.requireNonNull(value, "spaceGuid");
        if (this.spaceGuid.equals(newValue)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, newValue, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Objects.equals treats a null current value and a null argument as equal and returns this;
     * any other change, including one to null, produces a copy.
     */
    public final ImmutableAsyncUploadJobEntry withNamespace(@Nullable String value) {
        if (Objects.equals(this.namespace, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, value, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Same null-tolerant comparison as withNamespace; passing null clears a stored error in the
     * copy.
     */
    public final ImmutableAsyncUploadJobEntry withError(@Nullable String value) {
        if (Objects.equals(this.error, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, value, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Same null-tolerant comparison as withNamespace.
     */
    public final ImmutableAsyncUploadJobEntry withFileId(@Nullable String value) {
        if (Objects.equals(this.fileId, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, value, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    public final ImmutableAsyncUploadJobEntry withMtaId(@Nullable String value) {
        if (Objects.equals(this.mtaId, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, value, this.schemaVersion, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    public final ImmutableAsyncUploadJobEntry withSchemaVersion(@Nullable String value) {
        if (Objects.equals(this.schemaVersion, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, value, this.instanceIndex, this.bytesRead, this.updatedAt);
    }

    /**
     * Integer.equals compares numeric value, so passing a different boxed Integer holding the same
     * number still returns this.
     */
    public final ImmutableAsyncUploadJobEntry withInstanceIndex(Integer value) {
        Integer newValue = Objects.requireNonNull(value, "instanceIndex");
        if (this.instanceIndex.equals(newValue)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, newValue, this.bytesRead, this.updatedAt);
    }

    /**
     * Objects.equals on Long compares numeric value: 1024L against a stored 1024L returns this,
     * while null against a stored 1024L yields a copy with bytesRead cleared.
     */
    public final ImmutableAsyncUploadJobEntry withBytesRead(@Nullable Long value) {
        if (Objects.equals(this.bytesRead, value)) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, value, this.updatedAt);
    }

    /**
     * Same reference check and null handling as withAddedAt.
     */
    public final ImmutableAsyncUploadJobEntry withUpdatedAt(@Nullable LocalDateTime value) {
        if (this.updatedAt == value) {
            return this;
        }
        return new ImmutableAsyncUploadJobEntry(this.id, this.state, this.user, this.url, this.addedAt, this.startedAt, this.finishedAt, this.spaceGuid, this.namespace, this.error, this.fileId, this.mtaId, this.schemaVersion, this.instanceIndex, this.bytesRead, value);
    }

    @Override
    public boolean equals(Object another) {
        // Identity shortcut skips the field-by-field comparison when both references are the same
        // object.
        if (this == another) {
            return true;
        }
        // Only another ImmutableAsyncUploadJobEntry can be equal, and null fails the instanceof
        // test; a different AsyncUploadJobEntry implementation with identical values returns
        // false, so passing both sides through copyOf makes such values comparable.
        return another instanceof ImmutableAsyncUploadJobEntry
                && equalsByValue((ImmutableAsyncUploadJobEntry) another);
    }

    private boolean equalsByValue(ImmutableAsyncUploadJobEntry another) {
        // Required fields use equals directly and nullable ones use Objects.equals. Every field
        // takes part, so two entries differing only in updatedAt or bytesRead are unequal.
        // Timestamps here are compared by value, unlike the reference checks in the with methods.
        return id.equals(another.id)
                && state.equals(another.state)
                && user.equals(another.user)
                && url.equals(another.url)
                && Objects.equals(addedAt, another.addedAt)
                && Objects.equals(startedAt, another.startedAt)
                && Objects.equals(finishedAt, another.finishedAt)
                && spaceGuid.equals(another.spaceGuid)
                && Objects.equals(namespace, another.namespace)
                && Objects.equals(error, another.error)
                && Objects.equals(fileId, another.fileId)
                && Objects.equals(mtaId, another.mtaId)
                && Objects.equals(schemaVersion, another.schemaVersion)
                && instanceIndex.equals(another.instanceIndex)
                && Objects.equals(bytesRead, another.bytesRead)
                && Objects.equals(updatedAt, another.updatedAt);
    }

    @Override
    public int hashCode() {
        // Starts at 5381 and, for each field in declaration order, sets h to h * 33 plus that
        // field's hash, because h + (h << 5) equals 33 * h. With an id hashing to 0, the first
        // step gives 5381 + 172192 = 177573. Overflow wraps under int arithmetic, and null fields
        // add 0 through Objects.hashCode, so equal entries under equalsByValue always hash alike.
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + state.hashCode();
        h += (h << 5) + user.hashCode();
        h += (h << 5) + url.hashCode();
        h += (h << 5) + Objects.hashCode(addedAt);
        h += (h << 5) + Objects.hashCode(startedAt);
        h += (h << 5) + Objects.hashCode(finishedAt);
        h += (h << 5) + spaceGuid.hashCode();
        h += (h << 5) + Objects.hashCode(namespace);
        h += (h << 5) + Objects.hashCode(error);
        h += (h << 5) + Objects.hashCode(fileId);
        h += (h << 5) + Objects.hashCode(mtaId);
        h += (h << 5) + Objects.hashCode(schemaVersion);
        h += (h << 5) + instanceIndex.hashCode();
        h += (h << 5) + Objects.hashCode(bytesRead);
        h += (h << 5) + Objects.hashCode(updatedAt);
        return h;
    }

    @Override
    public String toString() {
        // Labels the text with the interface name rather than the class name and prints null
        // fields as the word null through string concatenation.
        return "AsyncUploadJobEntry{"
                + "id=" + id
                + ", state=" + state
                + ", user=" + user
                + ", url=" + url
                + ", addedAt=" + addedAt
                + ", startedAt=" + startedAt
                + ", finishedAt=" + finishedAt
                + ", spaceGuid=" + spaceGuid
                + ", namespace=" + namespace
                + ", error=" + error
                + ", fileId=" + fileId
                + ", mtaId=" + mtaId
                + ", schemaVersion=" + schemaVersion
                + ", instanceIndex=" + instanceIndex
                + ", bytesRead=" + bytesRead
                + ", updatedAt=" + updatedAt
                + "}";
    }

    /**
     * Returns the argument itself when it is already immutable, with no copy. Otherwise it
     * rebuilds through the Builder, which throws NullPointerException if instance is null or any
     * required getter returns null. build cannot throw IllegalStateException here because from
     * sets all six required attributes.
     */
    public static ImmutableAsyncUploadJobEntry copyOf(AsyncUploadJobEntry instance) {
        if (instance instanceof ImmutableAsyncUploadJobEntry) {
            return (ImmutableAsyncUploadJobEntry) instance;
        }
        return ImmutableAsyncUploadJobEntry.builder()
                .from(instance)
                .build();
    }

    /**
     * Each call returns a fresh Builder with every required bit still set and every optional value
     * null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters overwrite fields and return this for chaining. build does not reset anything, so it
     * can be called repeatedly, each time producing a separate instance from the current values.
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit, and the six bits together make 0x3f, the starting
         * value of initBits.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_STATE = 0x2L;
        private static final long INIT_BIT_USER = 0x4L;
        private static final long INIT_BIT_URL = 0x8L;
        private static final long INIT_BIT_SPACE_GUID = 0x10L;
        private static final long INIT_BIT_INSTANCE_INDEX = 0x20L;
        /**
         * A set bit means the attribute is still missing, and each required setter clears its own
         * bit. After setting only id and state, 0x3f & ~0x1 & ~0x2 leaves 0x3c, marking user, url,
         * spaceGuid and instanceIndex as missing. Bits are never set again, so supplying an
         * attribute once is enough even if it is later overwritten.
         */
        private long initBits = 0x3fL;

        private String id;
        private AsyncUploadJobEntry.State state;
        private String user;
        private String url;
        /**
         * Optional attributes have no bit and stay null unless their setter is called.
         */
        private LocalDateTime addedAt;
        private LocalDateTime startedAt;
        private LocalDateTime finishedAt;
        private String spaceGuid;
        private String namespace;
        private String error;
        private String fileId;
        private String mtaId;
        private String schemaVersion;
        private Integer instanceIndex;
        private Long bytesRead;
        private LocalDateTime updatedAt;

        private Builder() {
        }

        /**
         * Required attributes pass through their setters, so a null from the source throws
         * NullPointerException naming the attribute and leaves the builder partly filled. Optional
         * attributes are copied only when non-null, so a null in the source keeps whatever value
         * this builder already held instead of clearing it.
         */
        public final Builder from(AsyncUploadJobEntry instance) {
            Objects.requireNonNull(instance, "instance");
            id(instance.getId());
            state(instance.getState());
            user(instance.getUser());
            url(instance.getUrl());
            LocalDateTime addedAtValue = instance.getAddedAt();
            if (addedAtValue != null) {
                addedAt(addedAtValue);
            }
            LocalDateTime startedAtValue = instance.getStartedAt();
            if (startedAtValue != null) {
                startedAt(startedAtValue);
            }
            LocalDateTime finishedAtValue = instance.getFinishedAt();
            if (finishedAtValue != null) {
                finishedAt(finishedAtValue);
            }
            spaceGuid(instance.getSpaceGuid());
            String namespaceValue = instance.getNamespace();
            if (namespaceValue != null) {
                namespace(namespaceValue);
            }
            String errorValue = instance.getError();
            if (errorValue != null) {
                error(errorValue);
            }
            String fileIdValue = instance.getFileId();
            if (fileIdValue != null) {
                fileId(fileIdValue);
            }
            String mtaIdValue = instance.getMtaId();
            if (mtaIdValue != null) {
                mtaId(mtaIdValue);
            }
            String schemaVersionValue = instance.getSchemaVersion();
            if (schemaVersionValue != null) {
                schemaVersion(schemaVersionValue);
            }
            instanceIndex(instance.getInstanceIndex());
            Long bytesReadValue = instance.getBytesRead();
            if (bytesReadValue != null) {
                bytesRead(bytesReadValue);
            }
            LocalDateTime updatedAtValue = instance.getUpdatedAt();
            if (updatedAtValue != null) {
                updatedAt(updatedAtValue);
            }
            return this;
        }

        public final Builder id(String id) {
            // The null check runs before the bit is cleared, so a rejected null leaves the
            // attribute counted as missing.
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        public final Builder state(AsyncUploadJobEntry.State state) {
            this.state = Objects.requireNonNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        public final Builder user(String user) {
            this.user = Objects.requireNonNull(user, "user");
            initBits &= ~INIT_BIT_USER;
            return this;
        }

        public final Builder url(String url) {
            this.url = Objects.requireNonNull(url, "url");
            initBits &= ~INIT_BIT_URL;
            return this;
        }

        public final Builder addedAt(@Nullable LocalDateTime addedAt) {
            // No bit to clear: null is accepted and resets the value to unset.
            this.addedAt = addedAt;
            return this;
        }

        public final Builder startedAt(@Nullable LocalDateTime startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public final Builder finishedAt(@Nullable LocalDateTime finishedAt) {
            this.finishedAt = finishedAt;
            return this;
        }

        public final Builder spaceGuid(String spaceGuid) {
            this.spaceGuid = Objects.requireNonNull(spaceGuid, "spaceGuid");
            initBits &= ~INIT_BIT_SPACE_GUID;
            return this;
        }

        public final Builder namespace(@Nullable String namespace) {
            this.namespace = namespace;
            return this;
        }

        public final Builder error(@Nullable String error) {
            this.error = error;
            return this;
        }

        public final Builder fileId(@Nullable String fileId) {
            this.fileId = fileId;
            return this;
        }

        public final Builder mtaId(@Nullable String mtaId) {
            this.mtaId = mtaId;
            return this;
        }

        public final Builder schemaVersion(@Nullable String schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public final Builder instanceIndex(Integer instanceIndex) {
            // Null is rejected here as for the string attributes, even though the type is boxed.
            this.instanceIndex = Objects.requireNonNull(instanceIndex, "instanceIndex");
            initBits &= ~INIT_BIT_INSTANCE_INDEX;
            return this;
        }

        public final Builder bytesRead(@Nullable Long bytesRead) {
            this.bytesRead = bytesRead;
            return this;
        }

        public final Builder updatedAt(@Nullable LocalDateTime updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public ImmutableAsyncUploadJobEntry build() {
            // Any remaining bit means at least one required attribute was never set, and the
            // exception lists each of them.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Passes the builder's current values, so later setter calls on this builder do not
            // alter instances already built.
            return new ImmutableAsyncUploadJobEntry(id, state, user, url, addedAt, startedAt, finishedAt, spaceGuid, namespace, error, fileId, mtaId, schemaVersion, instanceIndex, bytesRead, updatedAt);
        }

        private String formatRequiredAttributesMessage() {
            // Bits are checked in declaration order, so with initBits at 0x28 the message ends
            // with [url, instanceIndex].
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) {
                attributes.add("id");
            }
            if ((initBits & INIT_BIT_STATE) != 0) {
                attributes.add("state");
            }
            if ((initBits & INIT_BIT_USER) != 0) {
                attributes.add("user");
            }
            if ((initBits & INIT_BIT_URL) != 0) {
                attributes.add("url");
            }
            if ((initBits & INIT_BIT_SPACE_GUID) != 0) {
                attributes.add("spaceGuid");
            }
            if ((initBits & INIT_BIT_INSTANCE_INDEX) != 0) {
                attributes.add("instanceIndex");
            }
            return "Cannot build AsyncUploadJobEntry, some of required attributes are not set " + attributes;
        }
    }
}
