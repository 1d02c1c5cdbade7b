package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.math.BigInteger;
import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Immutable implementation of {@link FileMetadata}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFileMetadata.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableFileMetadata extends FileMetadata {
  // Every attribute is optional. Nothing in this class rejects null, so each getter may return
  // null and callers must check for it.
  @Nullable
  private final String id;
  @Nullable
  private final String name;
  @Nullable
  private final BigInteger size;
  @Nullable
  private final String digest;
  @Nullable
  private final String digestAlgorithm;
  @Nullable
  private final String space;
  @Nullable
  private final String namespace;

  // Private, so instances come only from the Builder, the with* methods or fromJson. Values are
  // stored as given, without validation.
  private ImmutableFileMetadata(
      @Nullable String id,
      @Nullable String name,
      @Nullable BigInteger size,
      @Nullable String digest,
      @Nullable String digestAlgorithm,
      @Nullable String space,
      @Nullable String namespace) {
    this.id = id;
    this.name = name;
    this.size = size;
    this.digest = digest;
    this.digestAlgorithm = digestAlgorithm;
    this.space = space;
    this.namespace = namespace;
  }

  // JSON keys match the Java attribute names: id, name, size, digest, digestAlgorithm, space and
  // namespace.
  @JsonProperty("id")
  @Override
  @Nullable
  public String getId() {
    return id;
  }

  @JsonProperty("name")
  @Override
  @Nullable
  public String getName() {
    return name;
  }

  // BigInteger equality compares numeric value, so two separate instances holding the same size
  // count as equal.
  @JsonProperty("size")
  @Override
  @Nullable
  public BigInteger getSize() {
    return size;
  }

  @JsonProperty("digest")
  @Override
  @Nullable
  public String getDigest() {
    return digest;
  }

  @JsonProperty("digestAlgorithm")
  @Override
  @Nullable
  public String getDigestAlgorithm() {
    return digestAlgorithm;
  }

  @JsonProperty("space")
  @Override
  @Nullable
  public String getSpace() {
    return space;
  }

  @JsonProperty("namespace")
  @Override
  @Nullable
  public String getNamespace() {
    return namespace;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withId(@Nullable String value) {
    // An equal value, including null against null, returns this rather than a copy, so a change in
    // identity means an attribute changed. The other with* methods follow the same rule.
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableFileMetadata(value, this.name, this.size, this.digest, this.digestAlgorithm, this.space, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getName() name} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withName(@Nullable String value) {
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableFileMetadata(this.id, value, this.size, this.digest, this.digestAlgorithm, this.space, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getSize() size} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for size (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withSize(@Nullable BigInteger value) {
    if (Objects.equals(this.size, value)) return this;
    return new ImmutableFileMetadata(this.id, this.name, value, this.digest, this.digestAlgorithm, this.space, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getDigest() digest} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for digest (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withDigest(@Nullable String value) {
    if (Objects.equals(this.digest, value)) return this;
    return new ImmutableFileMetadata(this.id, this.name, this.size, value, this.digestAlgorithm, this.space, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getDigestAlgorithm() digestAlgorithm} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for digestAlgorithm (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withDigestAlgorithm(@Nullable String value) {
    if (Objects.equals(this.digestAlgorithm, value)) return this;
    return new ImmutableFileMetadata(this.id, this.name, this.size, this.digest, value, this.space, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getSpace() space} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for space (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withSpace(@Nullable String value) {
    if (Objects.equals(this.space, value)) return this;
    return new ImmutableFileMetadata(this.id, this.name, this.size, this.digest, this.digestAlgorithm, value, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FileMetadata#getNamespace() namespace} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for namespace (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFileMetadata withNamespace(@Nullable String value) {
    if (Objects.equals(this.namespace, value)) return this;
    return new ImmutableFileMetadata(this.id, this.name, this.size, this.digest, this.digestAlgorithm, this.space, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFileMetadata} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableFileMetadata can be equal. Any other FileMetadata with the same
    // values, including the Json holder, compares unequal.
    return another instanceof ImmutableFileMetadata
        && equalTo((ImmutableFileMetadata) another);
  }

  private boolean equalTo(ImmutableFileMetadata another) {
    // An attribute added to the class must be added here and in hashCode together, or equal
    // objects could hash differently.
    return Objects.equals(id, another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(size, another.size)
        && Objects.equals(digest, another.digest)
        && Objects.equals(digestAlgorithm, another.digestAlgorithm)
        && Objects.equals(space, another.space)
        && Objects.equals(namespace, another.namespace);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code size}, {@code digest}, {@code digestAlgorithm}, {@code space}, {@code namespace}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + fieldHash, since h + (h << 5) equals 33h, and int overflow wraps
    // silently. With every field null each field hash is 0, so h runs 5381, 177573, 5859909 and so
    // on.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(size);
    h += (h << 5) + Objects.hashCode(digest);
    h += (h << 5) + Objects.hashCode(digestAlgorithm);
    h += (h << 5) + Objects.hashCode(space);
    h += (h << 5) + Objects.hashCode(namespace);
    return h;
  }

  /**
   * Prints the immutable value {@code FileMetadata} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null attribute prints as the text null and cannot be told apart from a string that
    // literally reads null.
    return "FileMetadata{"
        + "id=" + id
        + ", name=" + name
        + ", size=" + size
        + ", digest=" + digest
        + ", digestAlgorithm=" + digestAlgorithm
        + ", space=" + space
        + ", namespace=" + namespace
        + "}";
  }

  /**
   * JSON deserializer for FileMetadata.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends FileMetadata {
    @Nullable String id;
    @Nullable String name;
    @Nullable BigInteger size;
    @Nullable String digest;
    @Nullable String digestAlgorithm;
    @Nullable String space;
    @Nullable String namespace;
    @JsonProperty("id")
    public void setId(@Nullable String id) {
      this.id = id;
    }
    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this.name = name;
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
    @JsonProperty("space")
    public void setSpace(@Nullable String space) {
      this.space = space;
    }
    @JsonProperty("namespace")
    public void setNamespace(@Nullable String namespace) {
      this.namespace = namespace;
    }
    /**
     * The getters throw, so a Json instance must never be used as a FileMetadata value. copyOf or
     * Builder.from on it would fail with UnsupportedOperationException. Only fromJson reads its
     * fields, and it reads them directly.
     */
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getName() { throw new UnsupportedOperationException(); }
    @Override
    public BigInteger getSize() { throw new UnsupportedOperationException(); }
    @Override
    public String getDigest() { throw new UnsupportedOperationException(); }
    @Override
    public String getDigestAlgorithm() { throw new UnsupportedOperationException(); }
    @Override
    public String getSpace() { throw new UnsupportedOperationException(); }
    @Override
    public String getNamespace() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of FileMetadata
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableFileMetadata fromJson(Json json) {
    // Jackson first binds the whole JSON object into Json, then calls this delegating creator. A
    // missing key and an explicit JSON null both leave the attribute null, because a new builder
    // already holds null.
    ImmutableFileMetadata.Builder builder = ImmutableFileMetadata.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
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
    if (json.space != null) {
      builder.space(json.space);
    }
    if (json.namespace != null) {
      builder.namespace(json.namespace);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FileMetadata} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FileMetadata instance
   */
  public static ImmutableFileMetadata copyOf(FileMetadata instance) {
    // Returns the argument itself instead of a copy, which is sound because every field is final.
    // A null argument passes this check and then fails in Builder.from with a
    // NullPointerException.
    if (instance instanceof ImmutableFileMetadata) {
      return (ImmutableFileMetadata) instance;
    }
    return ImmutableFileMetadata.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFileMetadata ImmutableFileMetadata}.
   * @return A new ImmutableFileMetadata builder
   */
  public static ImmutableFileMetadata.Builder builder() {
    return new ImmutableFileMetadata.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFileMetadata ImmutableFileMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All fields start null, so any attribute never set builds as null.
     */
    private @Nullable String id;
    private @Nullable String name;
    private @Nullable BigInteger size;
    private @Nullable String digest;
    private @Nullable String digestAlgorithm;
    private @Nullable String space;
    private @Nullable String namespace;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FileMetadata} instance.
     * Non-null attribute values will replace those already set in the builder.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FileMetadata instance) {
      // Null attributes in the source do not overwrite values already set, so chained from calls
      // merge and the later non-null value wins. For example, from(a).from(b) with a.name set and
      // b.name null keeps a.name.
      Objects.requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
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
      String spaceValue = instance.getSpace();
      if (spaceValue != null) {
        space(spaceValue);
      }
      String namespaceValue = instance.getNamespace();
      if (namespaceValue != null) {
        namespace(namespaceValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(@Nullable String id) {
      // Unlike from, an explicit null here clears a previously set value. The same holds for every
      // attribute setter.
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getSize() size} attribute.
     * @param size The value for size (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("size")
    public final Builder size(@Nullable BigInteger size) {
      this.size = size;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getDigest() digest} attribute.
     * @param digest The value for digest (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("digest")
    public final Builder digest(@Nullable String digest) {
      this.digest = digest;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getDigestAlgorithm() digestAlgorithm} attribute.
     * @param digestAlgorithm The value for digestAlgorithm (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("digestAlgorithm")
    public final Builder digestAlgorithm(@Nullable String digestAlgorithm) {
      this.digestAlgorithm = digestAlgorithm;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getSpace() space} attribute.
     * @param space The value for space (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("space")
    public final Builder space(@Nullable String space) {
      this.space = space;
      return this;
    }

    /**
     * Initializes the value for the {@link FileMetadata#getNamespace() namespace} attribute.
     * @param namespace The value for namespace (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("namespace")
    public final Builder namespace(@Nullable String namespace) {
      this.namespace = namespace;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFileMetadata ImmutableFileMetadata}.
     * @return An immutable instance of FileMetadata
     */
    public ImmutableFileMetadata build() {
      // No validation happens here. The builder keeps its state, so calling build again yields a
      // new, equal instance.
      return new ImmutableFileMetadata(id, name, size, digest, digestAlgorithm, space, namespace);
    }
  }
}
