/*
 * Holds a file record of eight attributes as an immutable value, and every attribute may be null.
 * Instances come from the Builder, from copyOf, or from Jackson, which fills the Json holder and
 * passes it to fromJson. Each withX method leaves the receiver unchanged and returns a copy with
 * one attribute replaced, or the same instance when the value would not change. equals and
 * hashCode cover all eight attributes with null-safe comparisons, so two entries match exactly
 * when every pair of attributes matches or both are null.
 */
package org.cloudfoundry.multiapps.controller.persistence.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigInteger;
import java.util.Date;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

public final class ImmutableFileEntry implements FileEntry {
    /**
     * No field is checked for null anywhere, so each getter can return null and callers must
     * handle it.
     */
    @Nullable
    private final String id;
    @Nullable
    private final String name;
    @Nullable
    private final String namespace;
    @Nullable
    private final String space;
    @Nullable
    private final BigInteger size;
    @Nullable
    private final String digest;
    @Nullable
    private final String digestAlgorithm;
    @Nullable
    private final Date modified;

    /**
     * This is the only constructor, and every path to an instance ends here. Each reference is
     * stored as passed, with no copying; getModified hands back that same Date object.
     */
    private ImmutableFileEntry(@Nullable String id, @Nullable String name, @Nullable String namespace, @Nullable String space,
                               @Nullable BigInteger size, @Nullable String digest, @Nullable String digestAlgorithm,
                               @Nullable Date modified) {
        this.id = id;
        this.name = name;
        this.namespace = namespace;
        this.space = space;
        this.size = size;
        this.digest = digest;
        this.digestAlgorithm = digestAlgorithm;
        this.modified = modified;
    }

    /**
     * Each getter returns the stored reference as is. Jackson uses the JsonProperty names here
     * when it writes the object out.
     */
    @JsonProperty("id")
    @Nullable
    @Override
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    @Nullable
    @Override
    public String getName() {
        return name;
    }

    @JsonProperty("namespace")
    @Nullable
    @Override
    public String getNamespace() {
        return namespace;
    }

    @JsonProperty("space")
    @Nullable
    @Override
    public String getSpace() {
        return space;
    }

    @JsonProperty("size")
    @Nullable
    @Override
    public BigInteger getSize() {
        return size;
    }

    @JsonProperty("digest")
    @Nullable
    @Override
    public String getDigest() {
        return digest;
    }

    @JsonProperty("digestAlgorithm")
    @Nullable
    @Override
    public String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    @JsonProperty("modified")
    @Nullable
    @Override
    public Date getModified() {
        return modified;
    }

    /**
     * Objects.equals makes the no-change check null-safe. For example, withId(null) on an entry
     * whose id is already null returns this instead of a new object.
     */
    public final ImmutableFileEntry withId(@Nullable String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableFileEntry(value, this.name, this.namespace, this.space, this.size, this.digest, this.digestAlgorithm,
                                      this.modified);
    }

    public final ImmutableFileEntry withName(@Nullable String value) {
        if (Objects.equals(this.name, value)) return this;
        return new ImmutableFileEntry(this.id, value, this.namespace, this.space, this.size, this.digest, this.digestAlgorithm,
                                      this.modified);
    }

    public final ImmutableFileEntry withNamespace(@Nullable String value) {
        if (Objects.equals(this.namespace, value)) return this;
        return new ImmutableFileEntry(this.id, this.name, value, this.space, this.size, this.digest, this.digestAlgorithm, this.modified);
    }

    public final ImmutableFileEntry withSpace(@Nullable String value) {
        if (Objects.equals(this.space, value)) return this;
        return new ImmutableFileEntry(this.id, this.name, this.namespace, value, this.size, this.digest, this.digestAlgorithm,
                                      this.modified);
    }

    public final ImmutableFileEntry withSize(@Nullable BigInteger value) {
        if (Objects.equals(this.size, value)) return this;
        return new ImmutableFileEntry(this.id, this.name, this.namespace, this.space, value, this.digest, this.digestAlgorithm,
                                      this.modified);
    }

    public final ImmutableFileEntry withDigest(@Nullable String value) {
        if (Objects.equals(this.digest, value)) return this;
        return new ImmutableFileEntry(this.id, this.name, this.namespace, this.space, this.size, value, this.digestAlgorithm,
                                      this.modified);
    }

    public final ImmutableFileEntry withDigestAlgorithm(@Nullable String value) {
        if (Objects.equals(this.digestAlgorithm, value)) return this;
        return new ImmutableFileEntry(this.id, this.name, this.namespace, this.space, this.size, this.digest, value, this.modified);
    }

    /**
     * Unlike the other withX methods, this one compares by reference. A distinct Date with the
     * same time still builds a new instance, and that instance equals this one.
     */
    public final ImmutableFileEntry withModified(@Nullable Date value) {
        if (this.modified == value) return this;
        return new ImmutableFileEntry(this.id, this.name, this.namespace, this.space, this.size, this.digest, this.digestAlgorithm,
                                      value);
    }

    /**
     * Only ImmutableFileEntry instances can be equal here. Another FileEntry implementation with
     * identical values returns false.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFileEntry && equalTo((ImmutableFileEntry) another);
    }

    /**
     * Two null attributes count as equal, so two entries built with nothing set are equal.
     */
    private boolean equalTo(ImmutableFileEntry another) {
        return Objects.equals(id, another.id) && Objects.equals(name, another.name) &&
               Objects.equals(namespace, another.namespace) && Objects.equals(space, another.space) &&
               Objects.equals(size, another.size) && Objects.equals(digest, another.digest) &&
               Objects.equals(digestAlgorithm, another.digestAlgorithm) && Objects.equals(modified, another.modified);
    }

    /**
     * Each step computes h = h * 33 + attributeHash, with silent int overflow. With a null id the
     * first step gives 5381 + 172192 + 0 = 177573, because Objects.hashCode(null) is 0.
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + Objects.hashCode(name);
        h += (h << 5) + Objects.hashCode(namespace);
        h += (h << 5) + Objects.hashCode(space);
        h += (h << 5) + Objects.hashCode(size);
        h += (h << 5) + Objects.hashCode(digest);
        h += (h << 5) + Objects.hashCode(digestAlgorithm);
        h += (h << 5) + Objects.hashCode(modified);
        return h;
    }

    /**
     * Null attributes print as "null", and modified prints through Date's own toString.
     */
    @Override
    public String toString() {
        return "FileEntry{" + "id=" + id + ", name=" + name + ", namespace=" + namespace + ", space=" + space + ", size=" + size +
               ", digest=" + digest + ", digestAlgorithm=" + digestAlgorithm + ", modified=" + modified + "}";
    }

    /**
     * Jackson fills this mutable holder first. Field autodetection is off, so only the annotated
     * setters bind JSON keys.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements FileEntry {
        /**
         * Any key missing from the JSON leaves its field null, the same result as an explicit JSON
         * null.
         */
        String id;
        String name;
        String namespace;
        String space;
        BigInteger size;
        String digest;
        String digestAlgorithm;
        Date modified;

        @JsonProperty("id")
        public void setId(@Nullable String id) {
            this.id = id;
        }

        @JsonProperty("name")
        public void setName(@Nullable String name) {
            this.name = name;
        }

        @JsonProperty("namespace")
        public void setNamespace(@Nullable String namespace) {
            this.namespace = namespace;
        }

        @JsonProperty("space")
        public void setSpace(@Nullable String space) {
            this.space = space;
        }

        @JsonProperty("size")
        public void setSize(@Nullable BigInteger size) {
            this.size = size;
        }

        @JsonProperty("digest")
        public void setDigest(@Nullable String digest) {
            this.digest = digest;
        }

        @JsonProperty("digestAlgorithm")
        public void setDigestAlgorithm(@Nullable String digestAlgorithm) {
            this.digestAlgorithm = digestAlgorithm;
        }

        @JsonProperty("modified")
        public void setModified(@Nullable Date modified) {
            this.modified = modified;
        }

        /**
         * The holder only carries data into fromJson, so its getters are never meant to be read
         * and throw if called.
         */
        @Override
        public String getId() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getName() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getNamespace() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getSpace() {
            throw new UnsupportedOperationException();
        }

        @Override
        public BigInteger getSize() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDigest() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getDigestAlgorithm() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date getModified() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * With a delegating creator, Jackson builds the Json holder from the whole object and then
     * calls this to turn it into the immutable value. Skipping null fields gives the same result
     * as copying them, because every builder field already starts as null.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableFileEntry fromJson(Json json) {
        ImmutableFileEntry.Builder builder = ImmutableFileEntry.builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.name != null) {
            builder.name(json.name);
        }
        if (json.namespace != null) {
            builder.namespace(json.namespace);
        }
        if (json.space != null) {
            builder.space(json.space);
        }
        if (json.size != null) {
            builder.size(json.size);
        }
        if (json.digest != null) {
            builder.digest(json.digest);
        }
        if (json.digestAlgorithm != null) {
            builder.digestAlgorithm(json.digestAlgorithm);
        }
        if (json.modified != null) {
            builder.modified(json.modified);
        }
        return builder.build();
    }

    /**
     * An ImmutableFileEntry is returned unchanged because it cannot be modified. A null argument
     * fails the instanceof test and then throws NullPointerException inside Builder.from.
     */
    public static ImmutableFileEntry copyOf(FileEntry instance) {
        if (instance instanceof ImmutableFileEntry) {
            return (ImmutableFileEntry) instance;
        }
        return ImmutableFileEntry.builder()
                                 .from(instance)
                                 .build();
    }

    public static ImmutableFileEntry.Builder builder() {
        return new ImmutableFileEntry.Builder();
    }

    /**
     * The builder has no required attributes, so build succeeds even when nothing was set. Setters
     * may be called in any order and any number of times, and the last call wins.
     */
    public static final class Builder {
        private String id;
        private String name;
        private String namespace;
        private String space;
        private BigInteger size;
        private String digest;
        private String digestAlgorithm;
        private Date modified;

        private Builder() {
        }

        /**
         * Only non-null source values are copied, so a null in the source keeps what the builder
         * already holds. For example, builder.name("a").from(entryWithNullName) keeps "a", whereas
         * name(null) would clear it.
         */
        public final ImmutableFileEntry.Builder from(FileEntry instance) {
            Objects.requireNonNull(instance, "instance");
            String idValue = instance.getId();
            if (idValue != null) {
                id(idValue);
            }
            String nameValue = instance.getName();
            if (nameValue != null) {
                name(nameValue);
            }
            String namespaceValue = instance.getNamespace();
            if (namespaceValue != null) {
                namespace(namespaceValue);
            }
            String spaceValue = instance.getSpace();
            if (spaceValue != null) {
                space(spaceValue);
            }
            BigInteger sizeValue = instance.getSize();
            if (sizeValue != null) {
                size(sizeValue);
            }
            String digestValue = instance.getDigest();
            if (digestValue != null) {
                digest(digestValue);
            }
            String digestAlgorithmValue = instance.getDigestAlgorithm();
            if (digestAlgorithmValue != null) {
                digestAlgorithm(digestAlgorithmValue);
            }
            Date modifiedValue = instance.getModified();
            if (modifiedValue != null) {
                modified(modifiedValue);
            }
            return this;
        }

        /**
         * Passing null here clears any id set earlier, unlike from, which skips nulls.
         */
        @JsonProperty("id")
        public final ImmutableFileEntry.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @JsonProperty("name")
        public final ImmutableFileEntry.Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        @JsonProperty("namespace")
        public final ImmutableFileEntry.Builder namespace(@Nullable String namespace) {
            this.namespace = namespace;
            return this;
        }

        @JsonProperty("space")
        public final ImmutableFileEntry.Builder space(@Nullable String space) {
            this.space = space;
            return this;
        }

        @JsonProperty("size")
        public final ImmutableFileEntry.Builder size(@Nullable BigInteger size) {
            this.size = size;
            return this;
        }

        @JsonProperty("digest")
        public final ImmutableFileEntry.Builder digest(@Nullable String digest) {
            this.digest = digest;
            return this;
        }

        @JsonProperty("digestAlgorithm")
        public final ImmutableFileEntry.Builder digestAlgorithm(@Nullable String digestAlgorithm) {
            this.digestAlgorithm = digestAlgorithm;
            return this;
        }

        @JsonProperty("modified")
        public final ImmutableFileEntry.Builder modified(@Nullable Date modified) {
            this.modified = modified;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current fields. The builder can
         * therefore be changed and built again without affecting instances already returned.
         */
        public ImmutableFileEntry build() {
            return new ImmutableFileEntry(this.id, this.name, this.namespace, this.space, this.size, this.digest, this.digestAlgorithm,
                                          this.modified);
        }
    }
}
