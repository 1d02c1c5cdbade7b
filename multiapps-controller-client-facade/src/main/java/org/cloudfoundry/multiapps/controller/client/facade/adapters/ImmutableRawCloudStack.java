package org.cloudfoundry.multiapps.controller.client.facade.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.cloudfoundry.client.v3.stacks.Stack;

/**
 * Immutable implementation of {@link RawCloudStack}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRawCloudStack.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableRawCloudStack.of()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableRawCloudStack extends RawCloudStack {
  // Never null. of() checks it directly, and withStack and Builder.build check it before the
  // second constructor runs.
  private final Stack stack;

  private ImmutableRawCloudStack(Stack stack) {
    // This is the only null check on the of() path.
    this.stack = Objects.requireNonNull(stack, "stack");
  }

  // Performs no null check. withStack and Builder.build pass only non-null stacks.
  private ImmutableRawCloudStack(ImmutableRawCloudStack original, Stack stack) {
    this.stack = stack;
  }

  /**
   * @return The value of the {@code stack} attribute
   */
  @Override
  public Stack getStack() {
    return stack;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RawCloudStack#getStack() stack} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stack
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRawCloudStack withStack(Stack value) {
    // Compares references, so an equal but distinct stack still yields a new instance. Null fails
    // below with NullPointerException.
    if (this.stack == value) return this;
    Stack newValue = Objects.requireNonNull(value, "stack");
    return new ImmutableRawCloudStack(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRawCloudStack} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // This class is final and the test uses instanceof on it, so other RawCloudStack
    // implementations never compare equal.
    if (this == another) return true;
    return another instanceof ImmutableRawCloudStack
        && equalsByValue((ImmutableRawCloudStack) another);
  }

  private boolean equalsByValue(ImmutableRawCloudStack another) {
    return stack.equals(another.stack);
  }

  /**
   * Computes a hash code from attributes: {@code stack}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Gives 5381 * 33 + hash. For example, a stack hash of 0 gives 177573. Overflow wraps
    // silently.
    int h = 5381;
    h += (h << 5) + stack.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RawCloudStack} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RawCloudStack{"
        + "stack=" + stack
        + "}";
  }

  /**
   * Construct a new immutable {@code RawCloudStack} instance.
   * @param stack The value for the {@code stack} attribute
   * @return An immutable RawCloudStack instance
   */
  public static ImmutableRawCloudStack of(Stack stack) {
    return new ImmutableRawCloudStack(stack);
  }

  /**
   * Creates an immutable copy of a {@link RawCloudStack} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RawCloudStack instance
   */
  public static ImmutableRawCloudStack copyOf(RawCloudStack instance) {
    // Returns the argument itself rather than a copy.
    if (instance instanceof ImmutableRawCloudStack) {
      return (ImmutableRawCloudStack) instance;
    }
    // A null instance, or a getStack returning null, fails in Builder.from with
    // NullPointerException.
    return ImmutableRawCloudStack.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRawCloudStack ImmutableRawCloudStack}.
   * <pre>
   * ImmutableRawCloudStack.builder()
   *    .stack(org.cloudfoundry.client.v3.stacks.Stack) // required {@link RawCloudStack#getStack() stack}
   *    .build();
   * </pre>
   * @return A new ImmutableRawCloudStack builder
   */
  public static ImmutableRawCloudStack.Builder builder() {
    return new ImmutableRawCloudStack.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRawCloudStack ImmutableRawCloudStack}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STACK = 0x1L;
    /**
     * Bit 0x1 set means stack is still missing. build() requires it cleared.
     */
    private long initBits = 0x1L;

    private Stack stack;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RawCloudStack} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RawCloudStack instance) {
      Objects.requireNonNull(instance, "instance");
      stack(instance.getStack());
      return this;
    }

    /**
     * Initializes the value for the {@link RawCloudStack#getStack() stack} attribute.
     * @param stack The value for stack 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stack(Stack stack) {
      this.stack = Objects.requireNonNull(stack, "stack");
      // Repeated calls replace the stack; the bit stays cleared.
      initBits &= ~INIT_BIT_STACK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRawCloudStack ImmutableRawCloudStack}.
     * @return An immutable instance of RawCloudStack
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRawCloudStack build() {
      // A non-zero value means stack() was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRawCloudStack(null, stack);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Produces a message ending in "[stack]".
      if ((initBits & INIT_BIT_STACK) != 0) attributes.add("stack");
      return "Cannot build RawCloudStack, some of required attributes are not set " + attributes;
    }
  }
}
