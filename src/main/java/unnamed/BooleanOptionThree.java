package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A {@link BundleableOption} whose {@link #getValue()} method returns a boolean. */
public final class BooleanOptionThree extends BundleableOption {
  private static final int FIELD_TYPE = 0;
  private static final int FIELD_HAS_VALUE = 1;
  private static final int TYPE = 3;
  private static final int FIELD_VALUE = 2;

  /** Creates a new option with {@code isValueSet = false}. */
  public BooleanOptionThree() {
    this.valueSet = false;
    this.value = false;
  }

  /** Creates a new option with {@code isValueSet = true}. */
  public BooleanOptionThree(boolean value) {
    this.valueSet = true;
    this.value = value;
  }

  /** Returns a boolean value. */
  public boolean getValue() {
    return value;
  }

  /** Returns if a value was provided in the constructor. */
  @Override
  public boolean isValueSet() {
    return valueSet;
  }

  private final boolean valueSet;
  private final boolean value;

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof BooleanOptionThree)) {
      return false;
    }
    BooleanOptionThree that = (BooleanOptionThree) o;
    return (this.value == that.value) && (this.valueSet == that.valueSet);
  }

  @Override
  public int hashCode() {
    return Hashes.hashOf(valueSet, value);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(getFieldKey(FIELD_TYPE), TYPE);
    bundle.putBoolean(getFieldKey(FIELD_HAS_VALUE), valueSet);
    bundle.putBoolean(getFieldKey(FIELD_VALUE), value);
    return bundle;
  }

  private static String getFieldKey(int field) {
    return Integer.toString(field, Character.MAX_RADIX);
  }

    public static final Bundleable.Creator<BooleanOptionThree> CREATOR =
          bundle -> {
            Checks.checkArgument(bundle.getInt(getFieldKey(FIELD_TYPE), /* defaultValue= */ -1) == TYPE);
            boolean hasValue = bundle.getBoolean(getFieldKey(FIELD_HAS_VALUE), /* defaultValue= */ false);
            return hasValue
                ? new BooleanOptionThree(bundle.getBoolean(getFieldKey(FIELD_VALUE), /* defaultValue= */ false))
                : new BooleanOptionThree();
          };
}
