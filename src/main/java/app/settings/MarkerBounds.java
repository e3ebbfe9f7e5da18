/*
 * Immutable rectangle in dp floats, given by x and y position plus width and height, with value
 * equality, hashing and a readable string form.
 */
package app.settings;

import hashing.HashCodes;

import units.UnitValues;

/**
 * Equality is checked field by field with UnitValues.dpEquals. toString prints every field through UnitValues.dpToString.
 */
public final class MarkerBounds {
  public final float posX;
  public final float posY;
  public final float width;
  public final float height;

  public MarkerBounds(float posX, float posY, float width, float height) {
    this.posX = posX;
    this.posY = posY;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    // A null argument also fails the instanceof test, so equals(null) returns false.
    if (other instanceof MarkerBounds) {
      MarkerBounds bounds = (MarkerBounds) other;
      return UnitValues.dpEquals(posX, bounds.posX) && UnitValues.dpEquals(posY, bounds.posY) && UnitValues.dpEquals(width, bounds.width)
          && UnitValues.dpEquals(height, bounds.height);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // posX's hash times 31 seeds the hash, HashCodes.mixFloat then folds in posY and width with
    // multiplier 31, and height's hash is added last without multiplying.
    int hash = Float.hashCode(posX) * 31;
    hash = HashCodes.mixFloat(posY, hash, 31);
    hash = HashCodes.mixFloat(width, hash, 31);
    return Float.hashCode(height) + hash;
  }

  @Override
  public final String toString() {
    // The result looks like MarkerBounds(x=…, y=…, width=…, height=…), with each value formatted
    // by UnitValues.dpToString.
    StringBuilder var10000 = (new StringBuilder("MarkerBounds(x=")).append(UnitValues.dpToString(posX)).append(", y=").append(UnitValues.dpToString(posY));
    var10000.append(", width=").append(UnitValues.dpToString(width)).append(", height=").append(UnitValues.dpToString(height)).append(')');
    return var10000.toString();
  }
}
