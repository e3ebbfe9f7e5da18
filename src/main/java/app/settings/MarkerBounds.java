package app.settings;

import hashing.HashCodes;

/**
 * Equality is checked field by field with o2.f.b. toString prints every field through o2.f.c.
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

    if (other instanceof MarkerBounds) {
      MarkerBounds bounds = (MarkerBounds) other;
      return o2.f.b(posX, bounds.posX) && o2.f.b(posY, bounds.posY) && o2.f.b(width, bounds.width)
          && o2.f.b(height, bounds.height);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the fields in the order x, y, width, height with multiplier 31. Changing this order
    // changes every hash.
    int hash = Float.hashCode(posX) * 31;
    hash = HashCodes.mixFloat(posY, hash, 31);
    hash = HashCodes.mixFloat(width, hash, 31);
    return Float.hashCode(height) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder var10000 = (new StringBuilder("MarkerBounds(x=")).append(o2.f.c(posX)).append(", y=").append(o2.f.c(posY));
    var10000.append(", width=").append(o2.f.c(width)).append(", height=").append(o2.f.c(height)).append(')');
    return var10000.toString();
  }
}
