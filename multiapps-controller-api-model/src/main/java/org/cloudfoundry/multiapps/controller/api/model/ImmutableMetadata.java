package org.cloudfoundry.multiapps.controller.api.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.multiapps.common.Nullable;

/**
 * Value type behind Metadata. Every attribute may be null, and Jackson reads and writes it through
 * the annotations on the interface.
 */
public final class ImmutableMetadata implements Metadata {
  private final @Nullable String id;
  private final @Nullable String version;
  private final @Nullable String namespace;

  /**
   * Only the builder, the with-methods and fromJson create instances. Arguments are stored as
   * given, with no checks.
   */
  private ImmutableMetadata(
      @Nullable String id,
      @Nullable String version,
      @Nullable String namespace) {
    this.id = id;
    this.version = version;
    this.namespace = namespace;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @JsonProperty("version")
  @Override
  public @Nullable String getVersion() {
    return version;
  }

  /**
   * @return The value of the {@code namespace} attribute
   */
  @JsonProperty("namespace")
  @Override
  public @Nullable String getNamespace() {
    return namespace;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Metadata#getId() id} attribute.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetadata withId(@Nullable String value) {
    // Returns this same instance when the value is unchanged, including null to null, so callers
    // must not count on getting a fresh object.
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableMetadata(value, this.version, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Metadata#getVersion() version} attribute.
   * @param value A new value for version (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetadata withVersion(@Nullable String value) {
    if (Objects.equals(this.version, value)) return this;
    return new ImmutableMetadata(this.id, value, this.namespace);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link Metadata#getNamespace() namespace} attribute.
   * @param value A new value for namespace (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMetadata withNamespace(@Nullable String value) {
    if (Objects.equals(this.namespace, value)) return this;
    return new ImmutableMetadata(this.id, this.version, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMetadata} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The instanceof test also rejects null and any other Metadata implementation, even one
    // holding the same values.
    if (this == another) return true;
    return another instanceof ImmutableMetadata
        && equalsByValue((ImmutableMetadata) another);
  }

  private boolean equalsByValue(ImmutableMetadata another) {
    return Objects.equals(id, another.id)
        && Objects.equals(version, another.version)
        && Objects.equals(namespace, another.namespace);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code version}, {@code namespace}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Per attribute this is h = h * 33 + hash, starting from 5381. With all three null it gives
    // 5381 * 33 = 177573, then 5859909, then 193376997. Larger hashes overflow and wrap in int
    // arithmetic.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(version);
    h += (h << 5) + Objects.hashCode(namespace);
    return h;
  }

  /**
   * Prints the immutable value {@code Metadata} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null attributes print as the text null.
    return "Metadata{"
        + "id=" + id
        + ", version=" + version
        + ", namespace=" + namespace
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonDeserialize
  static final class Json implements Metadata {
    /**
     * JsonIgnore on the fields leaves the setters as the only bound properties. Keys absent from
     * the JSON stay null.
     */
    @JsonIgnore String id;
    @JsonIgnore String version;
    @JsonIgnore String namespace;

    @JsonProperty("id")
    public void setId(@Nullable String id) {
      this.id = id;
    }

    @JsonProperty("version")
    public void setVersion(@Nullable String version) {
      this.version = version;
    }

    @JsonProperty("namespace")
    public void setNamespace(@Nullable String namespace) {
      this.namespace = namespace;
    }

    /**
     * The holder is written only by Jackson and read only by fromJson through its fields, so these
     * getters are not meant to be called.
     */
    @Override
    public String getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getVersion() { throw new UnsupportedOperationException(); }

    @Override
    public String getNamespace() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infra
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMetadata fromJson(Json json) {
    // Null fields are skipped. The result is the same as copying them, since the builder starts
    // with every attribute null.
    ImmutableMetadata.Builder builder = ImmutableMetadata.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.version != null) {
      builder.version(json.version);
    }
    if (json.namespace != null) {
      builder.namespace(json.namespace);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Metadata} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Metadata instance
   */
  public static ImmutableMetadata copyOf(Metadata instance) {
    // An instance that is already immutable is returned as it is, so copyOf(x) == x in that case.
    // A null argument reaches Builder.from and throws NullPointerException.
    if (instance instanceof ImmutableMetadata) {
      return (ImmutableMetadata) instance;
    }
    return ImmutableMetadata.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMetadata ImmutableMetadata}.
   * <pre>
   * ImmutableMetadata.builder()
   *    .id(String | null) // nullable {@link Metadata#getId() id}
   *    .version(String | null) // nullable {@link Metadata#getVersion() version}
   *    .namespace(String | null) // nullable {@link Metadata#getNamespace() namespace}
   *    .build();
   * </pre>
   * @return A new ImmutableMetadata builder
   */
  public static ImmutableMetadata.Builder builder() {
    return new ImmutableMetadata.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMetadata ImmutableMetadata}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * All attributes start as null, and build() does not require any of them to be set.
     */
    private String id;
    private String version;
    private String namespace;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Metadata} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Metadata instance) {
      // Null values in the source are skipped, so anything already set on this builder is kept for
      // those attributes.
      Objects.requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String versionValue = instance.getVersion();
      if (versionValue != null) {
        version(versionValue);
      }
      String namespaceValue = instance.getNamespace();
      if (namespaceValue != null) {
        namespace(namespaceValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Metadata#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link Metadata#getVersion() version} attribute.
     * @param version The value for version (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("version")
    public final Builder version(@Nullable String version) {
      this.version = version;
      return this;
    }

    /**
     * Initializes the value for the {@link Metadata#getNamespace() namespace} attribute.
     * @param namespace The value for namespace (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("namespace")
    public final Builder namespace(@Nullable String namespace) {
      this.namespace = namespace;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMetadata ImmutableMetadata}.
     * @return An immutable instance of Metadata
     */
    public ImmutableMetadata build() {
      // A builder can be reused. Each call builds a new instance from its current values.
      return new ImmutableMetadata(id, version, namespace);
    }
  }
}
