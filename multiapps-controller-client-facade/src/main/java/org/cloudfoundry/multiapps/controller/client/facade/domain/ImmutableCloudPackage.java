package org.cloudfoundry.multiapps.controller.client.facade.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.cloudfoundry.client.v3.Metadata;
import org.cloudfoundry.multiapps.controller.client.facade.Nullable;

/**
 * Immutable CloudPackage value. Unlike CloudAsyncJob it has no required attribute: every field may
 * be null, build() never fails, and an instance with all fields null is valid.
 */
@SuppressWarnings({"all"})
public final class ImmutableCloudPackage extends CloudPackage {
  private final @Nullable String name;
  private final @Nullable CloudMetadata metadata;
  private final @Nullable Metadata v3Metadata;
  private final @Nullable Type type;
  private final @Nullable PackageData data;
  private final @Nullable Status status;

  private ImmutableCloudPackage(
      @Nullable String name,
      @Nullable CloudMetadata metadata,
      @Nullable Metadata v3Metadata,
      @Nullable Type type,
      @Nullable PackageData data,
      @Nullable Status status) {
    this.name = name;
    this.metadata = metadata;
    this.v3Metadata = v3Metadata;
    this.type = type;
    this.data = data;
    this.status = status;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public @Nullable String getName() {
    return name;
  }

  @JsonProperty("metadata")
  @Override
  public @Nullable CloudMetadata getMetadata() {
    return metadata;
  }

  @JsonProperty("v3Metadata")
  @Override
  public @Nullable Metadata getV3Metadata() {
    return v3Metadata;
  }

  @JsonProperty("type")
  @Override
  public @Nullable Type getType() {
    return type;
  }

  // data is written without a type id of its own. The subtype name goes into the sibling "type"
  // property of the enclosing object, the same key the type attribute uses. "bits" selects
  // BitsData and "docker" selects DockerData.
  @JsonProperty("data")
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NAME,
      include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
      property = "type")
  @JsonSubTypes({
      @JsonSubTypes.Type(name = "bits", value = BitsData.class),
      @JsonSubTypes.Type(name = "docker", value = DockerData.class)
  })
  @Override
  public @Nullable PackageData getData() {
    return data;
  }

  @JsonProperty("status")
  @Override
  public @Nullable Status getStatus() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getName() name} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for name
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withName(@Nullable String value) {
    // Only name is compared with Objects.equals. The other with methods compare by reference, so
    // an equal but distinct argument still produces a new instance.
    if (Objects.equals(this.name, value)) return this;
    return new ImmutableCloudPackage(value, this.metadata, this.v3Metadata, this.type, this.data, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getMetadata() metadata}
   * attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for metadata
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withMetadata(@Nullable CloudMetadata value) {
    if (this.metadata == value) return this;
    return new ImmutableCloudPackage(this.name, value, this.v3Metadata, this.type, this.data, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getV3Metadata() v3Metadata}
   * attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for v3Metadata
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withV3Metadata(@Nullable Metadata value) {
    if (this.v3Metadata == value) return this;
    return new ImmutableCloudPackage(this.name, this.metadata, value, this.type, this.data, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getType() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for type
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withType(@Nullable Type value) {
    if (this.type == value) return this;
    return new ImmutableCloudPackage(this.name, this.metadata, this.v3Metadata, value, this.data, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getData() data} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withData(@Nullable PackageData value) {
    if (this.data == value) return this;
    return new ImmutableCloudPackage(this.name, this.metadata, this.v3Metadata, this.type, value, this.status);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CloudPackage#getStatus() status}
   * attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value The value for status
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloudPackage withStatus(@Nullable Status value) {
    if (this.status == value) return this;
    return new ImmutableCloudPackage(this.name, this.metadata, this.v3Metadata, this.type, this.data, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableCloudPackage can be equal; null and other CloudPackage subclasses give
    // false.
    return another instanceof ImmutableCloudPackage
        && equalsByValue((ImmutableCloudPackage) another);
  }

  private boolean equalsByValue(ImmutableCloudPackage another) {
    return Objects.equals(name, another.name)
        && Objects.equals(metadata, another.metadata)
        && Objects.equals(v3Metadata, another.v3Metadata)
        && Objects.equals(type, another.type)
        && Objects.equals(data, another.data)
        && Objects.equals(status, another.status);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code metadata}, {@code v3Metadata}, {@code type}, {@code data}, {@code status}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash, and null fields contribute 0. With every field
    // null: 5381 * 33 = 177573, then 177573 * 33 = 5859909, and so on for six steps. Int overflow
    // wraps silently, and the field order is part of the result.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(metadata);
    h += (h << 5) + Objects.hashCode(v3Metadata);
    h += (h << 5) + Objects.hashCode(type);
    h += (h << 5) + Objects.hashCode(data);
    h += (h << 5) + Objects.hashCode(status);
    return h;
  }

  /**
   * Prints the immutable value {@code CloudPackage} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is "CloudPackage", not the class name, and null attributes print as "null".
    return "CloudPackage{"
        + "name=" + name
        + ", metadata=" + metadata
        + ", v3Metadata=" + v3Metadata
        + ", type=" + type
        + ", data=" + data
        + ", status=" + status
        + "}";
  }

  /** @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure */
  @Deprecated
  @JsonDeserialize
  static final class Json extends CloudPackage {
    @JsonIgnore String _name;
    @JsonIgnore CloudMetadata _metadata;
    @JsonIgnore Metadata _v3Metadata;
    @JsonIgnore Type _type;
    @JsonIgnore PackageData _data;
    @JsonIgnore Status _status;

    @JsonProperty("name")
    public void setName(@Nullable String name) {
      this._name = name;
    }

    @JsonProperty("metadata")
    public void setMetadata(@Nullable CloudMetadata metadata) {
      this._metadata = metadata;
    }

    @JsonProperty("v3Metadata")
    public void setV3Metadata(@Nullable Metadata v3Metadata) {
      this._v3Metadata = v3Metadata;
    }

    @JsonProperty("type")
    public void setType(@Nullable Type type) {
      this._type = type;
    }

    /**
     * Repeats the external "type" mapping from getData, so reading picks the same subclass that
     * writing named.
     */
    @JsonProperty("data")
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "type")
    @JsonSubTypes({
        @JsonSubTypes.Type(name = "bits", value = BitsData.class),
        @JsonSubTypes.Type(name = "docker", value = DockerData.class)
    })
    public void setData(@Nullable PackageData data) {
      this._data = data;
    }

    @JsonProperty("status")
    public void setStatus(@Nullable Status status) {
      this._status = status;
    }

    /**
     * The getters throw UnsupportedOperationException; the holder's values are reached only
     * through its fields in fromJson.
     */
    @Override
    public String getName() {
      throw new UnsupportedOperationException();
    }

    @Override
    public CloudMetadata getMetadata() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Metadata getV3Metadata() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Type getType() {
      throw new UnsupportedOperationException();
    }

    @Override
    public PackageData getData() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Status getStatus() {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCloudPackage fromJson(Json json) {
    // Jackson fills a Json holder and passes it to this delegating creator. Null properties are
    // skipped, which leaves the builder's null default, so no input makes build() fail here.
    ImmutableCloudPackage.Builder builder = ImmutableCloudPackage.builder();
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._metadata != null) {
      builder.metadata(json._metadata);
    }
    if (json._v3Metadata != null) {
      builder.v3Metadata(json._v3Metadata);
    }
    if (json._type != null) {
      builder.type(json._type);
    }
    if (json._data != null) {
      builder.data(json._data);
    }
    if (json._status != null) {
      builder.status(json._status);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CloudPackage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable CloudPackage instance
   */
  public static ImmutableCloudPackage copyOf(CloudPackage instance) {
    // An existing immutable instance is returned as is rather than copied.
    if (instance instanceof ImmutableCloudPackage) {
      return (ImmutableCloudPackage) instance;
    }
    return ImmutableCloudPackage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloudPackage ImmutableCloudPackage}.
   * <pre>
   * ImmutableCloudPackage.builder()
   *    .name(String | null) // nullable {@link CloudPackage#getName() name}
   *    .metadata(CloudMetadata | null) // nullable {@link CloudPackage#getMetadata() metadata}
   *    .v3Metadata(org.cloudfoundry.client.v3.Metadata | null) // nullable {@link CloudPackage#getV3Metadata() v3Metadata}
   *    .type(CloudPackage.Type | null) // nullable {@link CloudPackage#getType() type}
   *    .data(PackageData | null) // nullable {@link CloudPackage#getData() data}
   *    .status(CloudPackage.Status | null) // nullable {@link CloudPackage#getStatus() status}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableCloudPackage builder
   */
  public static ImmutableCloudPackage.Builder builder() {
    return new ImmutableCloudPackage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloudPackage ImmutableCloudPackage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @SuppressWarnings("Immutable")
  public static final class Builder {

    /**
     * No init bits are kept because no attribute is required.
     */
    private @Nullable String name;
    private @Nullable CloudMetadata metadata;
    private @Nullable Metadata v3Metadata;
    private @Nullable Type type;
    private @Nullable PackageData data;
    private @Nullable Status status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CloudEntity} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloudEntity instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CloudPackage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloudPackage instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * bits records which shared attributes have been read in this call: 0x1 metadata, 0x2
     * v3Metadata, 0x4 name. A CloudPackage that is also a CloudEntity goes through both branches,
     * and the guards make the second branch skip the three getters already called. Null source
     * values never replace values already in the builder, so a later from() call that returns null
     * there keeps the earlier value.
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CloudEntity) {
        CloudEntity instance = (CloudEntity) object;
        if ((bits & 0x2L) == 0) {
          @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
          if (v3MetadataValue != null) {
            v3Metadata(v3MetadataValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          @Nullable String nameValue = instance.getName();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          @Nullable CloudMetadata metadataValue = instance.getMetadata();
          if (metadataValue != null) {
            metadata(metadataValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof CloudPackage) {
        CloudPackage instance = (CloudPackage) object;
        if ((bits & 0x2L) == 0) {
          @Nullable Metadata v3MetadataValue = instance.getV3Metadata();
          if (v3MetadataValue != null) {
            v3Metadata(v3MetadataValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          @Nullable String nameValue = instance.getName();
          if (nameValue != null) {
            name(nameValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          @Nullable CloudMetadata metadataValue = instance.getMetadata();
          if (metadataValue != null) {
            metadata(metadataValue);
          }
          bits |= 0x1L;
        }
        // data, type and status come only from CloudPackage and need no guard. They are copied
        // independently, so nothing here checks that type matches the class of data.
        @Nullable PackageData dataValue = instance.getData();
        if (dataValue != null) {
          data(dataValue);
        }
        @Nullable Type typeValue = instance.getType();
        if (typeValue != null) {
          type(typeValue);
        }
        @Nullable Status statusValue = instance.getStatus();
        if (statusValue != null) {
          status(statusValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link CloudPackage#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudPackage#getMetadata() metadata} attribute.
     * @param metadata The value for metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metadata")
    public final Builder metadata(@Nullable CloudMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudPackage#getV3Metadata() v3Metadata} attribute.
     * @param v3Metadata The value for v3Metadata (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("v3Metadata")
    public final Builder v3Metadata(@Nullable Metadata v3Metadata) {
      this.v3Metadata = v3Metadata;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudPackage#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(@Nullable Type type) {
      this.type = type;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudPackage#getData() data} attribute.
     * @param data The value for data (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("data")
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXTERNAL_PROPERTY,
        property = "type")
    @JsonSubTypes({
        @JsonSubTypes.Type(name = "bits", value = BitsData.class),
        @JsonSubTypes.Type(name = "docker", value = DockerData.class)
    })
    public final Builder data(@Nullable PackageData data) {
      this.data = data;
      return this;
    }

    /**
     * Initializes the value for the {@link CloudPackage#getStatus() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("status")
    public final Builder status(@Nullable Status status) {
      this.status = status;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloudPackage ImmutableCloudPackage}.
     * @return An immutable instance of CloudPackage
     */
    public ImmutableCloudPackage build() {
      // No validation is done; any combination of values builds, including all nulls.
      return new ImmutableCloudPackage(
          name, 
          metadata, 
          v3Metadata, 
          type, 
          data, 
          status);
    }
  }
}
